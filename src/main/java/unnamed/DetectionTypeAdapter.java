/*
 * Encodes a DetectionType object into an EncoderContext as a single field, detectionType, under a
 * FieldKey tagged with field number 1. The static block builds that key once, and every call
 * through the INSTANCE singleton shares it.
 */
package unnamed;

import java.io.IOException;

final class DetectionTypeAdapter implements MessageEncoder {

    static final DetectionTypeAdapter INSTANCE = new DetectionTypeAdapter();
    private static final FieldKey DETECTION_TYPE_KEY;

    public DetectionTypeAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder detectionType = new FieldKeyBuilder("detectionType");
        TagBuilder detectionTypeTag = new TagBuilder(null);
        detectionTypeTag.number = 1;
        detectionType.withProperty(detectionTypeTag.build());
        DETECTION_TYPE_KEY = detectionType.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts run before the add, so an argument of the wrong type throws
        // ClassCastException and nothing is written.
        DetectionType detectionType = (DetectionType) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        objectEncoderContext2.add(DETECTION_TYPE_KEY, detectionType.detectionType);
    }
}
