package com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.createapplication;

import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.by;
import unnamed.EntryContext;
import unnamed.MicroappRequest;
import unnamed.MicroappPlugin;
import unnamed.PluginHost;
import unnamed.MerchantGrpcClients;
import unnamed.AccountFutures;
import unnamed.AccountCredentialsProvider;
import unnamed.MerchantAccount;
import unnamed.MerchantAccountProvider;
import unnamed.LoanEntryContext;
import unnamed.CreateApplicationCallback;
import unnamed.MerchantStubProvider;
import unnamed.FuturesMixinArgs;
import unnamed.FutureCallbackMixin;
import unnamed.ntt;
import unnamed.MerchantServiceFutureStub;
import unnamed.PaisaFrontendMerchantServiceGrpc;
import unnamed.CreateLoanApplicationRequest;
import unnamed.CreateLoanApplicationResponse;
import unnamed.rel;
import unnamed.res;
import unnamed.rev;
import unnamed.rex;
import unnamed.sdz;
import unnamed.sgf;
import unnamed.sgh;
import unnamed.sgi;
import unnamed.soc;
import unnamed.sot;
import unnamed.spa;
import unnamed.tlf;

/**
 * Plugin that submits a loan application built from the request data and, when present, the loan
 * entry context. The response goes to responseObserver.
 */
public final class CreateApplicationPlugin implements MicroappPlugin, ahu {
  private final MerchantAccountProvider accountProvider;
  public final aia lifecycle;
  public final rel listeningExecutor;
  private final MerchantGrpcClients grpcClients;
  private final FutureCallbackMixin futureRunner;
  public PluginHost host;
  private final CreateApplicationCallback responseObserver = new CreateApplicationCallback(this);

  public CreateApplicationPlugin(FutureCallbackMixin futureRunner, by fragment, rel listeningExecutor,
      MerchantGrpcClients grpcClients, MerchantAccountProvider accountProvider, byte[] unused) {
    this.futureRunner = futureRunner;
    this.lifecycle = fragment.getLifecycle();
    this.listeningExecutor = listeningExecutor;
    this.grpcClients = grpcClients;
    this.accountProvider = accountProvider;
  }

  @Override
  public final void a(aid obj) {
    // Registers the observer that handleRequest passes to listen(). It must be in place before any
    // result arrives.
    futureRunner.registerCallback(responseObserver);
  }

  @Override
  public final void b(aid obj) {
  }

  @Override
  public final void c(aid obj) {
  }

  @Override
  public final void d(aid obj) {
  }

  @Override
  public final void e(aid obj) {
  }

  @Override
  public final void f(aid obj) {
  }

  @Override
  public final void handleRequest(MicroappRequest request) {
    MerchantGrpcClients clients = grpcClients;
    // Read once, so the call credentials and the account attached to the result refer to the same
    // account.
    MerchantAccount account = accountProvider.currentAccount();
    res builder = CreateLoanApplicationRequest.DEFAULT_INSTANCE.u();
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    CreateLoanApplicationRequest message = (CreateLoanApplicationRequest) builder.b;
    // Presence bits: 0x80 marks submitted, explicitly false, and 0x40 marks requestData. The
    // second assignment keeps 0x80, giving a mask of 0xC0 from a fresh builder.
    int bits = message.bitField0 |= 0x80;
    message.submitted = false;
    String data = request.data;
    // A null data throws NullPointerException here, and nothing is sent.
    data.getClass();
    message.bitField0 = bits | 0x40;
    message.requestData = data;
    String str;
    rev entryContext = request.entryContext;
    // A null entry context falls back to the default instance, so the extension lookup never
    // dereferences null.
    if (entryContext == null) {
      entryContext = EntryContext.DEFAULT_INSTANCE;
    }
    tlf extension = LoanEntryContext.loanEntryContext;
    entryContext.e(extension);
    // Copy the loan entry context data, when present, into the application request
    if (entryContext.n.m((rex) extension.c)) {
      rev loanContainer = request.entryContext;
      if (loanContainer == null) {
        loanContainer = EntryContext.DEFAULT_INSTANCE;
      }
      tlf loanExtension = LoanEntryContext.loanEntryContext;
      loanContainer.e(loanExtension);
      Object value = loanContainer.n.k((rex) loanExtension.c);
      if (value == null) {
        value = loanExtension.a;
      } else {
        loanExtension.h(value);
      }
      LoanEntryContext loanContext = (LoanEntryContext) value;
      // Each source field is copied only when its presence bit is set: 4 for entryPoint, 1 for
      // offerId, 2 for lenderId. Each copy sets the matching target bit (0x100, 0x2, 0x1). With
      // all three present the mask becomes 0x1C3.
      if ((loanContext.bitField0 & 4) != 0) {
        str = loanContext.entryPoint;
        if (builder.c) {
          builder.z();
          builder.c = false;
        }
        CreateLoanApplicationRequest message2 = (CreateLoanApplicationRequest) builder.b;
        str.getClass();
        int i = message2.bitField0 | 256;
        message2.bitField0 = i;
        message2.entryPoint = str;
      }
      if ((loanContext.bitField0 & 1) != 0) {
        str = loanContext.offerId;
        if (builder.c) {
          builder.z();
          builder.c = false;
        }
        CreateLoanApplicationRequest message3 = (CreateLoanApplicationRequest) builder.b;
        str.getClass();
        message3.bitField0 |=  2;
        message3.offerId = str;
      }
      if ((loanContext.bitField0 & 2) != 0) {
        str = loanContext.lenderId;
        if (builder.c) {
          builder.z();
          builder.c = false;
        }
        CreateLoanApplicationRequest message4 = (CreateLoanApplicationRequest) builder.b;
        str.getClass();
        message4.bitField0 |= 1;
        message4.lenderId = str;
      }
    } else {
      // The application is still sent, with only submitted and requestData set.
      logger.d()
          .i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/createapplication/CreateApplicationPlugin",
              "buildCreateLoanApplicationRequest", 127, "CreateApplicationPlugin.java")
          .s("No loan microapp entry context data in microapp context!");
    }
    CreateLoanApplicationRequest request2 = (CreateLoanApplicationRequest) builder.w();
    // The stub carries credentials for the account read above, not whatever account is current
    // when the call runs.
    MerchantServiceFutureStub stub = (MerchantServiceFutureStub) ((MerchantStubProvider) clients.merchantStubProvider).get()
        .g(soc.b(((AccountCredentialsProvider) clients.credentialsProvider).credentialsFor(account)));
    sdz channel = stub.a;
    // Lazily create and cache the CreateLoanApplication method descriptor
    sgi method = PaisaFrontendMerchantServiceGrpc.createLoanApplicationMethod;
    if (method == null) {
      synchronized (PaisaFrontendMerchantServiceGrpc.class) {
        // Re-read under the class lock, so concurrent first callers build and publish the
        // descriptor only once.
        method = PaisaFrontendMerchantServiceGrpc.createLoanApplicationMethod;
        if (method == null) {
          sgf descriptorBuilder = sgi.a();
          // A unary call to the fully qualified service method, marshalled through the request and
          // response default instances.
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
    // The result is keyed by the incoming MicroappRequest rather than the built proto.
    futureRunner.listen(
        FuturesMixinArgs.wrapFuture(
            AccountFutures.withAccount(
                spa.a(channel.a(method, stub.b), request2),
                account)),
        FuturesMixinArgs.wrapKey(request),
        responseObserver);
  }

  public static final ntt logger = ntt
      .i("com/google/android/apps/nbu/paisa/merchant/microapp/plugins/loan/createapplication/CreateApplicationPlugin");

  @Override
  public final void setHost(PluginHost host) {
    this.host = host;
  }
}
