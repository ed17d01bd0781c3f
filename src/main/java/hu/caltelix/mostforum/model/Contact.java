/*
 * Stores one contact as a Realm object with a String primary key and four text fields: email,
 * name, company and phone. Each public getter reads through its realmGet$ accessor, so a managed
 * proxy returns stored data. The setters exist only as realmSet$ methods. Lists of contacts are
 * fetched for the current event user by RestApiController.getContacts.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Contact extends RealmObject implements Serializable, hu_caltelix_mostforum_model_ContactRealmProxyInterface {
    /**
     * A String primary key, unlike the int keys of most models here; Realm keeps at most one
     * Contact per distinct id.
     */
    @PrimaryKey
    public String id;
    public String email;
    public String name;
    public String company;
    public String phone;

    public Contact() {
        // Runs only for a managed proxy, which needs its object context in place before the
        // getters below are used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getCompany() {
        return realmGet$company();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}
