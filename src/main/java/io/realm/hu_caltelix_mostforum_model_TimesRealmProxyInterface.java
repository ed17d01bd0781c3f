/*
 * Declares getter and setter pairs for a time slot: start, end and updated Dates, a reserved flag,
 * a deleted flag, and the int fields id, times_id, mobileuser_id, program_id and
 * pfsarena_topic_id.
 */
package io.realm;

import java.util.Date;

public interface hu_caltelix_mostforum_model_TimesRealmProxyInterface {
    public Date realmGet$end();
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public int realmGet$mobileuser_id();
    public int realmGet$pfsarena_topic_id();
    public int realmGet$program_id();
    /**
     * reserved and isDeleted are primitive booleans and cannot be null, while the three Date
     * fields can.
     */
    public boolean realmGet$reserved();
    public Date realmGet$start();
    public int realmGet$times_id();
    public Date realmGet$updated();
    public void realmSet$end(Date value);
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$mobileuser_id(int value);
    public void realmSet$pfsarena_topic_id(int value);
    public void realmSet$program_id(int value);
    public void realmSet$reserved(boolean value);
    public void realmSet$start(Date value);
    public void realmSet$times_id(int value);
    public void realmSet$updated(Date value);
}
