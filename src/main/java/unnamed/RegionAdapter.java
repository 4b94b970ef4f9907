/*
 * Lists Region values for a spinner, using the platform's simple spinner item layout for the
 * closed spinner and its dropdown item layout for the open list.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The regions of a phone number's region spinner. */
public final class RegionAdapter extends ArrayAdapter<Region> {
    @SuppressWarnings("unchecked")
    public RegionAdapter(Context context, ImmutableList regions) {
        super(context, android.R.layout.simple_spinner_item, (ImmutableList<Region>) regions);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
