// Stand-in for the notifications library's registration target: the accounts a registration is for, and the registrar that readies them.
package unnamed;

import java.util.List;

public final class RegistrationTarget {
    public final List accountNames;

    public RegistrationTarget(List accountNames) {
        this.accountNames = accountNames;
    }

    public interface Registrar {
        void initialize(RegistrationTarget target);
    }
}
