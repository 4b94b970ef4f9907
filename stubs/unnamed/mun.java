package unnamed;

import android.content.Context;

/**
 * Stand-in for the peer DI framework's fragment context (obfuscated name mun, as its callers write
 * it): the component context a fragment's views are made with; peered views must be under one.
 */
public class mun extends mur implements ComponentContext {
    public mun(Context base) {
        super(base);
    }
}
