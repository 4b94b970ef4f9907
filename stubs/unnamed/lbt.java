// Stand-in for the growth library: a promo's UI config (obfuscated name lbt).
package unnamed;

public final class lbt {
}
