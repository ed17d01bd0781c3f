/*
 * Realm data access for Contact records, inheriting all queries and writes from BaseDAO and bound
 * to the Contact model class.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Contact;

public class ContactDAO extends BaseDAO<Contact> {

    private static ContactDAO instance;

    protected ContactDAO() {
        super(Contact.class);
    }

    public static ContactDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ContactDAO();
        }
    }

}
