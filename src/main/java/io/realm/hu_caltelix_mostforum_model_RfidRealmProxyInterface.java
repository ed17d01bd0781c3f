/*
 * Declares getter and setter pairs for the id, title, description and image of a stored item, and
 * each pair uses the same type.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_RfidRealmProxyInterface {
    public String realmGet$description();
    public int realmGet$id();
    public String realmGet$image();
    public String realmGet$title();
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$image(String value);
    public void realmSet$title(String value);
}
