/*
 * Defines a small Realm-persisted lookup record with an id, a name, a sort order and a soft-delete
 * flag. Accessors forward to realmGet$/realmSet$, so a managed proxy can answer from stored data.
 * Each new instance starts with isDeleted set to true.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_SponsorTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SponsorType extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_SponsorTypeRealmProxyInterface {
    /**
     * Primary key; storing a second object with the same id collides with the first instead of
     * adding a row.
     */
    @PrimaryKey
    public int id;
    public String name;
    /**
     * Sort position only; nothing here checks that order values are unique or non-negative.
     */
    public int order;
    public boolean isDeleted;

    public SponsorType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Overrides Java's default of false, so a new type reads as deleted until
        // setDeleted(false) is called.
        realmSet$isDeleted(true);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    @Override
    public String toString() {
        // The deleted entry reads the flag again through isDeleted(), so both entries always print
        // the same value.
        return "SponsorType{" +
                "id=" + realmGet$id() +
                ", name='" + realmGet$name() + '\'' +
                ", order=" + realmGet$order() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                '}';
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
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
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }
}
