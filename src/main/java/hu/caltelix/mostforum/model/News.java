/*
 * Describes one news item as a Realm object with an int key: a title, a lead, a description, an
 * image and a nullable Integer homePage. The public getters read through realmGet$ accessors so a
 * managed proxy answers from Realm. isHomePage turns the nullable number into a plain boolean.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_NewsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class News extends RealmObject implements Serializable, hu_caltelix_mostforum_model_NewsRealmProxyInterface {
    public String description;
    /**
     * An Integer rather than an int, so a value missing from the response stays null instead of 0.
     */
    public Integer homePage;
    /**
     * Realm keeps at most one News item per id.
     */
    @PrimaryKey
    public int id;
    public String image;
    public String lead;
    public String title;

    public News() {
        // Runs only when this is a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getLead() {
        return realmGet$lead();
    }

    public String getImage() {
        return realmGet$image();
    }

    public boolean isHomePage() {
        // The null check comes first because unboxing a null Integer would throw; for example, 1
        // gives true, while null, 0 or 2 give false.
        return realmGet$homePage() != null && realmGet$homePage() == 1;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$homePage() {
        return homePage;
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
    public String realmGet$lead() {
        return lead;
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
    public void realmSet$homePage(Integer homePage) {
        this.homePage = homePage;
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
    public void realmSet$lead(String lead) {
        this.lead = lead;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
