/*
 * Each UI test starts with a fresh backend, a launched MainActivity and the activation step done,
 * and the @After stops the backend so no server outlives a test. fragment() and content() look up
 * the fragment in main_content_frameLayout again on every call, so they follow any fragment swap a
 * test causes.
 */
package hu.caltelix.mostforum.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import backend.BackendServer;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;

import org.junit.After;
import org.junit.Before;

/**
 * The app started from its launcher against a fresh stand-in backend, past the activation gate.
 */
public abstract class AppTest {
    protected BackendServer mBackend;
    protected MainActivity mMain;

    @Before
    public void startApp() throws Exception {
        mBackend = TestSupport.freshApp();
        mMain = TestSupport.startApp();
        TestSupport.activate("ACTIVATION_PASSWORD");
    }

    @After
    public void stopBackend() {
        mBackend.stop();
    }

    protected Fragment fragment() {
        return mMain.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout);
    }

    protected View content() {
        return fragment().getView();
    }
}
