/*
 * Declares getter and setter pairs for a sponsor's stored fields: name, description, image, url,
 * order, an active string, a deleted flag, sponsor_level and sponsor_type_id.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_SponsorRealmProxyInterface {
    public String realmGet$active();
    public String realmGet$description();
    public int realmGet$id();
    public String realmGet$image();
    public boolean realmGet$isDeleted();
    public String realmGet$name();
    public int realmGet$order();
    public int realmGet$sponsor_level();
    /**
     * sponsor_type_id is an int, the same type as the id returned by the SponsorType accessors, so
     * the two values can be compared directly without conversion.
     */
    public int realmGet$sponsor_type_id();
    public String realmGet$url();
    public void realmSet$active(String value);
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$image(String value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
    public void realmSet$sponsor_level(int value);
    public void realmSet$sponsor_type_id(int value);
    public void realmSet$url(String value);
}
