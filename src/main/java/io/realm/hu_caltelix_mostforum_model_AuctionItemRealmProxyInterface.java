/*
 * Declares the getter and setter pairs that Realm uses to route each field read and write of an
 * auction item to its database row. Setters on a managed object need an open write transaction.
 * Prices, value and licit_step are primitive ints, so they can never be null.
 */
package io.realm;

import hu.caltelix.mostforum.model.AuctionItemState;

public interface hu_caltelix_mostforum_model_AuctionItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$maker();
    public void realmSet$maker(String maker);
    public int realmGet$default_price();
    public void realmSet$default_price(int default_price);
    public int realmGet$value();
    public void realmSet$value(int value);
    public int realmGet$licit_step();
    public void realmSet$licit_step(int licit_step);
    public String realmGet$content();
    public void realmSet$content(String content);
    public String realmGet$image();
    public void realmSet$image(String image);
    public int realmGet$ord();
    public void realmSet$ord(int ord);
    /**
     * The state is a reference to another model object with its own accessor interface, not a
     * copied set of values.
     */
    public AuctionItemState realmGet$auctionItemState();
    public void realmSet$auctionItemState(AuctionItemState auctionItemState);
}
