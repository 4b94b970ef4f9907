/*
 * Runs one operation of a batch against its own map instead of a channel call: argument reads keys
 * straight from that map, so the inherited transaction getters see this operation's entries, while
 * success and error only record the outcome. The batch then calls one of the handle methods, which
 * turns the recorded outcome into a result entry or a channel error. Calling a handle method first
 * reads fields that are still null.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One operation of a batch: it keeps its outcome until the batch adds it to the results or
 * replies with its error.
 */
public final class BatchOperation extends BaseOperation {
    /**
     * Holds the operation's "method" entry and its argument entries.
     */
    private final Map map;
    private final boolean noResult;
    private Object result;
    private String errorCode;
    private String errorMessage;
    private Object errorDetails;

    public BatchOperation(Map map, boolean noResult) {
        this.map = map;
        this.noResult = noResult;
    }

    public String getMethod() {
        return (String) map.get("method");
    }

    @Override
    public <T> T argument(String key) {
        // Unchecked cast: if the stored value does not match the type the caller expects, the
        // failure shows up at the caller's assignment, not here.
        return (T) map.get(key);
    }

    @Override
    public boolean getNoResult() {
        // Uses the flag given at construction, not the map's "noResult" entry that the base class
        // would read.
        return noResult;
    }

    @Override
    public void success(Object value) {
        result = value;
    }

    @Override
    public void error(String code, String message, Object details) {
        errorCode = code;
        errorMessage = message;
        errorDetails = details;
    }

    public void handleSuccess(List results) {
        // With noResult set, nothing is added, so results holds entries only for operations that
        // want them; e.g. success(5) then handleSuccess(list) adds {result=5}.
        if (!noResult) {
            Map entry = new HashMap();
            entry.put("result", result);
            results.add(entry);
        }
    }

    public void handleErrorContinue(List results) {
        if (!noResult) {
            Map error = new HashMap();
            error.put("code", errorCode);
            error.put("message", errorMessage);
            error.put("data", errorDetails);
            Map entry = new HashMap();
            entry.put("error", error);
            results.add(entry);
        }
    }

    public void handleError(MethodChannel.Result reply) {
        reply.error(errorCode, errorMessage, errorDetails);
    }
}
