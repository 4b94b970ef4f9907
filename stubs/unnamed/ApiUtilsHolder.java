// Stand-in for the Play services holder of the default API helper.
package unnamed;

public final class ApiUtilsHolder {
    public static final GoogleApiUtils instance = new GoogleApiUtils();

    private ApiUtilsHolder() {
    }
}
