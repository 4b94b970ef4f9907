// Stand-in for Firebase's instance id: told when the token changes.
package unnamed;

public interface TokenRefreshListener {
    void onTokenRefresh();
}
