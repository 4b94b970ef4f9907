package unnamed;

/**
 * The video-call app's registration state, as a state fetch reports it.
 */
public final class DuoState {
    public final int type;
    public final int value;
    public int status;

    public DuoState(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
