/*
 * Singleton that fetches the auction data from the server and hands it to the item DAO for
 * storage.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.AuctionItemDAO;
import hu.caltelix.mostforum.model.AuctionItem;
import hu.caltelix.mostforum.model.AuctionItemState;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class AuctionManager {
    private static AuctionManager mInstance;

    public static AuctionManager getInstance() {
        if (mInstance == null) {
            mInstance = new AuctionManager();
        }
        return mInstance;
    }

    /**
     * Each item gets the state with its own id; both are stored, the states in their own table.
     */
    public void downloadAuctionItemInformations(int language) throws RetrofitError {
        // Both lists are fetched before anything is stored, so a RetrofitError from either call
        // stops the method before the DAO is called.
        List<AuctionItem> auctionItemList = RestApiController.getInstance().getAuctionItemList(244, "PRIVATE_KEY_PLACEHOLDER",
                Config.Type.licititems, language);
        List<AuctionItemState> auctionItemStateList = RestApiController.getInstance().getAuctionItemStateList(244, "PRIVATE_KEY_PLACEHOLDER",
                Config.Type.licititemstates, language);
        // Every state is compared with every item; if two states share an id the later one wins,
        // and an item without a match gets no state set here.
        for (AuctionItem auctionItem : auctionItemList) {
            for (AuctionItemState auctionItemState : auctionItemStateList) {
                if (auctionItemState.realmGet$id() == auctionItem.realmGet$id()) {
                    auctionItem.realmSet$auctionItemState(auctionItemState);
                }
            }
        }
        AuctionItemDAO.getInstance().createList(auctionItemList);
    }
}
