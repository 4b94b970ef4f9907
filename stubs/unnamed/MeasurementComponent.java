// Stand-in for Play services measurement: a component of the measurement service and the context it depends on.
package unnamed;

public abstract class MeasurementComponent {
    public final MeasurementContext dependency;

    protected MeasurementComponent(MeasurementContext dependency) {
        this.dependency = dependency;
    }
}
