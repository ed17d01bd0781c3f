/*
 * Realm data access for SponsorType records, bound to that model class; all behaviour is inherited
 * from BaseDAO, and getInstance returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.SponsorType;

public class SponsorTypeDAO extends BaseDAO<SponsorType> {

    private static SponsorTypeDAO instance;

    protected SponsorTypeDAO() {
        super(SponsorType.class);
    }

    public static SponsorTypeDAO getInstance(){
        if (instance != null){
            return instance;
        } else {
            return  new SponsorTypeDAO();
        }
    }

}
