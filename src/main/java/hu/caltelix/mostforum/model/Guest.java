/*
 * Holds a guest's name, email and entered flag as a Realm object with no primary key, so Realm
 * cannot tell duplicate guests apart by any key. Its public getters read through realmGet$ methods
 * that implement no declared interface.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Guest extends RealmObject implements Serializable {
    public String name;
    public String email;
    /**
     * Defaults to false when the response leaves it out.
     */
    public boolean entered;

    public Guest() {
        // Runs only for a managed proxy instance.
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

    public boolean isEntered() {
        return realmGet$entered();
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$email() {
        return email;
    }

    public boolean realmGet$entered() {
        return entered;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$entered(boolean entered) {
        this.entered = entered;
    }
}
