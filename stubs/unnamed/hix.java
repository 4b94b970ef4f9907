// Stand-in for the notifications library: the result of storing a thread state (obfuscated name hix).
package unnamed;

public enum hix {
    INSERTED,
    REJECTED_DB_ERROR
}
