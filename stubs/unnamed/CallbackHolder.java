// Stand-in for the Play services measurement SDK's report request: the spec it is built from and the report made for it.
package unnamed;

public final class CallbackHolder {
    public Object builder;
    public Object result;

    public CallbackHolder(Object builder) {
        this.builder = builder;
    }
}
