/*
 * Realm data access for Sponsor records; callers can order results with SponsorComparator, which
 * sorts by the order field.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Sponsor;

public class SponsorDAO extends BaseDAO<Sponsor> {

    private static SponsorDAO instance;

    protected SponsorDAO() {
        super(Sponsor.class);
    }

    public static SponsorDAO getInstance(){
        if (instance != null){
            return instance;
        } else {
            return  new SponsorDAO();
        }
    }

}
