/*
 * Describes a Realm-persisted room record: its id, the event and location ids it points to, a
 * display name, colour, sort order, image coordinates held as strings, an active value held as a
 * string, and a soft-delete flag. Getters and setters all pass through realmGet$ and realmSet$
 * methods, so a managed proxy can supply stored values instead of the plain fields. Every new Room
 * starts with isDeleted set to true, so code that builds one must call setDeleted(false) before it
 * reads as live.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_RoomRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Room extends RealmObject implements Serializable, hu_caltelix_mostforum_model_RoomRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * event_id and location_id are plain ints, not object links, so Realm does not check that a
     * matching record exists; an unset id reads as 0.
     */
    public int event_id;
    public String name;
    public int location_id;
    /**
     * active is held as text rather than a boolean; this class never interprets it and returns it
     * unchanged, or null when it was never set.
     */
    public String active;
    public String color;
    public int order;
    /**
     * Coordinates are strings, so any numeric use needs parsing by the caller, and a null or
     * non-numeric value passes through here unchecked.
     */
    public String image_coord_x;
    public String image_coord_y;
    /**
     * Soft-delete flag; the constructor sets it to true, overriding Java's default of false.
     */
    public boolean isDeleted;

    public Room() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Marks each new Room as deleted by default; the call comes after the context injection,
        // so it uses the same accessor path as every other write.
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

    public int getLocation_id() {
        return realmGet$location_id();
    }

    public void setLocation_id(int location_id) {
        realmSet$location_id(location_id);
    }

    public String getActive() {
        return realmGet$active();
    }

    public void setActive(String active) {
        realmSet$active(active);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getImage_coord_x() {
        return realmGet$image_coord_x();
    }

    public void setImage_coord_x(String image_coord_x) {
        realmSet$image_coord_x(image_coord_x);
    }

    public String getImage_coord_y() {
        return realmGet$image_coord_y();
    }

    public void setImage_coord_y(String image_coord_y) {
        realmSet$image_coord_y(image_coord_y);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    @Override
    public String toString() {
        // Lists every field through its realmGet$ accessor; the trailing deleted entry calls
        // isDeleted(), which reads the same flag, so it always matches the isDeleted entry.
        return "Room{" +
                "id=" + realmGet$id() +
                ", event_id=" + realmGet$event_id() +
                ", name='" + realmGet$name() + '\'' +
                ", location_id=" + realmGet$location_id() +
                ", active='" + realmGet$active() + '\'' +
                ", color='" + realmGet$color() + '\'' +
                ", order=" + realmGet$order() +
                ", image_coord_x='" + realmGet$image_coord_x() + '\'' +
                ", image_coord_y='" + realmGet$image_coord_y() + '\'' +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                '}';
    }

    @Override
    public String realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$color() {
        return color;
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
    public String realmGet$image_coord_x() {
        return image_coord_x;
    }

    @Override
    public String realmGet$image_coord_y() {
        return image_coord_y;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public int realmGet$location_id() {
        return location_id;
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
    public void realmSet$active(String active) {
        this.active = active;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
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
    public void realmSet$image_coord_x(String image_coord_x) {
        this.image_coord_x = image_coord_x;
    }

    @Override
    public void realmSet$image_coord_y(String image_coord_y) {
        this.image_coord_y = image_coord_y;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$location_id(int location_id) {
        this.location_id = location_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }
}
