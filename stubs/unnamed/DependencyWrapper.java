// Stand-in for Play services measurement: the measurement context a component hands on.
package unnamed;

public final class DependencyWrapper {
    public final MeasurementContext context;

    public DependencyWrapper(MeasurementContext context) {
        this.context = context;
    }
}
