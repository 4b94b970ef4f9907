// Stand-in for Play services maps' GoogleMapOptions: the options a map view is made with.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
