/*
 * Fetches three kinds of merchant data for a micro-app. Each public getter names one unary server
 * method and hands off to call, which puts the nonce and refresh flag into a MerchantDataRequest
 * and sends it through the shared MerchantGrpcClients for the session's account.
 */
package unnamed;

/** Gets the merchant's data for a micro-app from the merchant server, for the session's account. */
public final class MerchantDataClient {
    private final MerchantGrpcClients server;

    public MerchantDataClient(MerchantGrpcClients server) {
        this.server = server;
    }

    public ListenableFuture getBusinessInfo(Session session, String nonce, boolean refresh) {
        return call(session, "GetBusinessInfo", nonce, refresh);
    }

    public ListenableFuture getBusinessRegistration(Session session, String nonce, boolean refresh) {
        return call(session, "GetBusinessRegistration", nonce, refresh);
    }

    public ListenableFuture getCreditProfile(Session session, String nonce, boolean refresh) {
        return call(session, "GetCreditProfile", nonce, refresh);
    }

    private ListenableFuture call(Session session, String method, String nonce, boolean refresh) {
        mvy request = MerchantDataRequest.DEFAULT_INSTANCE.newBuilder();
        ((MerchantDataRequest) request.instance).nonce = nonce;
        ((MerchantDataRequest) request.instance).refresh = refresh;
        // The response default is MerchantDataResponse for all three methods, so each future ends
        // with the same message type.
        return server.call(session, method, (mwd) request.build(), MerchantDataResponse.DEFAULT_INSTANCE);
    }
}
