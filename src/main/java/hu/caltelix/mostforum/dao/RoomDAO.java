/*
 * Realm data access for Room records; getInstance returns the stored instance when set, otherwise
 * a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Room;

public class RoomDAO extends BaseDAO<Room> {

    private static RoomDAO instance;

    protected RoomDAO() {
        super(Room.class);
    }

    public static RoomDAO getInstance(){
        if (instance != null){
            return instance;
        } else {
            return  new RoomDAO();
        }
    }

}
