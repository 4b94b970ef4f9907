// Stand-in for the notifications library's account token provider: refreshes the account's token.
package unnamed;

public interface AccountTokenProvider {
    Object refresh();
}
