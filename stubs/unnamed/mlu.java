// Stand-in for the notifications library: a removal reason (obfuscated name mlu).
package unnamed;

public enum mlu {
    DISMISSED_BY_API
}
