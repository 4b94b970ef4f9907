// Stand-in for CameraX's camera state adapter (obfuscated as aqx): the state it holds.
package unnamed;

public final class aqx {
    private final Object state;

    public aqx(Object state) {
        this.state = state;
    }

    public Object c() {
        return state;
    }
}
