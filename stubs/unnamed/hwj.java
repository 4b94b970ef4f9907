// Stand-in for the notifications library: a dismissal reason (obfuscated name hwj).
package unnamed;

public enum hwj {
    DISMISSED_BY_API
}
