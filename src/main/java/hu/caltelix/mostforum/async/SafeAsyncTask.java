package hu.caltelix.mostforum.async;

import android.os.AsyncTask;

/**
 * An AsyncTask whose background work may throw: the result goes to onSuccess, an exception to
 * onException, both on the main thread.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Exception mException;

    protected abstract Result doWorkInBackground(Params... params) throws Exception;

    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doWorkInBackground(params);
        } catch (Exception e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (mException != null) {
            onException(mException);
        } else {
            onSuccess(result);
        }
    }

    protected void onSuccess(Result result) {
    }

    protected void onException(Exception e) {
    }
}
