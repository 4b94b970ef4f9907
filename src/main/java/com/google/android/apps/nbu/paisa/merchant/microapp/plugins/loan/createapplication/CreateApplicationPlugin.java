/*
 * Sends a microapp's loan application data to the merchant frontend service's
 * CreateLoanApplication call. handleRequest builds a CreateLoanApplicationRequest that carries the
 * raw JSON arguments and a submitted flag of false. When the entry context holds loan data, the
 * request also gets its entry point, offer id and lender id. It then builds an authenticated
 * service stub for the current session, resolves the cached unary method descriptor and hands the
 * call's future to the listener registry with responseObserver. Unlike the permission-checked
 * plugins, it has no authorization stage and does not parse the arguments; the JSON string is sent
 * unchanged.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.createapplication;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import unnamed.ClassLogger;
import unnamed.EntryContext;
import unnamed.PluginRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.MerchantGrpcClients;
import unnamed.AccountCredentialsProvider;
import unnamed.Session;
import unnamed.SessionProvider;
import unnamed.LoanEntryContext;
import unnamed.CreateApplicationCallback;
import unnamed.MerchantStubProvider;
import unnamed.FutureListenerRegistry;
import unnamed.MerchantServiceFutureStub;
import unnamed.PaisaFrontendMerchantServiceGrpc;
import unnamed.CreateLoanApplicationRequest;
import unnamed.CreateLoanApplicationResponse;
import unnamed.mvy;
import unnamed.sdz;
import unnamed.sgf;
import unnamed.sgh;
import unnamed.sgi;
import unnamed.soc;
import unnamed.sot;
import unnamed.spa;

public final class CreateApplicationPlugin implements MicroappPlugin, DefaultLifecycleObserver {
  /**
   * Supplies the session whose credentials go with each call; it is read again on every request
   * rather than cached.
   */
  private final SessionProvider accountProvider;
  public final Lifecycle lifecycle;
  public final Executor listeningExecutor;
  /**
   * Holds the stub provider and the credentials provider that together give an authenticated stub
   * for each request.
   */
  private final MerchantGrpcClients grpcClients;
  private final FutureListenerRegistry futureRunner;
  public PluginCallback host;
  /**
   * Receives each call's result; it is registered in onCreate and passed to every listen call.
   */
  private final CreateApplicationCallback responseObserver = new CreateApplicationCallback(this);

  public CreateApplicationPlugin(FutureListenerRegistry futureRunner, Fragment fragment, Executor listeningExecutor,
      MerchantGrpcClients grpcClients, SessionProvider accountProvider, byte[] unused) {
    this.futureRunner = futureRunner;
    this.lifecycle = fragment.getLifecycle();
    this.listeningExecutor = listeningExecutor;
    this.grpcClients = grpcClients;
    this.accountProvider = accountProvider;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
    // Registered once on lifecycle creation, before any request can pass it to listen; nothing in
    // this class unregisters it, and the other lifecycle callbacks do nothing.
    futureRunner.register(responseObserver);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
  }

  @Override
  public final void handleRequest(PluginRequest request) {
    MerchantGrpcClients clients = grpcClients;
    Session account = accountProvider.get();
    // Before each field write, the builder copies its instance if it was already built and clears
    // isBuilt, so a built message is never changed.
    mvy builder = CreateLoanApplicationRequest.DEFAULT_INSTANCE.newBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CreateLoanApplicationRequest message = (CreateLoanApplicationRequest) builder.instance;
    // A presence bit is set with each field, 0x80 with submitted and 0x40 with requestData, so a
    // fresh message's bitField0 goes from 0 to 0xC0 even though submitted is false.
    int bits = message.bitField0 |= 0x80;
    message.submitted = false;
    String data = request.argumentsJson;
    // A null argumentsJson throws NullPointerException here, before any call is made.
    data.getClass();
    message.bitField0 = bits | 0x40;
    message.requestData = data;
    String str;
    EntryContext entryContext = request.entryContext;
    // A null entry context falls back to the default instance, so the loan context lookup never
    // dereferences null.
    if (entryContext == null) {
      entryContext = EntryContext.DEFAULT_INSTANCE;
    }
    // Copy the loan entry context data, when present, into the application request
    if (entryContext.loanEntryContext != null) {
      LoanEntryContext loanContext = entryContext.loanEntryContext;
      // Each loan field is copied only when its bit in the loan context is set, and the request
      // gets its own bit for it: entry point 4 maps to 256, offer id 1 to 2, and lender id 2 to 1.
      // A loan context with bits 5 gives a request bitField0 of 0xC0|0x100|0x2 = 0x1C2.
      if ((loanContext.bitField0 & 4) != 0) {
        str = loanContext.entryPoint;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CreateLoanApplicationRequest message2 = (CreateLoanApplicationRequest) builder.instance;
        str.getClass();
        int i = message2.bitField0 | 256;
        message2.bitField0 = i;
        message2.entryPoint = str;
      }
      if ((loanContext.bitField0 & 1) != 0) {
        str = loanContext.offerId;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CreateLoanApplicationRequest message3 = (CreateLoanApplicationRequest) builder.instance;
        str.getClass();
        message3.bitField0 |=  2;
        message3.offerId = str;
      }
      if ((loanContext.bitField0 & 2) != 0) {
        str = loanContext.lenderId;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CreateLoanApplicationRequest message4 = (CreateLoanApplicationRequest) builder.instance;
        str.getClass();
        message4.bitField0 |= 1;
        message4.lenderId = str;
      }
    } else {
      // A missing loan context is only logged; the request is still sent without an entry point,
      // offer id or lender id.
      logger.atWarning()
          .withInjectedLogSite("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/createapplication/CreateApplicationPlugin",
              "buildCreateLoanApplicationRequest", 127, "CreateApplicationPlugin.java")
          .log("No loan microapp entry context data in microapp context!");
    }
    CreateLoanApplicationRequest request2 = (CreateLoanApplicationRequest) builder.build();
    // The stub from the stub provider is combined with the credentials returned for this session's
    // account, so every call carries that account's credentials.
    MerchantServiceFutureStub stub = (MerchantServiceFutureStub) ((MerchantStubProvider) clients.merchantStubProvider).get()
        .g(soc.b(((AccountCredentialsProvider) clients.credentialsProvider).credentialsFor(account)));
    sdz channel = stub.a;
    // Lazily create and cache the CreateLoanApplication method descriptor
    sgi method = PaisaFrontendMerchantServiceGrpc.createLoanApplicationMethod;
    if (method == null) {
      // The field is read again under the class lock, so when two threads make the first call at
      // once, only one descriptor is built and published.
      synchronized (PaisaFrontendMerchantServiceGrpc.class) {
        method = PaisaFrontendMerchantServiceGrpc.createLoanApplicationMethod;
        if (method == null) {
          sgf descriptorBuilder = sgi.a();
          // The call is described as unary, with the fully qualified service name and method name,
          // and request and response handling taken from the two default instances.
          descriptorBuilder.c = sgh.UNARY;
          descriptorBuilder.d = sgi.c("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService",
              "CreateLoanApplication");
          descriptorBuilder.b();
          descriptorBuilder.a = sot.c(CreateLoanApplicationRequest.DEFAULT_INSTANCE);
          descriptorBuilder.b = sot.c(CreateLoanApplicationResponse.DEFAULT_INSTANCE);
          method = descriptorBuilder.a();
          PaisaFrontendMerchantServiceGrpc.createLoanApplicationMethod = method;
        }
      }
    }
    // The result is keyed by the incoming PluginRequest rather than the built proto.
    futureRunner.listen(
        spa.a(channel.a(method, stub.b), request2),
        request,
        responseObserver);
  }

  /**
   * Used by the warning logged when the entry context has no loan data.
   */
  public static final ClassLogger logger = ClassLogger
      .forClassName("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/createapplication/CreateApplicationPlugin");

  /**
   * Stores the host; handleRequest in this class sends nothing through it.
   */
  @Override
  public final void setCallback(PluginCallback host) {
    this.host = host;
  }
}
