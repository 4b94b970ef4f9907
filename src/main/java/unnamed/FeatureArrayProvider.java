/*
 * Returns the array given at construction, the same array instance, through the faw interface's
 * a().
 */
package unnamed;

public final class FeatureArrayProvider implements faw {
    public final ezh[] features;

    public FeatureArrayProvider(ezh[] features) {
        this.features = features;
    }

    @Override
    public final ezh[] a() {
        ezh[] defaults = lfo.a;
        return this.features;
    }
}
