/*
 * Nullable value holder for a URL, a JavaScript flag and allow and block lists of URL patterns,
 * which PigeonMessageCodec writes and reads as a four-element list in that order.
 */
package unnamed;

import java.util.List;

public final class InitializationConfig {
    public Boolean javaScriptEnabled;
    /**
     * The element type isn't fixed by the field; the codec stores whatever list it decodes.
     */
    public List urlAllowlistPatterns;
    public List urlBlocklistPatterns;
    public String url;
    
    public InitializationConfig() {
    }
    
    public InitializationConfig(int i) {
    }
    
    /**
     * Only an object of exactly this class can be equal, and fields are compared with
     * HashEqualityUtil.deepEquals, so lists compare by content.
     */
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) return res;
        
        if (obj == null || !this.getClass().equals(obj.getClass())) return false;
        
        InitializationConfig other = (InitializationConfig)obj;
        if (!HashEqualityUtil.deepEquals(this.url, other.url)) {
            return false;
        }
        
        if (!HashEqualityUtil.deepEquals(this.javaScriptEnabled, other.javaScriptEnabled)) {
            return false;
        }
        
        if (!HashEqualityUtil.deepEquals(this.urlAllowlistPatterns, other.urlAllowlistPatterns)) {
            return false;
        }
        
        if (!HashEqualityUtil.deepEquals(this.urlBlocklistPatterns, other.urlBlocklistPatterns)) {
            return false;
        }
        
        return res;
    }
    
    /**
     * Hashes the class together with the same four fields that equals compares, so objects that
     * equals accepts hash alike.
     */
    public final int hashCode() {
        Class< ? extends InitializationConfig> aClass = this.getClass();
        String url = this.url;
        Boolean bool = this.javaScriptEnabled;
        List list = this.urlAllowlistPatterns;
        List list1 = this.urlBlocklistPatterns;
        Object[] objArr = new Object[5];
        objArr[0] = aClass;
        objArr[1] = url;
        objArr[2] = bool;
        objArr[3] = list;
        objArr[4] = list1;
        return HashEqualityUtil.deepHashCode(objArr);
    }
    
    /**
     * Null fields print as null, and lists show their own toString, for example
     * urlAllowlistPatterns=[a, b].
     */
    public final String toString() {
        String url = this.url;
        Boolean bool = this.javaScriptEnabled;
        List list = this.urlAllowlistPatterns;
        List list1 = this.urlBlocklistPatterns;
        StringBuilder sb = new StringBuilder("InitializationConfig{");
        sb.append("url=");
        sb.append(url);
        sb.append(", ");
        sb.append("javaScriptEnabled=");
        sb.append(bool);
        sb.append(", ");
        sb.append("urlAllowlistPatterns=");
        sb.append(String.valueOf(list));
        sb.append(", ");
        sb.append("urlBlocklistPatterns=");
        sb.append(String.valueOf(list1));
        sb.append("}");
        return sb.toString();
    }
}
