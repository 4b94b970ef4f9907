package unnamed;

final class DetectionTypeAdapter implements ObjectEncoder {

    /**
     * Shared instance; the class keeps no state, so one object can serve every caller.
     */
    static final DetectionTypeAdapter INSTANCE = new DetectionTypeAdapter();

    public DetectionTypeAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder detectionType = new FieldDescriptorBuilder("detectionType");
        ProtobufTagBuilder detectionTypeTag = new ProtobufTagBuilder(null);
        // Tag 1 is this field's protobuf number; changing it changes how readers identify the
        // field.
        detectionTypeTag.tag = 1;
        detectionType.withProperty(detectionTypeTag.build());
        detectionType.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        DetectionType detectionType = (DetectionType) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
