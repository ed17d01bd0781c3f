/*
 * Describes one auction entry that Realm can store and Java can serialize: an int id as primary
 * key, text and int price fields, and a link to an AuctionItemState. Each field has a
 * realmGet$/realmSet$ pair that reads or writes the plain field. A managed Realm proxy subclass
 * overrides these pairs to use stored data, which is why getAuctionItemState calls the accessor
 * instead of reading the field. Lists of these objects come from
 * RestApiController.getAuctionItemList, and their states come from a separate call.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_AuctionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AuctionItem extends RealmObject implements Serializable, hu_caltelix_mostforum_model_AuctionItemRealmProxyInterface {
    /**
     * Realm keeps at most one stored AuctionItem per id value; an id that is never set stays 0.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String maker;
    public int default_price;
    public int value;
    public int licit_step;
    public String content;
    public String image;
    public int ord;
    /**
     * A link to a separate Realm object rather than an embedded copy; it is null until something
     * sets it.
     */
    public AuctionItemState auctionItemState;

    public AuctionItem() {
        // True only for a managed proxy subclass, which gets its object context attached before
        // any accessor runs; a plain new AuctionItem skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AuctionItemState getAuctionItemState() {
        // Going through the accessor lets a managed proxy answer from Realm rather than from this
        // field.
        return realmGet$auctionItemState();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$maker() {
        return maker;
    }

    @Override
    public int realmGet$default_price() {
        return default_price;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public int realmGet$licit_step() {
        return licit_step;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$ord() {
        return ord;
    }

    @Override
    public AuctionItemState realmGet$auctionItemState() {
        return auctionItemState;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$maker(String maker) {
        this.maker = maker;
    }

    @Override
    public void realmSet$default_price(int default_price) {
        this.default_price = default_price;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public void realmSet$licit_step(int licit_step) {
        this.licit_step = licit_step;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$ord(int ord) {
        this.ord = ord;
    }

    @Override
    public void realmSet$auctionItemState(AuctionItemState auctionItemState) {
        this.auctionItemState = auctionItemState;
    }
}
