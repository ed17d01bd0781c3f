/*
 * Holds a Realm-persisted section record: id, owning event id, name, sort order, colour, created
 * and updated timestamps, and a soft-delete flag. Accessors route through realmGet$ and realmSet$,
 * so a managed proxy can serve stored values. A new Section starts marked deleted until
 * setDeleted(false) is called. getColor is the one accessor that changes a value on the way out.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_SectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

public class Section extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_SectionRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int event_id;
    public String name;
    public int order;
    /**
     * Kept exactly as passed to setColor, which adds nothing; so a value that already starts with
     * '#' comes back from getColor with a doubled prefix.
     */
    public String color;
    /**
     * created and updated are stored as java.util.Date instants; this class never fills them in
     * itself.
     */
    public Date created;
    public Date updated;
    public boolean isDeleted;

    public Section() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts every new Section as deleted; Java would otherwise default the flag to false.
        realmSet$isDeleted(true);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(int event_id) {
        realmSet$event_id(event_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    // Stored without the leading '#'
    public String getColor() {
        // Prepends '#' on every read: a stored ff8800 returns #ff8800, and a null colour returns
        // the text #null rather than null.
        return "#"+realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    /**
     * Returns the stored Date itself; Date is mutable, so on an unmanaged Section a caller that
     * changes it also changes this record's field.
     */
    public Date getCreated() {
        return realmGet$created();
    }

    public void setCreated(Date created) {
        realmSet$created(created);
    }

    public Date getUpdated() {
        return realmGet$updated();
    }

    public void setUpdated(Date updated) {
        realmSet$updated(updated);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    @Override
    public String toString() {
        // Unlike getColor, this prints the raw stored colour with no '#', so a stored ff8800 shows
        // as color='ff8800'.
        return "Section{" +
                "id=" + realmGet$id() +
                ", event_id=" + realmGet$event_id() +
                ", name='" + realmGet$name() + '\'' +
                ", order=" + realmGet$order() +
                ", color='" + realmGet$color() + '\'' +
                ", created=" + realmGet$created() +
                ", updated=" + realmGet$updated() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                '}';
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public int realmGet$event_id() {
        return event_id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public Date realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public void realmSet$event_id(int event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$updated(Date updated) {
        this.updated = updated;
    }
}
