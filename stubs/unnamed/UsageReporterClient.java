// Stand-in for Play services' telemetry logging client (the maker's library): there is no telemetry
// service here, so a report is written to the log and the task succeeds.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class UsageReporterClient implements UsageReporter {
    private final ReporterOptions options;

    public UsageReporterClient(Context context, ReporterOptions options) {
        this.options = options;
    }

    @Override
    public Task report(UsageRequest request) {
        Log.i("UsageReporter", options.api + ": " + request.events.size() + " event(s)");
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(null);
        return source.task;
    }
}
