/*
 * Application base that, on its first onCreate, takes startup objects from the GnpComponent and
 * stores them in fields of the application subclass. Only then does it run the parent onCreate.
 * getComponent and getInjector both go through one LazyComponentManager, built over an
 * ApplicationComponentSupplier for this application.
 */
package unnamed;

import android.content.Context;

import com.google.nbu.paisa.flutter.manzana.channels.prod.GpayMerchantProdApplication;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.loader.FlutterLoader;

public class InjectedApplication extends MainApplication implements ComponentManagerHolder {
    /**
     * Guards the field setup so a repeated onCreate does not rebuild the objects; super.onCreate
     * still runs on every call.
     */
    private boolean initialized = false;
    private final LazyComponentManager lazyComponent = new LazyComponentManager(new ApplicationComponentSupplier(this));

    @Override
    public final ComponentManager getComponent() {
        return this.lazyComponent;
    }

    @Override
    public final Object getInjector() {
        return this.lazyComponent.getInjector();
    }

    @Override
    public final void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The cast requires this object to be that specific application subclass, or
            // ClassCastException is thrown here.
            GpayMerchantProdApplication app = (GpayMerchantProdApplication) this;
            GpayMerchantProdApplication myApp = app;
            GnpComponent daggerGnpApp = (GnpComponent) this.getInjector();
            FlutterInjector injector = (FlutterInjector) daggerGnpApp.flutterInjectorProvider.provide();
            // The loader comes from the FlutterInjector the component provides.
            FlutterLoader loader = injector.flutterLoader();
            loader.getClass();
            myApp.flutterLoader = loader;
            GpayMerchantProdApplication other3 = (GpayMerchantProdApplication) this;
            // Some arguments are passed as Providers.lazy wrappers rather than resolved values.
            // The executor, label and context are resolved immediately.
            other3.growthKit = new StartupInitializer((kmk) daggerGnpApp.taskExecutorProvider.provide(), daggerGnpApp.startupConfig, Providers.lazy(daggerGnpApp.jobLoggerProvider), (String) daggerGnpApp.startupLabelProvider.provide(), Providers.lazy(daggerGnpApp.startupFlagsProvider), Providers.lazy(daggerGnpApp.startupHooksProvider), new StartupDefaults(), (Context) daggerGnpApp.contextInstance.value);
            GpayMerchantProdApplication other2 = (GpayMerchantProdApplication) this;
            other2.experimentsManager = (ExperimentsManager) daggerGnpApp.experimentsManagerProvider.provide();
            GpayMerchantProdApplication other = (GpayMerchantProdApplication) this;
            other.workConfig = (WorkConfig) daggerGnpApp.workConfigProvider.provide();
        }
        // The parent onCreate runs after the fields are set, so its startup code can already use
        // them.
        super.onCreate();
    }
}
