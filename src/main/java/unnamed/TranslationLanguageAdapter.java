/*
 * Encodes a TranslationLanguage into an EncoderContext as sourceLanguage (tag 1) and
 * targetLanguage (tag 2). The static block builds both keys once. encode casts its arguments and
 * adds the source before the target through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

final class TranslationLanguageAdapter implements MessageEncoder {

    /**
     * Built before the keys are assigned; the constructor reads none of them.
     */
    static final TranslationLanguageAdapter INSTANCE = new TranslationLanguageAdapter();
    private static final FieldKey SOURCE_LANGUAGE_KEY;
    private static final FieldKey TARGET_LANGUAGE_KEY;

    public TranslationLanguageAdapter() {
    }

    // The field keys, each tagged with its field number.
    static {
        FieldKeyBuilder sourceLanguage = new FieldKeyBuilder("sourceLanguage");
        TagBuilder sourceLanguageTag = new TagBuilder(null);
        sourceLanguageTag.number = 1;
        sourceLanguage.withProperty(sourceLanguageTag.build());
        SOURCE_LANGUAGE_KEY = sourceLanguage.build();

        FieldKeyBuilder targetLanguage = new FieldKeyBuilder("targetLanguage");
        TagBuilder targetLanguageTag = new TagBuilder(null);
        targetLanguageTag.number = 2;
        targetLanguage.withProperty(targetLanguageTag.build());
        TARGET_LANGUAGE_KEY = targetLanguage.build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        TranslationLanguage translationLanguage = (TranslationLanguage) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        // The order follows the tags, so the source is added before the target and an IOException
        // from it stops the target from being written.
        objectEncoderContext2.add(SOURCE_LANGUAGE_KEY, translationLanguage.sourceLanguage);
        objectEncoderContext2.add(TARGET_LANGUAGE_KEY, translationLanguage.targetLanguage);
    }
}
