package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.updateapplication;

import unnamed.AuthHelper;
import unnamed.FutureManager;
import unnamed.FutureUtils;
import unnamed.LifecycleCallback;
import unnamed.MerchantServiceGrpc;
import unnamed.MerchantServiceStub;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.ServiceProvider;
import unnamed.Session;
import unnamed.SessionFutures;
import unnamed.SessionProvider;
import unnamed.StubProvider;
import unnamed.UpdateLoanApplicationRequest;
import unnamed.UpdateLoanApplicationResponse;
import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.ntt;
import unnamed.rel;
import unnamed.res;
import unnamed.sdz;
import unnamed.sgf;
import unnamed.sgh;
import unnamed.sgi;
import unnamed.soc;
import unnamed.sot;
import unnamed.sow;
import unnamed.spa;

/** Plugin to update a loan application. */
public final class UpdateApplicationPlugin
    implements MicroappPlugin, ahu {
  public static final ntt logger =
      ntt.i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/updateapplication/UpdateApplicationPlugin");

  private final FutureManager futureManager;
  public final aia lifecycle;
  public final rel extensionRegistry;
  private final ServiceProvider serviceProvider;
  private final SessionProvider sessionProvider;

  /**
   * Registered in a() and passed to every submit, so the outcome of the call is reported through
   * it.
   */
  private final LifecycleCallback lifecycleObserver = new LifecycleCallback(this);

  public PluginCallback callback;

  public UpdateApplicationPlugin(
      FutureManager futureManager,
      by fragment,
      rel extensionRegistry,
      ServiceProvider serviceProvider,
      SessionProvider sessionProvider,
      byte[] unused) {
    this.futureManager = futureManager;
    this.lifecycle = fragment.getLifecycle();
    this.extensionRegistry = extensionRegistry;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  /** Registers the future callback. */
  @Override
  public void a(aid owner) {
    futureManager.register(lifecycleObserver);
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
    Session session = sessionProvider.get();
    res builder = UpdateLoanApplicationRequest.DEFAULT_INSTANCE.u();
    String data = request.data;
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    UpdateLoanApplicationRequest updateRequest = (UpdateLoanApplicationRequest) builder.b;
    // request.data must be non-null. A null throws NullPointerException here, before any call is
    // made.
    data.getClass();
    // Setting presence bits 0x08 and 0x10 marks data and isDraft as set, so isDraft=false is sent
    // explicitly. Starting from 0, bits becomes 0x08 and the field ends as 0x18.
    int bits = updateRequest.bitField0_ |= 8;
    updateRequest.data_ = data;
    updateRequest.bitField0_ = bits | 0x10;
    updateRequest.isDraft_ = false;
    UpdateLoanApplicationRequest builtRequest = (UpdateLoanApplicationRequest) builder.w();
    // A stub is built per request and carries the credentials of the session read at the top of
    // handle.
    sow stub =
        (MerchantServiceStub)
            ((StubProvider) serviceProvider.stubProvider)
                .get()
                .g(soc.b(((AuthHelper) serviceProvider.authHelper).credentialsFor(session)));
    sdz channel = stub.a;
    // Lazily builds the UpdateLoanApplication method descriptor.
    sgi method = MerchantServiceGrpc.updateLoanApplicationMethod;
    // The descriptor is checked twice. The re-read under the class lock means only the first
    // thread to enter builds it, and later callers reuse the stored one.
    if (method == null) {
      synchronized (MerchantServiceGrpc.class) {
        method = MerchantServiceGrpc.updateLoanApplicationMethod;
        if (method == null) {
          sgf methodBuilder = sgi.a();
          // UNARY means one request message and one response message.
          methodBuilder.c = sgh.UNARY;
          // The service and method names must match the server's definition exactly, or the call
          // fails as unimplemented.
          methodBuilder.d =
              sgi.c(
                  "google.internal.paisa.v1.merchant.PaisaFrontendMerchantService",
                  "UpdateLoanApplication");
          methodBuilder.b();
          methodBuilder.a = sot.c(UpdateLoanApplicationRequest.DEFAULT_INSTANCE);
          methodBuilder.b = sot.c(UpdateLoanApplicationResponse.DEFAULT_INSTANCE);
          method = methodBuilder.a();
          MerchantServiceGrpc.updateLoanApplicationMethod = method;
        }
      }
    }
    // The RPC starts here, inside handle. The returned future is tied to the session, and its
    // outcome goes to lifecycleObserver with this request's callback.
    futureManager.submit(
        FutureUtils.immediate(
            SessionFutures.attach(spa.a(channel.a(method, stub.b), builtRequest), session)),
        FutureUtils.callbackFor(request),
        lifecycleObserver);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
