// Stand-in for the growth library: a step on its database (obfuscated name eoi), c its provider.
package unnamed;

public final class eoi {
    public nmr c;
}
