/*
 * Single-method callback interface receiving the LatLng of a map long-click.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapLongClickListener {
    void onMapLongClick(LatLng point);
}
