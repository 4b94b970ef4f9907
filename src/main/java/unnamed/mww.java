package unnamed;

/**
 * Java type of a message field, as the protobuf runtime sees it.
 */
public enum mww {
    a_3
}
