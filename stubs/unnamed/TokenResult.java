// Stand-in for Firebase's instance id: the result of a token request.
package unnamed;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
