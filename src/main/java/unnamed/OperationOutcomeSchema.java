/*
 * Encodes an OperationOutcome message into an EncoderContext as seven tagged fields, numbered 1
 * through 7 in this order: operation, outcome, errorCategory, latencyMs, packageScope,
 * offeredFunctionCount and skippedFunctionCount. The FieldKeys are built once at class load in the
 * static block and shared by every encode call. encode casts its arguments, then adds each field
 * under its key.
 */
package unnamed;

import java.io.IOException;

final class OperationOutcomeSchema implements MessageEncoder {

    static final OperationOutcomeSchema INSTANCE = new OperationOutcomeSchema();
    private static final FieldKey OPERATION_KEY;
    private static final FieldKey OUTCOME_KEY;
    private static final FieldKey ERROR_CATEGORY_KEY;
    private static final FieldKey LATENCY_MS_KEY;
    private static final FieldKey PACKAGE_SCOPE_KEY;
    private static final FieldKey OFFERED_FUNCTION_COUNT_KEY;
    private static final FieldKey SKIPPED_FUNCTION_COUNT_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("operation");
        // The TagBuilder receives null and only its number is assigned, before build(), so each
        // key carries exactly the number shown. The seven numbers are distinct.
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OPERATION_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("outcome");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        OUTCOME_KEY = descriptor2.build();
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("errorCategory");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        ERROR_CATEGORY_KEY = descriptor3.build();
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("latencyMs");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        LATENCY_MS_KEY = descriptor4.build();
        FieldKeyBuilder descriptor5 = new FieldKeyBuilder("packageScope");
        TagBuilder annotation5 = new TagBuilder(null);
        annotation5.number = 5;
        descriptor5.withProperty(annotation5.build());
        PACKAGE_SCOPE_KEY = descriptor5.build();
        FieldKeyBuilder descriptor6 = new FieldKeyBuilder("offeredFunctionCount");
        TagBuilder annotation6 = new TagBuilder(null);
        annotation6.number = 6;
        descriptor6.withProperty(annotation6.build());
        OFFERED_FUNCTION_COUNT_KEY = descriptor6.build();
        FieldKeyBuilder descriptor7 = new FieldKeyBuilder("skippedFunctionCount");
        TagBuilder annotation7 = new TagBuilder(null);
        annotation7.number = 7;
        descriptor7.withProperty(annotation7.build());
        SKIPPED_FUNCTION_COUNT_KEY = descriptor7.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting first means a mismatched message or context throws ClassCastException with
        // nothing yet added.
        OperationOutcome message = (OperationOutcome) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(OPERATION_KEY, message.operation);
        context.add(OUTCOME_KEY, message.outcome);
        context.add(ERROR_CATEGORY_KEY, message.errorCategory);
        // latencyMs is passed as stored, with no unit conversion or clamping in this method.
        context.add(LATENCY_MS_KEY, message.latencyMs);
        context.add(PACKAGE_SCOPE_KEY, message.packageScope);
        // The offered and skipped counts are written as two separate fields. Nothing here checks
        // how they relate, such as skipped not exceeding offered.
        context.add(OFFERED_FUNCTION_COUNT_KEY, message.offeredFunctionCount);
        context.add(SKIPPED_FUNCTION_COUNT_KEY, message.skippedFunctionCount);
    }

    public OperationOutcomeSchema() {}
}
