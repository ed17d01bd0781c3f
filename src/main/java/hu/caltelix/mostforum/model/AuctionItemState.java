/*
 * Holds the changing state of an auction entry for Realm storage and serialization: an int id key,
 * an end Date, a server Date, the current price and the id of the current winner. Each field has a
 * realmGet$/realmSet$ pair. The two public date getters route through those accessors, so a
 * managed proxy returns its stored values.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_AuctionItemStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

public class AuctionItemState extends RealmObject implements Serializable, hu_caltelix_mostforum_model_AuctionItemStateRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Parsed by the Gson converter in RestApiController with the pattern yyyy-MM-dd HH:mm:ss; a
     * value that does not match that pattern fails the whole response.
     */
    public Date end_date;
    public Date server_date;
    public int actual_price;
    public int actual_winner_id;

    public AuctionItemState() {
        // Attaches the Realm object context only when this instance is a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getEnd_date() {
        // Reads through realmGet$, so managed and unmanaged instances both answer correctly.
        return realmGet$end_date();
    }

    public Date getServer_date() {
        return realmGet$server_date();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$end_date() {
        return end_date;
    }

    @Override
    public Date realmGet$server_date() {
        return server_date;
    }

    @Override
    public int realmGet$actual_price() {
        return actual_price;
    }

    @Override
    public int realmGet$actual_winner_id() {
        return actual_winner_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$end_date(Date end_date) {
        this.end_date = end_date;
    }

    @Override
    public void realmSet$server_date(Date server_date) {
        this.server_date = server_date;
    }

    @Override
    public void realmSet$actual_price(int actual_price) {
        this.actual_price = actual_price;
    }

    @Override
    public void realmSet$actual_winner_id(int actual_winner_id) {
        this.actual_winner_id = actual_winner_id;
    }
}
