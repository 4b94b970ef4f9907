/*
 * Sends a merchant's loan application update to the backend as a unary gRPC call. handleRequest
 * copies argumentsJson unchanged into an UpdateLoanApplicationRequest marked as not a draft. It
 * then gets a merchant service stub bound to credentials for the current session, and builds the
 * shared UpdateLoanApplication method descriptor on first use. The call's future is handed to
 * futureManager together with the request and lifecycleObserver, which onCreate registers with the
 * same registry.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.updateapplication;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AccountCredentialsProvider;
import unnamed.ClassLogger;
import unnamed.FutureListenerRegistry;
import unnamed.LifecycleCallback;
import unnamed.MerchantGrpcClients;
import unnamed.MerchantServiceFutureStub;
import unnamed.MerchantStubProvider;
import unnamed.MicroappPlugin;
import unnamed.PaisaFrontendMerchantServiceGrpc;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.Session;
import unnamed.SessionProvider;
import unnamed.UpdateLoanApplicationRequest;
import unnamed.UpdateLoanApplicationResponse;
import unnamed.mvr;
import unnamed.mvy;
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
    implements MicroappPlugin, DefaultLifecycleObserver {
  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/updateapplication/UpdateApplicationPlugin");

  private final FutureListenerRegistry futureManager;
  public final Lifecycle lifecycle;
  public final mvr extensionRegistry;
  private final MerchantGrpcClients serviceProvider;
  private final SessionProvider sessionProvider;

  /**
   * Registered in onCreate() and passed to every listen, so the outcome of the call is reported
   * through it.
   */
  private final LifecycleCallback lifecycleObserver = new LifecycleCallback(this);

  public PluginCallback callback;

  public UpdateApplicationPlugin(
      FutureListenerRegistry futureManager,
      Fragment fragment,
      mvr extensionRegistry,
      MerchantGrpcClients serviceProvider,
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
  public void onCreate(LifecycleOwner owner) {
    futureManager.register(lifecycleObserver);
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
    Session session = sessionProvider.get();
    mvy builder = UpdateLoanApplicationRequest.DEFAULT_INSTANCE.newBuilder();
    // argumentsJson is forwarded as-is as the request's data. It is not parsed here, so malformed
    // JSON is not rejected locally.
    String data = request.argumentsJson;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    UpdateLoanApplicationRequest updateRequest = (UpdateLoanApplicationRequest) builder.instance;
    // getClass() throws NullPointerException if argumentsJson is null, before any field is set.
    data.getClass();
    // Each set field gets a presence bit. Starting from bitField0_ = 0, writing data_ gives 8, and
    // marking isDraft_ gives 8 | 0x10 = 24. So isDraft_ counts as set even though its value is
    // false.
    int bits = updateRequest.bitField0_ |= 8;
    updateRequest.data_ = data;
    updateRequest.bitField0_ = bits | 0x10;
    updateRequest.isDraft_ = false;
    // build() is called after the writes, so builtRequest carries data_ and isDraft_ = false.
    UpdateLoanApplicationRequest builtRequest = (UpdateLoanApplicationRequest) builder.build();
    // A stub is built per request and carries the credentials of the session read at the top of
    // handleRequest.
    sow stub =
        (MerchantServiceFutureStub)
            ((MerchantStubProvider) serviceProvider.merchantStubProvider)
                .get()
                .g(soc.b(((AccountCredentialsProvider) serviceProvider.credentialsProvider).credentialsFor(session)));
    sdz channel = stub.a;
    // Lazily builds the UpdateLoanApplication method descriptor.
    sgi method = PaisaFrontendMerchantServiceGrpc.updateLoanApplicationMethod;
    // Double-checked locking: the unlocked read skips synchronization once the static descriptor
    // exists. The re-read under the class lock keeps two threads from both building and storing
    // it.
    if (method == null) {
      synchronized (PaisaFrontendMerchantServiceGrpc.class) {
        method = PaisaFrontendMerchantServiceGrpc.updateLoanApplicationMethod;
        if (method == null) {
          sgf methodBuilder = sgi.a();
          // UNARY means one request message and one response message per call; the full method
          // name joins the service string and the method string.
          methodBuilder.c = sgh.UNARY;
          methodBuilder.d =
              sgi.c(
                  "google.internal.paisa.v1.merchant.PaisaFrontendMerchantService",
                  "UpdateLoanApplication");
          methodBuilder.b();
          methodBuilder.a = sot.c(UpdateLoanApplicationRequest.DEFAULT_INSTANCE);
          methodBuilder.b = sot.c(UpdateLoanApplicationResponse.DEFAULT_INSTANCE);
          method = methodBuilder.a();
          PaisaFrontendMerchantServiceGrpc.updateLoanApplicationMethod = method;
        }
      }
    }
    // The RPC starts here, inside handleRequest. Its outcome goes to lifecycleObserver with this
    // request.
    futureManager.listen(
        spa.a(channel.a(method, stub.b), builtRequest),
        request,
        lifecycleObserver);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
