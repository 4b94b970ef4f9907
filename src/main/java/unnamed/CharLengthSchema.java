/*
 * Writes a CharLengthInfo message into an EncoderContext as two numbered fields. The static block
 * builds the FieldKeys once at class load. encode casts its arguments, then adds totalCharLength
 * under tag 1 and prefixCharLength under tag 2.
 */
package unnamed;

import java.io.IOException;

final class CharLengthSchema implements MessageEncoder {

    static final CharLengthSchema INSTANCE = new CharLengthSchema();
    private static final FieldKey TOTAL_CHAR_LENGTH_KEY;
    private static final FieldKey PREFIX_CHAR_LENGTH_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("totalCharLength");
        // Only the tag's number field is set, and it is set before build() so the attached tag
        // carries it.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        TOTAL_CHAR_LENGTH_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("prefixCharLength");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        PREFIX_CHAR_LENGTH_KEY = descriptor2.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException before anything is added.
        CharLengthInfo message = (CharLengthInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(TOTAL_CHAR_LENGTH_KEY, message.totalCharLength);
        context.add(PREFIX_CHAR_LENGTH_KEY, message.prefixCharLength);
    }

    public CharLengthSchema() {}
}
