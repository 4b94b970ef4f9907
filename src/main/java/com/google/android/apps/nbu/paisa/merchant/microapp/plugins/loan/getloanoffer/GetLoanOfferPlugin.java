package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.getloanoffer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CancelCallback;
import unnamed.ClassLogger;
import unnamed.FutureListenerRegistry;
import unnamed.ListenableFuture;
import unnamed.MappingMode;
import unnamed.MerchantGrpcClients;
import unnamed.MicroappPlugin;
import unnamed.OfferCallback;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.RequestMapper;
import unnamed.SessionProvider;
import unnamed.mvr;

/** Plugin to fetch loan offers. */
public final class GetLoanOfferPlugin
    implements MicroappPlugin, DefaultLifecycleObserver {
  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/getloanoffer/GetLoanOfferPlugin");

  public final FutureListenerRegistry futureManager;
  public final Lifecycle lifecycle;
  public final mvr extensionRegistry;
  public final MerchantGrpcClients serviceProvider;
  public final SessionProvider sessionProvider;
  private final RequestMapper requestMapper;
  /**
   * The same instance is registered in onCreate() and passed to every listen, so results from
   * handleRequest go to a registered callback.
   */
  private final OfferCallback offerCallback = new OfferCallback(this);
  public final CancelCallback cancelCallback = new CancelCallback(this);

  public PluginCallback callback;

  public GetLoanOfferPlugin(
      FutureListenerRegistry futureManager,
      Fragment fragment,
      mvr extensionRegistry,
      MerchantGrpcClients serviceProvider,
      SessionProvider sessionProvider,
      RequestMapper requestMapper,
      byte[] unused) {
    this.futureManager = futureManager;
    this.lifecycle = fragment.getLifecycle();
    this.extensionRegistry = extensionRegistry;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.requestMapper = requestMapper;
  }

  /** Registers the future callbacks. */
  @Override
  public void onCreate(LifecycleOwner owner) {
    // Both callbacks must be registered here before handleRequest submits work that reports to
    // offerCallback.
    futureManager.register(offerCallback);
    futureManager.register(cancelCallback);
  }

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onResume(LifecycleOwner owner) {}

  @Override
  public void onPause(LifecycleOwner owner) {}

  @Override
  public void onStop(LifecycleOwner owner) {}

  @Override
  public void onDestroy(LifecycleOwner owner) {}

  @Override
  public void handleRequest(PluginRequest request) {
    ListenableFuture mapped =
        requestMapper.map(
            request.argumentsJson,
            MappingMode.IDENTITY);
    // Mapping runs synchronously in handleRequest and the completed future only carries its
    // result, so an exception thrown by map escapes handleRequest instead of reaching offerCallback.
    futureManager.listen(
        mapped, request, offerCallback);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
