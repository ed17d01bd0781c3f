/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package hu.caltelix.mostforum.listener;

public interface OnLoginCompletedListener {
    void onLoginCompleted();
}
