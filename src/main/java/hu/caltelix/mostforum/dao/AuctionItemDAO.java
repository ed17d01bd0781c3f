/*
 * Realm data access for AuctionItem records; queries and writes come from BaseDAO, and getInstance
 * returns the stored instance or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.AuctionItem;

public class AuctionItemDAO extends BaseDAO<AuctionItem> {

    private static AuctionItemDAO instance;

    protected AuctionItemDAO() {
        super(AuctionItem.class);
    }

    public static AuctionItemDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new AuctionItemDAO();
        }
    }

}
