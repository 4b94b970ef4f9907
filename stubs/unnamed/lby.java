// Stand-in for the growth library: the callback of a rendered promo (obfuscated name lby).
package unnamed;

public interface lby {
}
