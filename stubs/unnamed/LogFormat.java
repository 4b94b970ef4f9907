// Stand-in for the Play services measurement SDK's log formatting: an app id as logs show it, its first characters only.
package unnamed;

public final class LogFormat {
    private LogFormat() {
    }

    public static Object safeAppId(String appId) {
        return appId == null || appId.length() <= 4 ? appId : appId.substring(0, 4) + "...";
    }
}
