package unnamed;

/** The merchant frontend service's client and the credentials of the account its calls are made for. */
public final class MerchantGrpcClients {
    public final MerchantStubProvider merchantStubProvider;
    public final AccountCredentialsProvider credentialsProvider;

    public MerchantGrpcClients(MerchantStubProvider merchantStubProvider, AccountCredentialsProvider credentialsProvider) {
        this.merchantStubProvider = merchantStubProvider;
        this.credentialsProvider = credentialsProvider;
    }

    /** Calls a unary method of the service for the session's account; the future has its response. */
    public ListenableFuture call(Session session, String method, mwd request, mwd responseDefault) {
        sow stub = merchantStubProvider.get().g(soc.b(credentialsProvider.credentialsFor(session)));
        return spa.a(stub.a.a(PaisaFrontendMerchantServiceGrpc.unaryMethod(method, (mwd) mwd.F(request.getClass()), responseDefault), stub.b), request);
    }
}
