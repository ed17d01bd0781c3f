/*
 * Represents a Realm-persisted sponsor: id, sponsor type id, name, link url, active text, image,
 * description, sort order, sponsor level and a soft-delete flag. Every getter and setter goes
 * through the realmGet$/realmSet$ pair for its field, so a managed proxy can substitute stored
 * data for the plain field. The constructor injects a proxy's object context and then marks the
 * sponsor deleted. As a result, a freshly built Sponsor reads as deleted until setDeleted(false)
 * is called.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_SponsorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Sponsor extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_SponsorRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * A plain int id, not an object link, so Realm enforces no match against another record; an
     * unset value reads as 0.
     */
    public int sponsor_type_id;
    public String name;
    /**
     * url, image and description are stored as given, with no format check, and any of them may be
     * null.
     */
    public String url;
    /**
     * active is text, not a boolean; it is returned exactly as stored and is null when it was
     * never set.
     */
    public String active;
    public String image;
    public String description;
    /**
     * order and sponsor_level are separate ints; this class neither compares nor limits them, so
     * negative and duplicate values are accepted.
     */
    public int order;
    public int sponsor_level;
    public boolean isDeleted;

    public Sponsor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Applied after the context injection, so every new Sponsor, whether proxy or plain,
        // begins with isDeleted true.
        realmSet$isDeleted(true);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getSponsor_type_id() {
        return realmGet$sponsor_type_id();
    }

    public void setSponsor_type_id(int sponsor_type_id) {
        realmSet$sponsor_type_id(sponsor_type_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Returns the url text unchanged; no scheme is added and no trimming is done.
     */
    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getActive() {
        return realmGet$active();
    }

    public void setActive(String active) {
        realmSet$active(active);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public int getSponsor_level() {
        return realmGet$sponsor_level();
    }

    public void setSponsor_level(int sponsor_level) {
        realmSet$sponsor_level(sponsor_level);
    }

    /**
     * Bean-style name for the isDeleted field; calling setDeleted(false) is what marks a sponsor
     * live after construction.
     */
    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    @Override
    public String toString() {
        // Prints each field from its realmGet$ accessor, with url and description in full, then
        // repeats the flag as deleted via isDeleted(), which gives the same value.
        return "Sponsor{" +
                "id=" + realmGet$id() +
                ", sponsor_type_id=" + realmGet$sponsor_type_id() +
                ", name='" + realmGet$name() + '\'' +
                ", url='" + realmGet$url() + '\'' +
                ", active='" + realmGet$active() + '\'' +
                ", image='" + realmGet$image() + '\'' +
                ", description='" + realmGet$description() + '\'' +
                ", order=" + realmGet$order() +
                ", sponsor_level=" + realmGet$sponsor_level() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                '}';
    }

    @Override
    public String realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$description() {
        return description;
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
    public int realmGet$sponsor_level() {
        return sponsor_level;
    }

    @Override
    public int realmGet$sponsor_type_id() {
        return sponsor_type_id;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$active(String active) {
        this.active = active;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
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

    @Override
    public void realmSet$sponsor_level(int sponsor_level) {
        this.sponsor_level = sponsor_level;
    }

    @Override
    public void realmSet$sponsor_type_id(int sponsor_type_id) {
        this.sponsor_type_id = sponsor_type_id;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
