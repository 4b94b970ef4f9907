// Stand-in for the logging library: the event uploader (obfuscated name iqd): its transport a, executor c and configuration g.
package unnamed;

import java.util.concurrent.Executor;

public final class iqd {
    public ioq a;
    public Executor c;
    public nmr g;
}
