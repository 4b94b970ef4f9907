// Stand-in for Firebase's instance id: the token kept in its store.
package unnamed;

public final class StoredToken {
    public final String token;

    public StoredToken(String token) {
        this.token = token;
    }
}
