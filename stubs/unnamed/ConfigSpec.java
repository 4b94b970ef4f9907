// Stand-in for the Play services measurement SDK's config spec: the context its value is built in.
package unnamed;

public final class ConfigSpec {
    public ConfigContext context;
}
