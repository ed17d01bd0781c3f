/*
 * Single-method callback with no arguments and no result.
 */
package hu.caltelix.mostforum.listener;

public interface OnUpdatePresentationsListener {
    void onUpdatePresentationsListener();
}
