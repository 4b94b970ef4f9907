package unnamed;

/** How a micro-app's JSON body becomes a call's request: IDENTITY passes it on as it is. */
public enum MappingMode {
    IDENTITY
}
