/*
 * Keeps a Context and a LayoutInflater built from it for subclasses. g and h always return false.
 * b, a, i, e, c and f end in throw null, which raises NullPointerException, and since they are not
 * final, subclasses can replace them. d is final and always throws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class em implements fi {
    protected final Context a_2;
    public final LayoutInflater d;
    public ex c;
    public Context b;
    public fk f;
    public fh e;

    public em(Context systemContext) {
        this.a_2 = systemContext;
        this.d = LayoutInflater.from(systemContext);
    }

    @Override
    public void b(Context context, ex menu) {
        throw null;
    }

    public View a(ez item, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public void i() {
        throw null;
    }

    @Override
    public final boolean g(ez item) {
        return false;
    }

    @Override
    public final boolean h(ez item) {
        return false;
    }

    @Override
    public final void d(fh callback) {
        throw null;
    }

    @Override
    public boolean e() {
        throw null;
    }

    @Override
    public void c(ex menu, boolean allMenusAreClosing) {
        throw null;
    }

    @Override
    public boolean f(fp subMenu) {
        throw null;
    }
}
