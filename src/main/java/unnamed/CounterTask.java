/*
 * A MeasurementComponent that adds only a public mutable count.
 */
package unnamed;

public final class CounterTask extends MeasurementComponent {
    public int count;

    public CounterTask(MeasurementContext appContext) {
        super(appContext, 0);
    }
}
