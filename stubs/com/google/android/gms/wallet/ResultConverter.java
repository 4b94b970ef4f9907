// Stand-in for the wallet client library: converts a call's service response to the task result
// (kind 0: the web payment data as is; kind 1: the client token bytes of the token response).
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;

public final class ResultConverter {
    private final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    Object convert(Object response) {
        if (kind == 1) {
            return ((GetClientTokenResponse) response).clientToken;
        }
        return (WebPaymentData) response;
    }
}
