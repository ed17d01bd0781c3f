/*
 * Describes a category of experts as a Realm object with an int key, a name, a sort order, a long
 * last-update value and a deleted flag. Every field has a realmGet$/realmSet$ pair, and the class
 * has no other getters.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ExpertTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ExpertType extends RealmObject implements Serializable, hu_caltelix_mostforum_model_ExpertTypeRealmProxyInterface {
    /**
     * Realm keeps at most one ExpertType per id.
     */
    @PrimaryKey
    public int id;
    public String name;
    /**
     * An int sort position; this class does no sorting itself.
     */
    public int order;
    /**
     * Held as a long, unlike the Date fields in Expert, so no date pattern is applied to it.
     */
    public long lastupdate;
    public boolean isDeleted;

    public ExpertType() {
        // Only managed proxies attach an object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public int realmGet$order() {
        return order;
    }

    @Override
    public long realmGet$lastupdate() {
        return lastupdate;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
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
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$lastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
