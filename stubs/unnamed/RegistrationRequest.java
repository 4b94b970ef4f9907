// Stand-in for the notifications library's registration request: the accounts to register.
package unnamed;

import java.util.List;

public final class RegistrationRequest {
    public final List accounts;

    public RegistrationRequest(List accounts) {
        this.accounts = accounts;
    }
}
