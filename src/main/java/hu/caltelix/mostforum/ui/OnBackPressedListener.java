package hu.caltelix.mostforum.ui;

/**
 * A screen that handles back itself returns true.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
