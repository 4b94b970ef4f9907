package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Stand-in for the peer DI framework's component context (obfuscated name mur, as its callers write
 * it): a context wrapper whose layout inflater inflates views with this context, so that the views
 * find it when they unwrap their context.
 */
public class mur extends ContextWrapper {
    private LayoutInflater inflater;

    public mur(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }
}
