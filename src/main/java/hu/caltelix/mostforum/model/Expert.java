/*
 * Describes one expert as a Realm object with an int key and many fields: names, texts, company
 * data, flags held as strings, Dates, several image URLs, ordering and type ids, an event id and a
 * deleted flag. Every field has a realmGet$/realmSet$ pair. Only getId and getName are public
 * getters, and both read through those accessors so a managed proxy answers from Realm. Lists of
 * experts come from RestApiController.getExpertList, and Gson fills the fields by name from the
 * response.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ExpertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

public class Expert extends RealmObject implements Serializable, hu_caltelix_mostforum_model_ExpertRealmProxyInterface {
    /**
     * Realm keeps at most one Expert per id.
     */
    @PrimaryKey
    public int id;
    /**
     * A single name field kept next to firstname and lastname; the class does not build one from
     * the others.
     */
    public String name;
    public String description;
    public String firstname;
    public String lastname;
    public String lead;
    public String company;
    public String company_url;
    public String position;
    /**
     * Kept as text, as is is_host below; no method here turns either one into a boolean.
     */
    public String is_promoted;
    public String is_host;
    /**
     * Kept next to the company name; no object is resolved from this id here.
     */
    public int company_id;
    /**
     * Both Dates are parsed with the yyyy-MM-dd HH:mm:ss pattern set on the Gson converter in
     * RestApiController.
     */
    public Date created;
    public Date updated;
    /**
     * Stored as given; the class attaches no meaning to any status value.
     */
    public String status;
    public String image;
    /**
     * Separate URL strings, one for each size named in its field; the class does not choose
     * between them.
     */
    public String imageurl_maxw1080;
    public String imageurl_128x128;
    public String imageurl_64x64;
    /**
     * An int that defaults to 0 when the response leaves it out.
     */
    public int order_of_expert;
    /**
     * A plain int; no link to an ExpertType object is kept here.
     */
    public int speaker_type_id;
    /**
     * An int here, unlike the String event_id in Exhibitor.
     */
    public int event_id;
    /**
     * Stored as given; nothing in this class filters on it.
     */
    public boolean isDeleted;

    public Expert() {
        // Attaches the object context only for managed proxies.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        // Reads through the accessor so a managed proxy returns its stored id.
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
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
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$lead() {
        return lead;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$company_url() {
        return company_url;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$is_promoted() {
        return is_promoted;
    }

    @Override
    public String realmGet$is_host() {
        return is_host;
    }

    @Override
    public int realmGet$company_id() {
        return company_id;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public Date realmGet$updated() {
        return updated;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$imageurl_maxw1080() {
        return imageurl_maxw1080;
    }

    @Override
    public String realmGet$imageurl_128x128() {
        return imageurl_128x128;
    }

    @Override
    public String realmGet$imageurl_64x64() {
        return imageurl_64x64;
    }

    @Override
    public int realmGet$order_of_expert() {
        return order_of_expert;
    }

    @Override
    public int realmGet$speaker_type_id() {
        return speaker_type_id;
    }

    @Override
    public int realmGet$event_id() {
        return event_id;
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
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$lead(String lead) {
        this.lead = lead;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$company_url(String company_url) {
        this.company_url = company_url;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$is_promoted(String is_promoted) {
        this.is_promoted = is_promoted;
    }

    @Override
    public void realmSet$is_host(String is_host) {
        this.is_host = is_host;
    }

    @Override
    public void realmSet$company_id(int company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public void realmSet$updated(Date updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$imageurl_maxw1080(String imageurl_maxw1080) {
        this.imageurl_maxw1080 = imageurl_maxw1080;
    }

    @Override
    public void realmSet$imageurl_128x128(String imageurl_128x128) {
        this.imageurl_128x128 = imageurl_128x128;
    }

    @Override
    public void realmSet$imageurl_64x64(String imageurl_64x64) {
        this.imageurl_64x64 = imageurl_64x64;
    }

    @Override
    public void realmSet$order_of_expert(int order_of_expert) {
        this.order_of_expert = order_of_expert;
    }

    @Override
    public void realmSet$speaker_type_id(int speaker_type_id) {
        this.speaker_type_id = speaker_type_id;
    }

    @Override
    public void realmSet$event_id(int event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
