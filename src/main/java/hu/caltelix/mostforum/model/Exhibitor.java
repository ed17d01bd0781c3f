/*
 * Describes one exhibitor as a Realm object with an int key: an event id, a name, a description,
 * an image, a deleted flag, and separate first and last names. Every field has a
 * realmGet$/realmSet$ pair. The three public getters for name, description and image read through
 * those accessors, so managed proxies answer from Realm.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ExhibitorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Exhibitor extends RealmObject implements Serializable, hu_caltelix_mostforum_model_ExhibitorRealmProxyInterface {
    /**
     * Held as a String here, while Expert keeps its event_id as an int.
     */
    public String event_id;
    /**
     * Realm primary key; an id that Gson does not receive stays 0.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String description;
    public String image;
    public boolean isDeleted;
    /**
     * Stored alongside name; nothing here joins firstname and lastname into name or derives one
     * from the other.
     */
    public String firstname;
    public String lastname;

    public Exhibitor() {
        // Runs only when a managed proxy is being built.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getImage() {
        return realmGet$image();
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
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
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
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
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }
}
