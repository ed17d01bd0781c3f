/*
 * Realm data access for Section records, inheriting every query and write from BaseDAO;
 * getInstance returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Section;

public class SectionDAO extends BaseDAO<Section> {

    private static SectionDAO instance;

    protected SectionDAO() {
        super(Section.class);
    }

    public static SectionDAO getInstance(){
        if (instance != null){
            return instance;
        } else {
            return  new SectionDAO();
        }
    }

}
