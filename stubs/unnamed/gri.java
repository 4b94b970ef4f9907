// Stand-in for the growth library: the promotions sync (obfuscated name gri), j, t and v its database providers.
package unnamed;

public final class gri {
    public nmr j;
    public nmr t;
    public nmr v;
}
