/*
 * Declares the accessor pairs Realm uses for an exhibitor. The exhibitor carries a display name
 * plus separate first and last names, each a nullable String.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_ExhibitorRealmProxyInterface {
    /**
     * Event_id is a String here, whereas the expert accessors type event_id as int, so values from
     * the two models need conversion before they can be compared.
     */
    public String realmGet$event_id();
    public void realmSet$event_id(String event_id);
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$description();
    public void realmSet$description(String description);
    public String realmGet$image();
    public void realmSet$image(String image);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
    public String realmGet$firstname();
    public void realmSet$firstname(String firstname);
    public String realmGet$lastname();
    public void realmSet$lastname(String lastname);
}
