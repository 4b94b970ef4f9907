/*
 * Sets a field on a message builder from a value passed to accept, with the field chosen by kind.
 * Only kind 16 is handled: it stores the value as the options of the builder's
 * ConsentRequestEnvelope.
 */
package unnamed;

import java.util.function.Consumer;

/** Sets an optional value on a message builder. Kind 16: a consent screen request's options. */
public final class ProtoBuilderConsumer implements Consumer<Object> {
    private final mvy builder;
    private final int kind;

    public ProtoBuilderConsumer(mvy builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 16:
                builder.copyOnWrite();
                ConsentRequestEnvelope envelope = (ConsentRequestEnvelope) builder.instance;
                envelope.options = (mwd) value;
                // Bit 2 of bitField records that options now holds a value.
                envelope.bitField |= 2;
                break;
            default:
                // Any other kind fails at the first accept, with the kind in the message.
                throw new IllegalStateException("Unknown builder consumer " + kind);
        }
    }
}
