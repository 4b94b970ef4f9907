// Stand-in for the accounts library's account entry builder: an account's name, whether it is a G1 account, its
// owner details and extras; the entry built is the map of them.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AccountEntryBuilder {
    private final String accountName;
    private boolean g1Account;
    public Object firstDetail;
    public Object secondDetail;
    public Object thirdDetail;
    public Object fourthDetail;
    public Object fifthDetail;
    private Object extras;

    public AccountEntryBuilder(String accountName) {
        this.accountName = accountName;
    }

    public void setG1Account(boolean g1Account) {
        this.g1Account = g1Account;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public Map<String, Object> build() {
        Map<String, Object> entry = new HashMap<>();
        entry.put("accountName", accountName);
        entry.put("isG1Account", g1Account);
        entry.put("details", java.util.Arrays.asList(firstDetail, secondDetail, thirdDetail, fourthDetail, fifthDetail));
        entry.put("extras", extras);
        return entry;
    }
}
