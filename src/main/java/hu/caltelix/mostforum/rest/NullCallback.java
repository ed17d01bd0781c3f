/*
 * Retrofit callback whose success and failure handlers do nothing, so a caller using it never sees
 * the BaseResponse or any RetrofitError.
 */
package hu.caltelix.mostforum.rest;

import hu.caltelix.mostforum.rest.resp.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NullCallback<R> implements Callback<BaseResponse> {

    @Override
    public void success(BaseResponse baseResponse, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
    }

}
