// Stand-in for the growth library: the outcome of showing a promotion (obfuscated name gmi); a() says whether it was shown.
package unnamed;

public interface gmi {
    boolean a();
}
