// Stand-in for the growth library: the store of users' actions on promotions, kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserActionStore {
    public final List<Object[]> persisted = new ArrayList<>();

    public void persistUserAction(PromotionAction action, UserAction userAction) {
        persisted.add(new Object[] {action, userAction});
    }
}
