package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, handing on to the framework's ActionBar.
 */
public final class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
