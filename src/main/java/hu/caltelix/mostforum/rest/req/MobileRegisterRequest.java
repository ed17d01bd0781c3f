package hu.caltelix.mostforum.rest.req;

/**
 * Sent as the JSON body of a registration: the field names are the keys the server reads.
 */
public class MobileRegisterRequest {
    private String email;
    private String password;
    private String first_name;
    private String last_name;
    private String company;
    private String phone;

    public MobileRegisterRequest(String email, String password, String firstName, String lastName, String company, String phone) {
        this.email = email;
        this.password = password;
        this.first_name = firstName;
        this.last_name = lastName;
        this.company = company;
        this.phone = phone;
    }
}
