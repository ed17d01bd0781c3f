/*
 * Realm data access for AuctionItemState records, bound to that model class; getInstance hands
 * back the stored instance when set, otherwise a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.AuctionItemState;

public class AuctionItemStateDAO extends BaseDAO<AuctionItemState> {
    private static AuctionItemStateDAO instance;

    protected AuctionItemStateDAO() {
        super(AuctionItemState.class);
    }

    public static AuctionItemStateDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new AuctionItemStateDAO();
        }
    }

}
