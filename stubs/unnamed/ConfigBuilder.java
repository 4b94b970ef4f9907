// Stand-in for the Play services measurement SDK's config builder: the value of a spec, named after its context's app (none without a context).
package unnamed;

public final class ConfigBuilder {
    public final ConfigValue value;

    public ConfigBuilder(ConfigSpec spec) {
        this.value = spec.context == null ? null : new ConfigValue(spec.context.appName);
    }
}
