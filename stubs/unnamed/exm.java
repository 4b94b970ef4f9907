// Stand-in for Clearcut's logger: keeps the events logged through it (no Clearcut service runs).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class exm {
    public final Context context;
    public final String logSource;
    public final String accountName;
    public final List<byte[]> logged = new ArrayList<>();

    public exm(Context context, String logSource, String accountName) {
        this.context = context;
        this.logSource = logSource;
        this.accountName = accountName;
    }

    public exi i(mwd message) {
        return new exi(this, message);
    }
}
