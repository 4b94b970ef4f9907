package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.getloanoffer;

import unnamed.CancelCallback;
import unnamed.FutureManager;
import unnamed.FutureUtils;
import unnamed.MappingMode;
import unnamed.MicroappPlugin;
import unnamed.OfferCallback;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.RequestMapper;
import unnamed.RequestPayload;
import unnamed.ServiceProvider;
import unnamed.SessionProvider;
import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.ntt;
import unnamed.oez;
import unnamed.rel;

/** Plugin to fetch loan offers. */
public final class GetLoanOfferPlugin
    implements MicroappPlugin, ahu {
  public static final ntt logger =
      ntt.i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/getloanoffer/GetLoanOfferPlugin");

  public final FutureManager futureManager;
  public final aia lifecycle;
  public final rel extensionRegistry;
  public final ServiceProvider serviceProvider;
  public final SessionProvider sessionProvider;
  private final RequestMapper requestMapper;
  /**
   * The same instance is registered in a() and passed to every submit, so results from handle go
   * to a registered callback.
   */
  private final OfferCallback offerCallback = new OfferCallback(this);
  public final CancelCallback cancelCallback = new CancelCallback(this);

  public PluginCallback callback;

  public GetLoanOfferPlugin(
      FutureManager futureManager,
      by fragment,
      rel extensionRegistry,
      ServiceProvider serviceProvider,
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
  public void a(aid owner) {
    // Both callbacks must be registered here before handle submits work that reports to
    // offerCallback.
    futureManager.register(offerCallback);
    futureManager.register(cancelCallback);
  }

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {}

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  @Override
  public void handle(PluginRequest request) {
    // A missing payload is read as the default instance, so mapping still runs, on that instance's
    // body.
    RequestPayload payload = request.payload;
    oez mapped =
        requestMapper.map(
            (payload == null ? RequestPayload.DEFAULT_INSTANCE : payload).body,
            MappingMode.IDENTITY);
    // Mapping runs synchronously in handle and the completed future only carries its result, so an
    // exception thrown by map escapes handle instead of reaching offerCallback.
    futureManager.submit(
        FutureUtils.immediate(mapped), FutureUtils.callbackFor(request), offerCallback);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
