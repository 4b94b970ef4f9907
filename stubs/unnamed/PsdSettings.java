// Stand-in for the Play services feedback theme settings.
package unnamed;

public final class PsdSettings {
    public final int version;
    public int themeId;

    public PsdSettings(int version, int themeId) {
        this.version = version;
        this.themeId = themeId;
    }
}
