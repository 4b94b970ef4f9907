// Stand-in for the notifications library: a thread state change reason (obfuscated name mmn).
package unnamed;

public enum mmn {
    DISMISSED_BY_API
}
