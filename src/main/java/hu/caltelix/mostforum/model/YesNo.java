/*
 * Holds a Realm-persisted pair of Title and Text strings, reachable only through the
 * realmGet$/realmSet$ methods or the public fields.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.hu_caltelix_mostforum_model_YesNoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class YesNo extends RealmObject implements Serializable, hu_caltelix_mostforum_model_YesNoRealmProxyInterface {
    /**
     * With no primary key, identical Title and Text pairs can be stored as separate rows.
     */
    public String Title;
    public String Text;

    public YesNo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$Text() {
        return Text;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public void realmSet$Text(String text) {
        Text = text;
    }

    @Override
    public void realmSet$Title(String title) {
        Title = title;
    }
}
