package android.support.v4.a;

import android.app.Fragment;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter: each shown page is a fragment put
 * into the pager through the framework's FragmentManager.
 */
public abstract class q {
    private final m fragmentManager;

    public q(m fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract h a(int position);

    public abstract int b();

    /**
     * Puts the page's fragment into the pager and returns it.
     */
    public Object a(ViewGroup container, int position) {
        h fragment = a(position);
        fragmentManager.manager.beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    public void a(ViewGroup container, int position, Object object) {
        fragmentManager.manager.beginTransaction().remove((Fragment) object).commitNow();
    }
}
