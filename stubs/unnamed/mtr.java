package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the peer DI framework's view context (obfuscated name mtr, as its callers write it):
 * the context a peered view built in code is made with, wrapping its fragment's context.
 */
public class mtr extends ContextWrapper {
    public mtr(Context fragmentContext) {
        super(fragmentContext);
    }
}
