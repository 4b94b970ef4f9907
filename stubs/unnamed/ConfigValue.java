// Stand-in for the Play services measurement SDK's config value: its name.
package unnamed;

public final class ConfigValue {
    public final Object name;

    public ConfigValue(Object name) {
        this.name = name;
    }
}
