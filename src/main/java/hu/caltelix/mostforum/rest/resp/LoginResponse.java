/*
 * Holds the server's reply to a login request as Gson fills it: a QR code string, an event user
 * and its id, plus an error text and a success flag. The SerializedName annotations map snake_case
 * JSON keys onto camelCase fields, while error and success are matched by their field names.
 */
package hu.caltelix.mostforum.rest.resp;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("qrcode_string")
    private String qrCodeString;

    @SerializedName("eventuser_id")
    private String eventUserId;

    /**
     * Nested object read from the "eventuser" key into an EventUser.
     */
    @SerializedName("eventuser")
    private EventUser eventUser;

    private String error;

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getEventUserId() {
        return eventUserId;
    }

    public void setEventUserId(String eventUserId) {
        this.eventUserId = eventUserId;
    }

    public EventUser getEventUser() {
        return eventUser;
    }

    public void setEventUser(EventUser eventUser) {
        this.eventUser = eventUser;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }
}
