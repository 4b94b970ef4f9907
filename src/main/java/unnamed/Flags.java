/*
 * Holds a constant default state of 0 and a shared AtomicBoolean starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags 
{
	public static final int DEFAULT_STATE;
    static final AtomicBoolean initialized;

    static 
    {
        DEFAULT_STATE = 0;
        initialized = new AtomicBoolean(false);
    }
}
