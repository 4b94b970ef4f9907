// Stand-in for Play services maps' UI settings object: the app's handle on UI settings that the renderer holds.
package unnamed;

public class UiSettings extends MapObjectHandle {
    public UiSettings(UiSettingsDelegate delegate) {
        super(delegate);
    }
}
