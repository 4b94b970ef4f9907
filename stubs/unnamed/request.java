// Stand-in for WorkManager's helpers under the app's name: the process's WorkManager and a work
// request's input data built from key-value pairs.
package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkManager;

import java.util.Map;

public final class request {
    private request() {
    }

    public static WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    public static void putString(String key, String value, Map<String, Object> values) {
        values.put(key, value);
    }

    public static void putBytes(String key, byte[] value, Map<String, Object> values) {
        values.put(key, value);
    }

    public static Data toInputData(Map<String, Object> values) {
        return new Data(values);
    }
}
