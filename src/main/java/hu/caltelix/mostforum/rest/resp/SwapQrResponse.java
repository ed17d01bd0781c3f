/*
 * Reply to a QR swap, carrying only the shared success and error.
 */
package hu.caltelix.mostforum.rest.resp;

public class SwapQrResponse extends BaseResponse {
}
