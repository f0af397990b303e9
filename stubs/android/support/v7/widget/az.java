// Stub: the shrunk name of appcompat's PopupMenu, handing each call on to it.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class az extends PopupMenu {

    /** PopupMenu.OnMenuItemClickListener. */
    public interface b {
        boolean a(MenuItem item);
    }

    public az(Context context, View anchor) {
        super(context, anchor);
    }

    public Menu a() {
        return getMenu();
    }

    public MenuInflater b() {
        return getMenuInflater();
    }

    public void a(int gravity) {
        setGravity(gravity);
    }

    public void a(b listener) {
        setOnMenuItemClickListener(listener::a);
    }

    public void c() {
        show();
    }
}
