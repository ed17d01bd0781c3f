/*
 * Describes one menu entry as a Realm object with an int key: a name and an alternate name, two
 * images with a version string for each, two int flags, an order, a parameters string and a type
 * string. Every field has a realmGet$/realmSet$ pair. Only getName and getParameters are public
 * getters, and both read through the accessors so a managed proxy answers from Realm. Lists of
 * entries come from RestApiController.getMenuList.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_MenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Menu extends RealmObject implements Serializable, hu_caltelix_mostforum_model_MenuRealmProxyInterface {
    /**
     * Kept next to name; no method here chooses between the two names.
     */
    public String alt_name;
    /**
     * Realm keeps at most one Menu per id.
     */
    @PrimaryKey
    public int id;
    /**
     * Paired with image_active; each has its own version string below, and this class decides
     * nothing from them.
     */
    public String image;
    public String image_active;
    /**
     * Kept as text; nothing here compares versions.
     */
    public String image_version;
    public String image_version_active;
    /**
     * Kept as ints rather than booleans, as is isProtected; the class does not check for any
     * particular value.
     */
    public int isOnlyWithRole;
    public int isProtected;
    public String name;
    /**
     * An int position; entries are not sorted here.
     */
    public int ord;
    /**
     * A free-form string that is stored as received; this class does not parse it.
     */
    public String parameters;
    /**
     * Stored as text; this class does not branch on it.
     */
    public String type;

    public Menu() {
        // Attaches the Realm context only for managed proxies.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParameters() {
        return realmGet$parameters();
    }

    @Override
    public String realmGet$alt_name() {
        return alt_name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$image_active() {
        return image_active;
    }

    @Override
    public String realmGet$image_version() {
        return image_version;
    }

    @Override
    public String realmGet$image_version_active() {
        return image_version_active;
    }

    @Override
    public int realmGet$isOnlyWithRole() {
        return isOnlyWithRole;
    }

    @Override
    public int realmGet$isProtected() {
        return isProtected;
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
    public String realmGet$parameters() {
        return parameters;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$alt_name(String alt_name) {
        this.alt_name = alt_name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$image_active(String image_active) {
        this.image_active = image_active;
    }

    @Override
    public void realmSet$image_version(String image_version) {
        this.image_version = image_version;
    }

    @Override
    public void realmSet$image_version_active(String image_version_active) {
        this.image_version_active = image_version_active;
    }

    @Override
    public void realmSet$isOnlyWithRole(int isOnlyWithRole) {
        this.isOnlyWithRole = isOnlyWithRole;
    }

    @Override
    public void realmSet$isProtected(int isProtected) {
        this.isProtected = isProtected;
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
    public void realmSet$parameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
