/*
 * Describes an arena as a Realm object with an int key, a separate arena_id, a name, an order, a
 * deleted flag and a list of Times. Every field, including the list, has a realmGet$/realmSet$
 * pair. The class has no other getters. The list is stored as a RealmList, so Realm keeps its
 * order.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ProfessionalsArenaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ProfessionalsArena extends RealmObject implements Serializable, hu_caltelix_mostforum_model_ProfessionalsArenaRealmProxyInterface {
    /**
     * A separate int from the primary key id; the class links it to nothing.
     */
    public int arena_id;
    /**
     * Realm keeps at most one ProfessionalsArena per id.
     */
    @PrimaryKey
    public int id;
    public boolean isDeleted;
    public String name;
    public int ord;
    /**
     * The list is null until set on an unmanaged object; on a managed object Realm supplies the
     * list.
     */
    public RealmList<Times> times;

    public ProfessionalsArena() {
        // Only managed proxies attach an object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$arena_id() {
        return arena_id;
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
    public int realmGet$ord() {
        return ord;
    }

    @Override
    public RealmList<Times> realmGet$times() {
        return times;
    }

    @Override
    public void realmSet$arena_id(int arena_id) {
        this.arena_id = arena_id;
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
    public void realmSet$ord(int ord) {
        this.ord = ord;
    }

    @Override
    public void realmSet$times(RealmList<Times> times) {
        this.times = times;
    }
}
