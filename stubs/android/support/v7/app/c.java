package android.support.v7.app;

import android.app.Activity;
import android.support.v4.a.m;

/**
 * Stand-in for the support library's activity base: a plain framework Activity.
 */
public class c extends Activity {
    public a g() {
        return new a(getActionBar());
    }

    public m f() {
        return new m(getFragmentManager());
    }
}
