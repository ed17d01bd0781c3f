/*
 * Single-method callback that is handed a Program when notified.
 */
package hu.caltelix.mostforum.listener;

import hu.caltelix.mostforum.model.Program;

public interface OnFavouritesListChangeListener {
    void onFavouriteListChange(Program program);
}
