/*
 * Defines a Realm-persisted record keyed by an integer id and carrying image, description and
 * title strings. Each public getter and setter forwards to a matching realmGet$ or realmSet$
 * method, which here read or write the plain field. A managed proxy subclass can override those
 * methods, so going through them keeps reads and writes pointed at stored data. The constructor
 * hooks a proxy into its object context, and toString reads every field the same way.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_RfidRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Rfid extends RealmObject implements Serializable, hu_caltelix_mostforum_model_RfidRealmProxyInterface {
    /**
     * Primary key for Realm: saving a second object with an id already stored collides with the
     * first rather than adding another row.
     */
    @PrimaryKey
    public int id;
    public String image;
    public String description;
    public String title;

    public Rfid() {
        // Only a proxy instance gets its object context injected; an object built with new skips
        // this and stays an unmanaged copy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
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

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String toString() {
        return "Rfid{" +
                "id=" + realmGet$id() +
                ", description='" + realmGet$description() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", image='" + realmGet$image() + '\'' + '}';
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
    public String realmGet$title() {
        return title;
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
    public void realmSet$title(String title) {
        this.title = title;
    }
}
