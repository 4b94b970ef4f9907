// Stand-in for Play services' ObjectWrapper: wraps an object in a binder within this process and
// unwraps it on the other side.
package unnamed;

public final class fir extends BinderStub implements fis {
    private final Object wrapped;

    public fir(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    public static Object b(fis wrapper) {
        if (wrapper instanceof fir) {
            return ((fir) wrapper).wrapped;
        }
        throw new IllegalArgumentException("The object wrapper was not made in this process.");
    }

    @Override
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }
}
