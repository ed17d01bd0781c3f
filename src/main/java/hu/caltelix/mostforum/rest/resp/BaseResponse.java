/*
 * Common reply shape: a success flag, and an error text screens show when it's false.
 */
package hu.caltelix.mostforum.rest.resp;

public class BaseResponse {
    private boolean success;

    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
