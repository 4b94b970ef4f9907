// Stand-in for the notifications library's preference: its key (a).
package unnamed;

public final class PreferenceKey {
    public final String a;

    PreferenceKey(String a) {
        this.a = a;
    }
}
