package unnamed;

final class BooleanFlagSchema implements MessageEncoder {

    /**
     * Only these two instances exist, because the constructor is private.
     */
    static final BooleanFlagSchema FLAG_ENCODER = new BooleanFlagSchema(1);

    static final BooleanFlagSchema EMPTY_ENCODER = new BooleanFlagSchema(0);

    // Selects which message type this instance handles.
    private final int typeId;

    private BooleanFlagSchema(int i) {
        this.typeId = i;
    }

    // Neither type has fields; the arguments are only type-checked.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Only 0 selects EmptyEvent. Any other typeId is treated as FlagEvent.
        if (this.typeId != 0) {
            FlagEvent message = (FlagEvent) obj;
            EncoderContext context = (EncoderContext) obj2;
        } else {
            EmptyEvent message = (EmptyEvent) obj;
            EncoderContext context = (EncoderContext) obj2;
        }
    }
}
