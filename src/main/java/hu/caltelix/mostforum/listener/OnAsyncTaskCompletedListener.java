/*
 * Single-method callback that receives a result of type T.
 */
package hu.caltelix.mostforum.listener;

public interface OnAsyncTaskCompletedListener<T> {
    void onAsyncTaskCompleted(T result);
}
