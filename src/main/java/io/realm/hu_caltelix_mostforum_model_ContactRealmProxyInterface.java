/*
 * Declares the accessor pairs Realm uses for a contact record. Its id is the only one in these
 * interfaces typed as String rather than int.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_ContactRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$email();
    public void realmSet$email(String email);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$company();
    public void realmSet$company(String company);
    public String realmGet$phone();
    public void realmSet$phone(String phone);
}
