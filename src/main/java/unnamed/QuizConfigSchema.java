/*
 * Encodes a QuizConfig message into an EncoderContext as ten tagged fields. options and
 * sapiInferenceCommonEvent take tags 1 and 2; three question counts and two maximums take tags 3
 * to 7; the text and image part counts take 8 and 9; contentInfo takes 10. The static block builds
 * all ten FieldKeys once at class load. encode, reached through the shared INSTANCE, casts its
 * arguments and adds each message field under its key in tag order. The class has no instance
 * fields, so every instance encodes the same way.
 */
package unnamed;

import java.io.IOException;

final class QuizConfigSchema implements MessageEncoder {

    static final QuizConfigSchema INSTANCE = new QuizConfigSchema();
    private static final FieldKey OPTIONS_KEY;
    private static final FieldKey SAPI_INFERENCE_COMMON_EVENT_KEY;
    private static final FieldKey NUM_BOOLEAN_QUESTIONS_KEY;
    private static final FieldKey NUM_CHOICE_QUESTIONS_KEY;
    private static final FieldKey NUM_SCORE_QUESTIONS_KEY;
    private static final FieldKey MAX_CHOICE_OPTIONS_KEY;
    private static final FieldKey MAX_SCORE_LEVELS_KEY;
    private static final FieldKey NUM_TEXT_PARTS_KEY;
    private static final FieldKey NUM_IMAGE_PARTS_KEY;
    private static final FieldKey CONTENT_INFO_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("options");
        // Ten builders repeat one pattern: each TagBuilder gets null and only its number, set
        // before build(). Numbers 1 to 10 are each used once.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OPTIONS_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("sapiInferenceCommonEvent");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        SAPI_INFERENCE_COMMON_EVENT_KEY = descriptor2.build();
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("numBooleanQuestions");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        NUM_BOOLEAN_QUESTIONS_KEY = descriptor3.build();
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("numChoiceQuestions");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        NUM_CHOICE_QUESTIONS_KEY = descriptor4.build();
        FieldKeyBuilder descriptor5 = new FieldKeyBuilder("numScoreQuestions");
        TagBuilder annotation5 = new TagBuilder(null);
        annotation5.number = 5;
        descriptor5.withProperty(annotation5.build());
        NUM_SCORE_QUESTIONS_KEY = descriptor5.build();
        FieldKeyBuilder descriptor6 = new FieldKeyBuilder("maxChoiceOptions");
        TagBuilder annotation6 = new TagBuilder(null);
        annotation6.number = 6;
        descriptor6.withProperty(annotation6.build());
        MAX_CHOICE_OPTIONS_KEY = descriptor6.build();
        FieldKeyBuilder descriptor7 = new FieldKeyBuilder("maxScoreLevels");
        TagBuilder annotation7 = new TagBuilder(null);
        annotation7.number = 7;
        descriptor7.withProperty(annotation7.build());
        MAX_SCORE_LEVELS_KEY = descriptor7.build();
        FieldKeyBuilder descriptor8 = new FieldKeyBuilder("numTextParts");
        TagBuilder annotation8 = new TagBuilder(null);
        annotation8.number = 8;
        descriptor8.withProperty(annotation8.build());
        NUM_TEXT_PARTS_KEY = descriptor8.build();
        FieldKeyBuilder descriptor9 = new FieldKeyBuilder("numImageParts");
        TagBuilder annotation9 = new TagBuilder(null);
        annotation9.number = 9;
        descriptor9.withProperty(annotation9.build());
        NUM_IMAGE_PARTS_KEY = descriptor9.build();
        // Adding a field means a new key with number 11 or another unused one, plus an add call in
        // encode.
        FieldKeyBuilder descriptor10 = new FieldKeyBuilder("contentInfo");
        TagBuilder annotation10 = new TagBuilder(null);
        annotation10.number = 10;
        descriptor10.withProperty(annotation10.build());
        CONTENT_INFO_KEY = descriptor10.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A mismatched message or context type throws ClassCastException before any field is
        // added.
        QuizConfig message = (QuizConfig) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(OPTIONS_KEY, message.options);
        context.add(SAPI_INFERENCE_COMMON_EVENT_KEY, message.sapiInferenceCommonEvent);
        // The three question counts are written separately, with no check that they agree with any
        // total; for example, 2, 3 and 0 pass as given.
        context.add(NUM_BOOLEAN_QUESTIONS_KEY, message.numBooleanQuestions);
        context.add(NUM_CHOICE_QUESTIONS_KEY, message.numChoiceQuestions);
        context.add(NUM_SCORE_QUESTIONS_KEY, message.numScoreQuestions);
        // maxChoiceOptions and maxScoreLevels are not compared with the question counts before
        // being added.
        context.add(MAX_CHOICE_OPTIONS_KEY, message.maxChoiceOptions);
        context.add(MAX_SCORE_LEVELS_KEY, message.maxScoreLevels);
        // The text and image part counts go in as tags 8 and 9, ahead of contentInfo at 10.
        context.add(NUM_TEXT_PARTS_KEY, message.numTextParts);
        context.add(NUM_IMAGE_PARTS_KEY, message.numImageParts);
        context.add(CONTENT_INFO_KEY, message.contentInfo);
    }

    public QuizConfigSchema() {}
}
