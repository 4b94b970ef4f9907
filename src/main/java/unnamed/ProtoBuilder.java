package unnamed;

/**
 * Builds a message: changes go to message, which is copied first if it was already built.
 */
public final class ProtoBuilder {
    public ProtoMessage message;
    private boolean built;

    ProtoBuilder(ProtoMessage message) {
        this.message = message;
        this.built = true;
    }

    public void ensureMutable() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return message;
    }
}
