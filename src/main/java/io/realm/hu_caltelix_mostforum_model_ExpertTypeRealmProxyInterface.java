/*
 * Declares the accessor pairs Realm uses for an expert type. Its lastupdate is a long rather than
 * a Date, so its time is stored as a raw number.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_ExpertTypeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public int realmGet$order();
    public void realmSet$order(int order);
    public long realmGet$lastupdate();
    public void realmSet$lastupdate(long lastupdate);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
}
