/*
 * Declares getter and setter pairs for a sponsor type's id, name, order and deleted flag, and each
 * pair uses the same type.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_SponsorTypeRealmProxyInterface {
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public String realmGet$name();
    public int realmGet$order();
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
}
