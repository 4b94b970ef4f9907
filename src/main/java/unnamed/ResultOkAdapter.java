package unnamed;

final class ResultOkAdapter implements ObjectEncoder {

    static final ResultOkAdapter INSTANCE = new ResultOkAdapter();

    public ResultOkAdapter() {
    }

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptorBuilder result = new FieldDescriptorBuilder("result");
        ProtobufTagBuilder resultTag = new ProtobufTagBuilder(null);
        // result is field 1 here, ahead of ok as field 2.
        resultTag.tag = 1;
        result.withProperty(resultTag.build());
        result.build();

        FieldDescriptorBuilder ok = new FieldDescriptorBuilder("ok");
        ProtobufTagBuilder okTag = new ProtobufTagBuilder(null);
        okTag.tag = 2;
        ok.withProperty(okTag.build());
        ok.build();
    }

    // Encoding is not supported for this event.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        ResultOk resultOk = (ResultOk) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
