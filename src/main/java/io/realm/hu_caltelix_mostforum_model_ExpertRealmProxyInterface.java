/*
 * Declares the getter and setter pairs through which Realm reads and writes an expert's fields on
 * a managed object. Calling a setter on a managed object needs an open write transaction. Links to
 * the company, the speaker type and the event are plain int ids rather than object references, so
 * none of them is checked against another record.
 */
package io.realm;

import java.util.Date;

public interface hu_caltelix_mostforum_model_ExpertRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$description();
    public void realmSet$description(String description);
    public String realmGet$firstname();
    public void realmSet$firstname(String firstname);
    public String realmGet$lastname();
    public void realmSet$lastname(String lastname);
    public String realmGet$lead();
    public void realmSet$lead(String lead);
    public String realmGet$company();
    public void realmSet$company(String company);
    public String realmGet$company_url();
    public void realmSet$company_url(String company_url);
    public String realmGet$position();
    public void realmSet$position(String position);
    /**
     * The promoted and host flags are Strings rather than booleans, so checks must compare text
     * and allow for null.
     */
    public String realmGet$is_promoted();
    public void realmSet$is_promoted(String is_promoted);
    public String realmGet$is_host();
    public void realmSet$is_host(String is_host);
    public int realmGet$company_id();
    public void realmSet$company_id(int company_id);
    /**
     * Created and updated are java.util.Date values and may be null, unlike the primitive int
     * fields.
     */
    public Date realmGet$created();
    public void realmSet$created(Date created);
    public Date realmGet$updated();
    public void realmSet$updated(Date updated);
    public String realmGet$status();
    public void realmSet$status(String status);
    public String realmGet$image();
    public void realmSet$image(String image);
    /**
     * Each image size is a separate String field with no link to the others.
     */
    public String realmGet$imageurl_maxw1080();
    public void realmSet$imageurl_maxw1080(String imageurl_maxw1080);
    public String realmGet$imageurl_128x128();
    public void realmSet$imageurl_128x128(String imageurl_128x128);
    public String realmGet$imageurl_64x64();
    public void realmSet$imageurl_64x64(String imageurl_64x64);
    /**
     * The expert's order is a primitive int, so an unset value reads as zero rather than null.
     */
    public int realmGet$order_of_expert();
    public void realmSet$order_of_expert(int order_of_expert);
    public int realmGet$speaker_type_id();
    public void realmSet$speaker_type_id(int speaker_type_id);
    /**
     * Event_id is an int here but a String in the exhibitor accessors.
     */
    public int realmGet$event_id();
    public void realmSet$event_id(int event_id);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
}
