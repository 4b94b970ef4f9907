/*
 * Value object with two nullable strings, compared field by field through
 * HashEqualityUtil.deepEquals. Its hash mixes in the class and both fields, so equal objects hash
 * alike.
 */
package unnamed;

/**
 * Parameter needed on creating a WebView.
 */
public final class CreateWebViewParams {
    public String userAgentSuffix;
    public String consoleLogFile;

    public CreateWebViewParams() {
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        // The same reference is equal at once; null or an object of another class is unequal
        // without any field being compared.
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            CreateWebViewParams other = (CreateWebViewParams) o;
            if (!(HashEqualityUtil.deepEquals(userAgentSuffix, other.userAgentSuffix) && HashEqualityUtil.deepEquals(consoleLogFile, other.consoleLogFile))) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return HashEqualityUtil.deepHashCode(new Object[] {getClass(), userAgentSuffix, consoleLogFile});
    }

    @Override
    public final String toString() {
        return "CreateWebViewParams{userAgentSuffix=" + userAgentSuffix + ", consoleLogFile=" + consoleLogFile + "}";
    }

    /**
     * Ignores its argument and leaves both fields null, just like the no-argument constructor.
     */
    public CreateWebViewParams(int i) {
    }
}
