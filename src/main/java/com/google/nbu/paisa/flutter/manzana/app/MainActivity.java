/*
 * Builds the Flutter side of the app once the engine is ready and passes new intents on to plugin
 * code. configureFlutterEngine adds each plugin to the engine's registry in the order listed. Most
 * plugins are made on the spot, while several come from the app's component, which is reached
 * through the application object. onNewIntent lets the base activity handle an intent first, then
 * hands the same intent to each listener held in the static map of ActivityBindingWrapper.
 */
package com.google.nbu.paisa.flutter.manzana.app;

import android.content.Intent;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

import unnamed.GnpComponent;
import unnamed.InjectedApplication;
import unnamed.MerchantCustomNotificationPlugin;
import unnamed.PaymentsPlugin;

/**
 * The launcher: hosts the Flutter engine and registers the app's Flutter plugins on it.
 */
public final class MainActivity extends FlutterFragmentActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new PaymentsPlugin());
        flutterEngine.getPlugins().add(new unnamed.PermissionsPlugin2());
        flutterEngine.getPlugins().add(new unnamed.PluginState());
        flutterEngine.getPlugins().add(new unnamed.VideoProcessorPlugin());
        // The component is looked up once and shared by every provider call below. The casts throw
        // ClassCastException if the application is not an InjectedApplication or its injector is
        // not a GnpComponent, which stops the setup partway, with the plugins above already added.
        GnpComponent component = (GnpComponent) ((InjectedApplication) getApplication()).getInjector();
        flutterEngine.getPlugins().add(new unnamed.ImageFormatterPlugin());
        // Each provider's result is cast to the plugin type it is added as, so a provider that
        // returns another type fails here with ClassCastException.
        flutterEngine.getPlugins().add((unnamed.ImageProcessorPlugin) component.imageProcessorPluginProvider.provide());
        flutterEngine.getPlugins().add((unnamed.ImageValidatorPlugin) component.imageValidatorPluginProvider.provide());
        flutterEngine.getPlugins().add(new unnamed.TextRecognizerPlugin());
        flutterEngine.getPlugins().add(new unnamed.BackgroundImageSaverPlugin());
        flutterEngine.getPlugins().add(new MerchantCustomNotificationPlugin());
        flutterEngine.getPlugins().add(new unnamed.GoldieWebViewPlugin());
        flutterEngine.getPlugins().add(new unnamed.WebViewPlugin());
        flutterEngine.getPlugins().add(new unnamed.InAppUpdatesPlugin());
        flutterEngine.getPlugins().add(new unnamed.CronetPlugin());
        flutterEngine.getPlugins().add(new unnamed.GrowthKitPlugin());
        flutterEngine.getPlugins().add(new unnamed.HelpPlugin());
        flutterEngine.getPlugins().add(new unnamed.HatsPluginImpl());
        flutterEngine.getPlugins().add(new unnamed.GservicesPlugin());
        flutterEngine.getPlugins().add(new unnamed.RiskServicePlugin());
        flutterEngine.getPlugins().add(new unnamed.DeepLinksFlutterPlugin());
        flutterEngine.getPlugins().add(new unnamed.AriPlugin());
        flutterEngine.getPlugins().add((unnamed.UploadApi) component.uploadApiProvider.provide());
        flutterEngine.getPlugins().add(new io.flutter.plugins.googlemaps.GoogleMapsPlugin());
        flutterEngine.getPlugins().add((unnamed.WorkManagerChannelPlugin) component.workManagerPluginProvider.provide());
        flutterEngine.getPlugins().add((unnamed.ActivityAwarePlugin) component.pushMessagingPluginProvider.provide());
        flutterEngine.getPlugins().add(new unnamed.QrScannerPluginV1());
        flutterEngine.getPlugins().add(new unnamed.SsoAuthPlugin());
        flutterEngine.getPlugins().add(new unnamed.FilePickerPlugin());
        flutterEngine.getPlugins().add((unnamed.GrowthKitPlugin2) component.growthKitPluginProvider.provide());
    }

    /** New intents also go to the listeners that plugins left with ActivityBindingWrapper. */
    @Override
    protected void onNewIntent(Intent intent) {
        // The base activity sees the intent before any plugin listener does.
        super.onNewIntent(intent);
        // Each stored value is cast to NewIntentListener, so a value of any other type throws and
        // the listeners not yet reached never see the intent.
        for (Object listener : unnamed.ActivityBindingWrapper.newIntentListeners.values()) {
            ((PluginRegistry.NewIntentListener) listener).onNewIntent(intent);
        }
    }
}
