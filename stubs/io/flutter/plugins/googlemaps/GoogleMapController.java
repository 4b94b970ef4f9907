// Stand-in for the Flutter Google Maps plugin's map controller, for this app's maps callbacks: it keeps the map it is handed.
package io.flutter.plugins.googlemaps;

public class GoogleMapController {
    private Object map;

    /** The map arrives once the maps service has made it. */
    public void onMapReady(Object map) {
        this.map = map;
    }
}
