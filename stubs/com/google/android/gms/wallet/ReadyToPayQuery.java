// Stand-in for the wallet client library: an is-ready-to-pay request, as JSON.
package com.google.android.gms.wallet;

public final class ReadyToPayQuery {
    public String json;
}
