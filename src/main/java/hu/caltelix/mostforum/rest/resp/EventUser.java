/*
 * One user in a server reply, read by Gson: the three name fields come from snake_case JSON keys,
 * and email comes from the key matching its field name.
 */
package hu.caltelix.mostforum.rest.resp;

import com.google.gson.annotations.SerializedName;

public class EventUser {
    @SerializedName("name_title")
    private String nameTitle;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    private String email;

    public String getNameTitle() {
        return nameTitle;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
