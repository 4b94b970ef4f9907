// Stand-in for the notifications library: a step on the notifications database (obfuscated name eoi), c its provider.
package unnamed;

public final class eoi {
    public nmr c;
}
