/*
 * Reply to a QR log call, adding a server message to success and error.
 */
package hu.caltelix.mostforum.rest.resp;

public class LogQRResponse extends BaseResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
