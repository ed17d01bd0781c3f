/*
 * Describes one downloadable item as a Realm object with an int key: a url, a name, a description,
 * a parent id, a password and a deleted flag. Every field has a realmGet$/realmSet$ pair. The only
 * public getter, getPassword, reads through its accessor so a managed proxy returns its stored
 * value.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_DownloadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Download extends RealmObject implements Serializable, hu_caltelix_mostforum_model_DownloadRealmProxyInterface {
    /**
     * Realm holds at most one Download per id.
     */
    @PrimaryKey
    public int id;
    public String url;
    public String name;
    public String description;
    /**
     * Kept as a plain int; this class resolves no parent object from it.
     */
    public int mainparent_id;
    public String password;
    /**
     * A flag that is stored as given; nothing in this class filters on it.
     */
    public boolean isDeleted;

    public Download() {
        // Proxy-only setup; a plain new Download skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassword() {
        return realmGet$password();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$url() {
        return url;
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
    public int realmGet$mainparent_id() {
        return mainparent_id;
    }

    @Override
    public String realmGet$password() {
        return password;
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
    public void realmSet$url(String url) {
        this.url = url;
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
    public void realmSet$mainparent_id(int mainparent_id) {
        this.mainparent_id = mainparent_id;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
