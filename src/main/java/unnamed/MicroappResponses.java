/*
 * Turns a MicroappResponse into the JSON message sent to a micro-app's page. Every presence bit is
 * tested before its field is copied, so unset fields are left out rather than sent as defaults.
 * The nested method result and GSI error are built as their own JSON objects and then attached to
 * the message.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A response to a micro-app as the message sent to its page, with the time it stays valid. */
public final class MicroappResponses {
    private MicroappResponses() {
    }

    /**
     * {"microappId", "timeoutSeconds", "methodResult": {"methodName", "success", "failureReason",
     * "gsiError": {"responseCode", "errorType"}}}, each field only when its presence bit is set.
     */
    public static JSONObject toMessage(MicroappResponse response, int timeoutSeconds) {
        try {
            // timeoutSeconds is added unconditionally. It is the only key present when no presence
            // bit is set.
            JSONObject message = new JSONObject().put("timeoutSeconds", timeoutSeconds);
            // Bit 1 of the response marks microappId and bit 8 marks methodResult. For example,
            // bitField0 = 9 gives both keys, and bitField0 = 8 gives methodResult alone.
            if ((response.bitField0 & 1) != 0) {
                message.put("microappId", response.microappId);
            }
            if ((response.bitField0 & 8) != 0) {
                MethodResult result = response.methodResult;
                JSONObject json = new JSONObject();
                // In the method result, bit 2 marks methodName, bit 1 marks success and bit 4
                // marks failureReason.
                if ((result.bitField0 & 2) != 0) {
                    json.put("methodName", result.methodName);
                }
                if ((result.bitField0 & 1) != 0) {
                    json.put("success", result.success);
                }
                if ((result.bitField0 & 4) != 0) {
                    json.put("failureReason", result.failureReason);
                }
                // A resultCase of 4 is the case in which result holds a GsiError, and the cast
                // below depends on that.
                if (result.resultCase == 4) {
                    GsiError error = (GsiError) result.result;
                    JSONObject gsi = new JSONObject();
                    if ((error.bitField0 & 1) != 0) {
                        gsi.put("responseCode", error.responseCode);
                    }
                    if ((error.bitField0 & 2) != 0) {
                        gsi.put("errorType", error.errorType);
                    }
                    // gsiError is attached whenever the case is 4, even if neither of its bits is
                    // set, in which case it is an empty object.
                    json.put("gsiError", gsi);
                }
                message.put("methodResult", json);
            }
            return message;
        } catch (JSONException e) {
            // put declares the checked JSONException, so it is rethrown unchecked and callers need
            // no try block.
            throw new IllegalStateException(e);
        }
    }
}
