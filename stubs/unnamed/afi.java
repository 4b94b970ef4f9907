// Stand-in for the notifications library: a load request (obfuscated name afi).
package unnamed;

public final class afi {
}
