/*
 * Declares getter and setter pairs for a room's stored fields: name, color, order, event_id,
 * location_id, a deleted flag, an active value and two image coordinates.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_RoomRealmProxyInterface {
    /**
     * active is a String, while isDeleted is a primitive boolean, so callers read the two flags in
     * different ways.
     */
    public String realmGet$active();
    public String realmGet$color();
    public int realmGet$event_id();
    public int realmGet$id();
    /**
     * image_coord_x and image_coord_y are Strings, so a caller that needs numeric coordinates must
     * parse them and handle null.
     */
    public String realmGet$image_coord_x();
    public String realmGet$image_coord_y();
    public boolean realmGet$isDeleted();
    public int realmGet$location_id();
    public String realmGet$name();
    public int realmGet$order();
    public void realmSet$active(String value);
    public void realmSet$color(String value);
    public void realmSet$event_id(int value);
    public void realmSet$id(int value);
    public void realmSet$image_coord_x(String value);
    public void realmSet$image_coord_y(String value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$location_id(int value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
}
