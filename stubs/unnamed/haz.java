// Stand-in for the notifications library's preference entry (obfuscated name haz): the preference and its state number.
package unnamed;

public final class haz {
    public final PreferenceKey a_2;
    public final int b;

    public haz(PreferenceKey a_2, int b) {
        this.a_2 = a_2;
        this.b = b;
    }
}
