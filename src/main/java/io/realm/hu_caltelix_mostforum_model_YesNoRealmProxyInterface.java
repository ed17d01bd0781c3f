/*
 * Accessors that Realm proxies of YesNo implement for its Text and Title fields.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_YesNoRealmProxyInterface {
    public String realmGet$Text();
    public String realmGet$Title();
    public void realmSet$Text(String value);
    public void realmSet$Title(String value);
}
