/*
 * Encodes a ReleaseStageInfo by adding its releaseStage value to an EncoderContext under one key
 * tagged 1, created once at class load.
 */
package unnamed;

import java.io.IOException;

final class ReleaseStageSchema implements MessageEncoder {

    static final ReleaseStageSchema INSTANCE = new ReleaseStageSchema();
    private static final FieldKey RELEASE_STAGE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("releaseStage");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        RELEASE_STAGE_KEY = descriptor.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException before the single add.
        ReleaseStageInfo message = (ReleaseStageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The value is passed unchanged, with no null check here.
        context.add(RELEASE_STAGE_KEY, message.releaseStage);
    }

    public ReleaseStageSchema() {}
}
