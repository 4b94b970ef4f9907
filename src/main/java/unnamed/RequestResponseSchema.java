/*
 * Encodes a RequestResponseEvent into an EncoderContext as four tagged fields: options (1),
 * request (2), sapiInferenceCommonEvent (3) and response (4). The static block builds the keys
 * once at class load. encode casts its arguments and adds the fields in tag order.
 */
package unnamed;

import java.io.IOException;

final class RequestResponseSchema implements MessageEncoder {

    static final RequestResponseSchema INSTANCE = new RequestResponseSchema();
    private static final FieldKey OPTIONS_KEY;
    private static final FieldKey REQUEST_KEY;
    private static final FieldKey SAPI_INFERENCE_COMMON_EVENT_KEY;
    private static final FieldKey RESPONSE_KEY;

    // Field descriptors, each tagged with its field number.
    static {
        FieldKeyBuilder descriptor = new FieldKeyBuilder("options");
        TagBuilder annotation = new TagBuilder(null);
        annotation.number = 1;
        descriptor.withProperty(annotation.build());
        OPTIONS_KEY = descriptor.build();
        FieldKeyBuilder descriptor2 = new FieldKeyBuilder("request");
        TagBuilder annotation2 = new TagBuilder(null);
        annotation2.number = 2;
        descriptor2.withProperty(annotation2.build());
        REQUEST_KEY = descriptor2.build();
        // The common event takes tag 3 here, between request and response, unlike the schemas that
        // place it at 2.
        FieldKeyBuilder descriptor3 = new FieldKeyBuilder("sapiInferenceCommonEvent");
        TagBuilder annotation3 = new TagBuilder(null);
        annotation3.number = 3;
        descriptor3.withProperty(annotation3.build());
        SAPI_INFERENCE_COMMON_EVENT_KEY = descriptor3.build();
        FieldKeyBuilder descriptor4 = new FieldKeyBuilder("response");
        TagBuilder annotation4 = new TagBuilder(null);
        annotation4.number = 4;
        descriptor4.withProperty(annotation4.build());
        RESPONSE_KEY = descriptor4.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException on a mismatched type before any add.
        RequestResponseEvent message = (RequestResponseEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(OPTIONS_KEY, message.options);
        // request and response are added as two independent values; nothing here pairs them or
        // checks one against the other.
        context.add(REQUEST_KEY, message.request);
        context.add(SAPI_INFERENCE_COMMON_EVENT_KEY, message.sapiInferenceCommonEvent);
        context.add(RESPONSE_KEY, message.response);
    }

    public RequestResponseSchema() {}
}
