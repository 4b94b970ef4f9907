// Stand-in for the notifications library's preference update: the preference and its new state number.
package unnamed;

public final class PreferenceUpdate {
    public final PreferenceKey preference;
    public final int state;

    public PreferenceUpdate(PreferenceKey preference, int state) {
        this.preference = preference;
        this.state = state;
    }
}
