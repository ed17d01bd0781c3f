/*
 * Declares getter and setter pairs for an arena entry's stored fields, including a list of Times
 * objects reached through realmGet$times.
 */
package io.realm;

import hu.caltelix.mostforum.model.Times;

public interface hu_caltelix_mostforum_model_ProfessionalsArenaRealmProxyInterface {
    public int realmGet$arena_id();
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public String realmGet$name();
    public int realmGet$ord();
    /**
     * times is a RealmList of Times, so one entry can link to zero or more Times objects.
     */
    public RealmList<Times> realmGet$times();
    public void realmSet$arena_id(int value);
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$name(String value);
    public void realmSet$ord(int value);
    public void realmSet$times(RealmList<Times> value);
}
