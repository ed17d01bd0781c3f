/*
 * Declares getter and setter pairs for a section's stored fields: name, color, order, event_id, a
 * deleted flag, and created and updated Dates.
 */
package io.realm;

import java.util.Date;

public interface hu_caltelix_mostforum_model_SectionRealmProxyInterface {
    public String realmGet$color();
    /**
     * created and updated are Date references, so either can be null, unlike the int and boolean
     * fields.
     */
    public Date realmGet$created();
    public int realmGet$event_id();
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public String realmGet$name();
    public int realmGet$order();
    public Date realmGet$updated();
    public void realmSet$color(String value);
    public void realmSet$created(Date value);
    public void realmSet$event_id(int value);
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
    public void realmSet$updated(Date value);
}
