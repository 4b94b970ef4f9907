// Stand-in for the accounts library: a request on the account data (obfuscated name lcn), applied to the stored data.
package unnamed;

public interface lcn {
    ListenableFuture a(Object accountData);
}
