/*
 * Encodes a LanguageError into an EncoderContext as two fields, language with tag 1 and errorCode
 * with tag 2. The static block creates both keys once, and encode writes the values in tag order
 * through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class LanguageErrorAdapter implements MessageEncoder {

    static final LanguageErrorAdapter INSTANCE = new LanguageErrorAdapter();
    private static final FieldKey LANGUAGE_KEY;
    private static final FieldKey ERROR_CODE_KEY;

    public LanguageErrorAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder language = new FieldKeyBuilder("language");
        TagBuilder languageTag = new TagBuilder(null);
        languageTag.number = 1;
        language.withProperty(languageTag.build());
        LANGUAGE_KEY = language.build();

        FieldKeyBuilder errorCode = new FieldKeyBuilder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder(null);
        errorCodeTag.number = 2;
        errorCode.withProperty(errorCodeTag.build());
        ERROR_CODE_KEY = errorCode.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A non-LanguageError argument throws ClassCastException here, before any field is added.
        LanguageError languageError = (LanguageError) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        objectEncoderContext2.add(LANGUAGE_KEY, languageError.language);
        // errorCode is written after language, so an IOException from the language add stops it
        // from being written.
        objectEncoderContext2.add(ERROR_CODE_KEY, languageError.errorCode);
    }
}
