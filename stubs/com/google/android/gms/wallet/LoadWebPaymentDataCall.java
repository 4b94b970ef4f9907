// Stand-in for the wallet client library: the call that loads payment data for a web merchant.
package com.google.android.gms.wallet;

public final class LoadWebPaymentDataCall extends ApiCall {
    private final WebPaymentDataRequest request;

    public LoadWebPaymentDataCall(ApiHost host, WebPaymentDataRequest request) {
        this.request = request;
    }

    @Override
    Object run(BillingService service) throws Exception {
        return service.loadWebPaymentData(request);
    }
}
