/*
 * Nullable URL and title pair with value equality; PigeonMessageCodec writes it as a two-element
 * list, url then title.
 */
package unnamed;

public final class UrlChangeCallbackData {
    public String title;
    public String url;

    public UrlChangeCallbackData() {
    }

    public UrlChangeCallbackData(int i) {
    }

    /**
     * Equal only to an object of exactly this class with matching url and then title, both
     * compared with HashEqualityUtil.deepEquals.
     */
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) {
            return res;
        }
        if (obj != null && getClass().equals(obj.getClass())) {
            UrlChangeCallbackData urlChangeCallbackData = (UrlChangeCallbackData) obj;
            if (!HashEqualityUtil.deepEquals(this.url, urlChangeCallbackData.url)) {
                return false;
            }
            return HashEqualityUtil.deepEquals(this.title, urlChangeCallbackData.title);
        }
        return false;
    }

    /**
     * Hashes the class, url and title, so objects that equals accepts hash alike.
     */
    public final int hashCode() {
        Class<? extends UrlChangeCallbackData> cls = getClass();
        String str = this.url;
        String str2 = this.title;
        Object[] objArr = new Object[3];
        objArr[0] = cls;
        objArr[1] = str;
        objArr[2] = str2;
        return HashEqualityUtil.deepHashCode(objArr);
    }

    /**
     * Output lists url before title, for example UrlChangeCallbackData{url=null, title=null} for a
     * fresh object.
     */
    public final String toString() {
        String str = this.url;
        String str2 = this.title;
        StringBuilder sb = new StringBuilder("UrlChangeCallbackData{");
        sb.append("url=");
        sb.append(str);
        sb.append(", ");
        sb.append("title=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
