/*
 * Encodes a DurationError into an EncoderContext as three fields, language, durationMs and
 * errorCode, tagged 1, 2 and 3. The static block builds each FieldKey once from its name and tag.
 * encode then adds the object's values in tag order through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class DurationErrorAdapter implements MessageEncoder {

    /**
     * INSTANCE is created before the static block assigns the keys; this works only because the
     * constructor reads no key.
     */
    static final DurationErrorAdapter INSTANCE = new DurationErrorAdapter();
    private static final FieldKey LANGUAGE_KEY;
    private static final FieldKey DURATION_MS_KEY;
    private static final FieldKey ERROR_CODE_KEY;

    public DurationErrorAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder language = new FieldKeyBuilder("language");
        TagBuilder languageTag = new TagBuilder(null);
        languageTag.number = 1;
        language.withProperty(languageTag.build());
        LANGUAGE_KEY = language.build();

        FieldKeyBuilder durationMs = new FieldKeyBuilder("durationMs");
        TagBuilder durationMsTag = new TagBuilder(null);
        durationMsTag.number = 2;
        durationMs.withProperty(durationMsTag.build());
        DURATION_MS_KEY = durationMs.build();

        FieldKeyBuilder errorCode = new FieldKeyBuilder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder(null);
        errorCodeTag.number = 3;
        errorCode.withProperty(errorCodeTag.build());
        ERROR_CODE_KEY = errorCode.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        DurationError durationError = (DurationError) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        // Each add may throw IOException, and one thrown by a later add arrives after the earlier
        // adds have already run.
        objectEncoderContext2.add(LANGUAGE_KEY, durationError.language);
        objectEncoderContext2.add(DURATION_MS_KEY, durationError.durationMs);
        objectEncoderContext2.add(ERROR_CODE_KEY, durationError.errorCode);
    }
}
