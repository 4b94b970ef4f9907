// Stand-in for the growth library: a triggered promotion (obfuscated name gns): b the account name, d the trigger time.
package unnamed;

public final class gns {
    public String b;
    public long d;
}
