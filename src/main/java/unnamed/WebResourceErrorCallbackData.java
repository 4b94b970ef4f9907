/*
 * Nullable error code, description and URL for a failed web resource load, with value equality;
 * PigeonMessageCodec writes it as a three-element list in that order.
 */
package unnamed;

public final class WebResourceErrorCallbackData {
    /**
     * Boxed, so an absent code stays null instead of defaulting to 0.
     */
    public Long errorCode;
    public String errorDescription;
    public String url;

    public WebResourceErrorCallbackData() {
    }

    public WebResourceErrorCallbackData(int i) {
    }

    /**
     * Equal only to an object of exactly this class; errorCode, errorDescription and url are
     * compared in that order with HashEqualityUtil.deepEquals, stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) {
            return res;
        }
        if (obj != null && getClass().equals(obj.getClass())) {
            WebResourceErrorCallbackData webResourceErrorCallbackData = (WebResourceErrorCallbackData) obj;
            if (!HashEqualityUtil.deepEquals(this.errorCode, webResourceErrorCallbackData.errorCode)) {
                return false;
            }
            if (!HashEqualityUtil.deepEquals(this.errorDescription, webResourceErrorCallbackData.errorDescription)) {
                return false;
            }
            return HashEqualityUtil.deepEquals(this.url, webResourceErrorCallbackData.url);
        }
        return false;
    }

    /**
     * Hashes the class with the three fields that equals compares.
     */
    public final int hashCode() {
        Class<? extends WebResourceErrorCallbackData> cls = getClass();
        Long l = this.errorCode;
        String str = this.errorDescription;
        String str2 = this.url;
        Object[] objArr = new Object[4];
        objArr[0] = cls;
        objArr[1] = l;
        objArr[2] = str;
        objArr[3] = str2;
        return HashEqualityUtil.deepHashCode(objArr);
    }

    /**
     * Fields print in the same order the codec writes them, and unset ones show as null, for
     * example errorCode=null.
     */
    public final String toString() {
        Long l = this.errorCode;
        String str = this.errorDescription;
        String str2 = this.url;
        StringBuilder sb = new StringBuilder("WebResourceErrorCallbackData{");
        sb.append("errorCode=");
        sb.append(l);
        sb.append(", ");
        sb.append("errorDescription=");
        sb.append(str);
        sb.append(", ");
        sb.append("url=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
