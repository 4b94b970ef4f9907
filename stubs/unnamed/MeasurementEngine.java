// Stand-in for the Play services measurement SDK's measurement component: its scion and whether measurement is on.
package unnamed;

public final class MeasurementEngine {
    public final MeasurementScion context;
    public Boolean measurementEnabled;
    public boolean fromApp;

    public MeasurementEngine(MeasurementScion context) {
        this.context = context;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        this.measurementEnabled = enabled;
        this.fromApp = fromApp;
    }
}
