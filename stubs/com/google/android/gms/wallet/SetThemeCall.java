// Stand-in for the wallet client library: the call that opens a themed payments session and gets
// its client token.
package com.google.android.gms.wallet;

public final class SetThemeCall extends ApiCall {
    private final ThemeRequest request;

    public SetThemeCall(ApiHost host, ThemeRequest request) {
        this.request = request;
    }

    @Override
    Object run(BillingService service) {
        return service.getClientToken(request);
    }
}
