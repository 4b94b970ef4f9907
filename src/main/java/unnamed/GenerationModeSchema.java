/*
 * Encodes a GenerationModeInfo by adding its generationMode value to an EncoderContext under one
 * key tagged 1, built once at class load.
 */
package unnamed;

import java.io.IOException;

final class GenerationModeSchema implements MessageEncoder {

    static final GenerationModeSchema INSTANCE = new GenerationModeSchema();
    private static final FieldKey GENERATION_MODE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("generationMode");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        GENERATION_MODE_KEY = descriptor.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A mismatched argument throws ClassCastException here, before the single add runs.
        GenerationModeInfo message = (GenerationModeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The value is passed unchanged, with no check in this method.
        context.add(GENERATION_MODE_KEY, message.generationMode);
    }

    public GenerationModeSchema() {}
}
