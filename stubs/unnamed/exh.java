// Stand-in for the accounts library: the step that applies a request to the stored account data (obfuscated name exh).
package unnamed;

public final class exh implements kko {
    private final Object target;
    private final lcn request;

    public exh(Object target, lcn request, int kind) {
        this.target = target;
        this.request = request;
    }

    @Override
    public ListenableFuture a(Object accountData) {
        return request.a(accountData);
    }
}
