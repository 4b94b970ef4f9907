// Stand-in for the Play services measurement SDK's current screen: when it was shown, its name and class.
package unnamed;

public final class ScreenData {
    public final long timestamp;
    public final String screenName;
    public final String screenClass;

    public ScreenData(long timestamp, String screenName, String screenClass) {
        this.timestamp = timestamp;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
