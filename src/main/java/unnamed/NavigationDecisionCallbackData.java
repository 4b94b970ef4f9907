/*
 * Nullable pair of a URL and a NavigationDecision, carried by PigeonMessageCodec as a two-element
 * list with the url first.
 */
package unnamed;

public final class NavigationDecisionCallbackData {
    public NavigationDecision decision;
    public String url;

    public NavigationDecisionCallbackData() {
    }

    public NavigationDecisionCallbackData(int i) {
    }

    /**
     * Equal only to an object of exactly this class whose url and decision both match under
     * HashEqualityUtil.deepEquals; the url is compared first and a mismatch stops the check.
     */
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) {
            return res;
        }
        if (obj != null && getClass().equals(obj.getClass())) {
            NavigationDecisionCallbackData other = (NavigationDecisionCallbackData) obj;
            if (!HashEqualityUtil.deepEquals(this.url, other.url)) {
                return false;
            }
            if (!HashEqualityUtil.deepEquals(this.decision, other.decision)) {
                return false;
            }
            return res;
        }
        return false;
    }

    /**
     * Hashes the class with url and decision, the same fields that equals checks.
     */
    public final int hashCode() {
        Class< ? extends NavigationDecisionCallbackData> aClass = getClass();
        String str = this.url;
        NavigationDecision navigationDecision = this.decision;
        Object[] objArr = new Object[3];
        objArr[0] = aClass;
        objArr[1] = str;
        objArr[2] = navigationDecision;
        return HashEqualityUtil.deepHashCode(objArr);
    }

    /**
     * The decision prints by its enum name, for example NavigationDecisionCallbackData{url=null,
     * decision=BLOCKED}.
     */
    public final String toString() {
        String str = this.url;
        NavigationDecision navigationDecision = this.decision;
        StringBuilder sb = new StringBuilder("NavigationDecisionCallbackData{");
        sb.append("url=");
        sb.append(str);
        sb.append(", ");
        sb.append("decision=");
        sb.append(navigationDecision);
        sb.append("}");
        return sb.toString();
    }
}
