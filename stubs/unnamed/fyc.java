// Stand-in for Firebase measurement's consent state (obfuscated name).
package unnamed;

public enum fyc {
    UNINITIALIZED, DENIED, GRANTED
}
