/*
 * Declares getter and setter pairs for the stored fields of a news item, and each pair uses the
 * same type.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_NewsRealmProxyInterface {
    public String realmGet$description();
    /**
     * homePage is a boxed Integer, unlike id, so it can hold null.
     */
    public Integer realmGet$homePage();
    public int realmGet$id();
    public String realmGet$image();
    public String realmGet$lead();
    public String realmGet$title();
    public void realmSet$description(String value);
    public void realmSet$homePage(Integer value);
    public void realmSet$id(int value);
    public void realmSet$image(String value);
    public void realmSet$lead(String value);
    public void realmSet$title(String value);
}
