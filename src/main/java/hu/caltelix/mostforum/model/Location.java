/*
 * Holds an int-keyed Realm object with a single image string; getImage reads it through realmGet$
 * so a managed proxy returns its stored value.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Location extends RealmObject implements Serializable {
    /**
     * Realm keeps at most one Location per id.
     */
    @PrimaryKey
    public int id;
    public String image;

    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getImage() {
        return realmGet$image();
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }
}
