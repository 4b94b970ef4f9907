// Stand-in for the Play services measurement SDK's dynamite service: the app's id, version and flags, the task that gives the
// user id (its provider until the task is done), the reporter and the scion.
package unnamed;

import java.util.function.Supplier;

public class AppMeasurementDynamiteService {
    public String appIdSource;
    public String versionSource;
    public String flagsSource;
    public Task task;
    public Supplier provider;
    public final Reporter reporter = new Reporter();
    public MeasurementScion a;

    public static String sdkVersion() {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }
}
