// Stand-in for CameraX's CameraState (obfuscated as aiy): the state's type (3 open, 5 closed)
// and its error, if any.
package unnamed;

public final class aiy {
    public final int b;
    public final aix a;

    public aiy(int type, aix error) {
        this.b = type;
        this.a = error;
    }

    @Override
    public String toString() {
        return "CameraState{type=" + b + ", error=" + (a == null ? null : a.a) + "}";
    }
}
