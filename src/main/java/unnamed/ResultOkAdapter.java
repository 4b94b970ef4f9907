/*
 * Encodes a ResultOk into an EncoderContext as result under tag 1 and ok under tag 2. The static
 * block builds both keys once, and encode adds the two values in tag order through the shared
 * INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class ResultOkAdapter implements MessageEncoder {

    /**
     * Created before the static block assigns the keys; the empty constructor reads neither.
     */
    static final ResultOkAdapter INSTANCE = new ResultOkAdapter();
    private static final FieldKey RESULT_KEY;
    private static final FieldKey OK_KEY;

    public ResultOkAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder result = new FieldKeyBuilder("result");
        TagBuilder resultTag = new TagBuilder(null);
        resultTag.number = 1;
        result.withProperty(resultTag.build());
        RESULT_KEY = result.build();

        FieldKeyBuilder ok = new FieldKeyBuilder("ok");
        TagBuilder okTag = new TagBuilder(null);
        okTag.number = 2;
        ok.withProperty(okTag.build());
        OK_KEY = ok.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong argument type throws ClassCastException here, before either add runs.
        ResultOk resultOk = (ResultOk) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        objectEncoderContext2.add(RESULT_KEY, resultOk.result);
        objectEncoderContext2.add(OK_KEY, resultOk.ok);
    }
}
