package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for AndroidX Preference's PreferenceViewHolder (obfuscated name ccd, as its callers
 * write it): field a is the row view, C(id) finds a view in it, caching the lookups.
 */
public class ccd {
    public final View a;
    private final SparseArray<View> cache = new SparseArray<>();

    public ccd(View itemView) {
        this.a = itemView;
    }

    public View C(int id) {
        View view = cache.get(id);
        if (view == null) {
            view = a.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
