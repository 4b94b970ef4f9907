// Stand-in for the Flutter Google Maps plugin: registers the map platform view, each view a map
// controller over a new map view.
package io.flutter.plugins.googlemaps;

import android.content.Context;

import com.google.android.gms.maps.GoogleMapOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public final class GoogleMapsPlugin implements FlutterPlugin {
    public static final String VIEW_TYPE = "plugins.flutter.dev/google_maps_android";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory(VIEW_TYPE, new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                return new GoogleMapController(context, (GoogleMapOptions) null);
            }
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
