/*
 * Declares the accessor pairs Realm uses for an auction item's state record. Both timestamps are
 * java.util.Date values, while price and winner are ints that cannot hold null.
 */
package io.realm;

import java.util.Date;

public interface hu_caltelix_mostforum_model_AuctionItemStateRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public Date realmGet$end_date();
    public void realmSet$end_date(Date end_date);
    public Date realmGet$server_date();
    public void realmSet$server_date(Date server_date);
    public int realmGet$actual_price();
    public void realmSet$actual_price(int actual_price);
    public int realmGet$actual_winner_id();
    public void realmSet$actual_winner_id(int actual_winner_id);
}
