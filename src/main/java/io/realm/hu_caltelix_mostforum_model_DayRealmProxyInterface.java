/*
 * Declares the accessor pairs Realm uses for a day entry. The entry keeps the day as two Strings
 * and as a Date, and each is set independently.
 */
package io.realm;

import java.util.Date;

public interface hu_caltelix_mostforum_model_DayRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$day();
    public void realmSet$day(String day);
    public String realmGet$day_written();
    public void realmSet$day_written(String day_written);
    public Date realmGet$date();
    public void realmSet$date(Date date);
}
