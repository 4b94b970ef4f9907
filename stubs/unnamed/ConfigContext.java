// Stand-in for the Play services measurement SDK's config context: the app name a report is made for.
package unnamed;

public final class ConfigContext {
    public final String appName;

    public ConfigContext(String appName) {
        this.appName = appName;
    }
}
