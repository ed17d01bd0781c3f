/*
 * Declares a realmGet$ and realmSet$ method for each stored menu field, and each pair uses the
 * same type. A value written through realmSet$x is read back through realmGet$x, and callers reach
 * every field only through these methods.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_MenuRealmProxyInterface {
    public String realmGet$alt_name();
    public int realmGet$id();
    public String realmGet$image();
    public String realmGet$image_active();
    public String realmGet$image_version();
    public String realmGet$image_version_active();
    /**
     * isOnlyWithRole and isProtected are int rather than boolean, so they can hold any integer,
     * not only zero and one.
     */
    public int realmGet$isOnlyWithRole();
    public int realmGet$isProtected();
    public String realmGet$name();
    public int realmGet$ord();
    public String realmGet$parameters();
    public String realmGet$type();
    public void realmSet$alt_name(String value);
    public void realmSet$id(int value);
    public void realmSet$image(String value);
    public void realmSet$image_active(String value);
    public void realmSet$image_version(String value);
    public void realmSet$image_version_active(String value);
    public void realmSet$isOnlyWithRole(int value);
    public void realmSet$isProtected(int value);
    public void realmSet$name(String value);
    public void realmSet$ord(int value);
    public void realmSet$parameters(String value);
    public void realmSet$type(String value);
}
