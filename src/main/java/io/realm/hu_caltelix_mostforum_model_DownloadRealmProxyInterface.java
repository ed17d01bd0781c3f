/*
 * Declares the accessor pairs Realm uses for a downloadable item. The item links to its parent
 * only through the integer mainparent_id, not through an object reference.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_DownloadRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$description();
    public void realmSet$description(String description);
    public int realmGet$mainparent_id();
    public void realmSet$mainparent_id(int mainparent_id);
    public String realmGet$password();
    public void realmSet$password(String password);
    /**
     * The deletion flag is a primitive boolean, so it always reads as true or false.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
}
