// Stand-in for the Play services measurement SDK's report: the fields a report carries.
package unnamed;

public final class ReportBuilder {
    public String appId;
    public String appVersion;
    public String sdk;
    public Boolean enabled;
    public String appName;
    public String clientId;
    public String userId;
    public int level;
    public String flags;
}
