// Stand-in for the notifications library's client account info: its id.
package unnamed;

public final class AccountInfo {
    public final String id;

    public AccountInfo(String id) {
        this.id = id;
    }
}
