/*
 * Single-method callback interface receiving the LatLng of a map click.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickListener {
    void onMapClick(LatLng point);
}
