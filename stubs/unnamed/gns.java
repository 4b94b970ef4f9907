// Stand-in for the growth library: a triggered promotion (obfuscated name gns): b the account name, c the promotion, d the trigger time.
package unnamed;

public final class gns {
    public String b;
    public Promotion c;
    public long d;
}
