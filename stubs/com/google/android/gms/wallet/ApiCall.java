// Stand-in for the wallet client library: one call on the payments service and its outcome.
package com.google.android.gms.wallet;

public abstract class ApiCall {
    Object result;
    Exception failure;

    abstract Object run(BillingService service) throws Exception;
}
