// Stand-in for the growth library: the result of rendering a promo (obfuscated name gwe).
package unnamed;

public enum gwe {
    SUCCESS,
    FAILURE
}
