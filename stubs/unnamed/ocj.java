package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.logging.Logger;

/**
 * Stand-in for gRPC's InternalSubchannel (obfuscated name ocj, as its callers write it): it tries
 * the addresses of its index in turn, with transports made by its factory.
 */
public final class ocj {
    public final ScheduledExecutorService b;
    public final ChannelLogger d = new ChannelLogger();
    public boolean e;
    public final nyt g = new nyt();
    public final Stopwatch i = new Stopwatch();
    /** The transport being connected. */
    public oan m;
    /** The transport in use. */
    public odq n;
    public nvk o = new nvk(nvj.IDLE, null);
    public final ogl r = new ogl();
    public final String s;
    public obg t;
    public final fpd u;
    public ScheduledFuture<?> v;
    private final Function<nvs, oan> transports;

    public ocj(String authority, fpd index, ScheduledExecutorService scheduler, Function<nvs, oan> transports) {
        this.s = authority;
        this.u = index;
        this.b = scheduler;
        this.transports = transports;
    }

    /** Moves to the state. */
    public void b(nvj state) {
        d(new nvk(state, null));
    }

    /** Moves to the state info. */
    public void d(nvk info) {
        o = info;
    }

    /** Connects to the address group the index points at. */
    public void g() {
        b(nvj.CONNECTING);
        m = transports.apply(u.a());
    }

    /** Drops the transport being connected. */
    public static void h(ocj subchannel) {
        subchannel.m = null;
    }

    /** The status as log text. */
    public static String j(nyn status) {
        return status.code + (status.description == null ? "" : " " + status.description);
    }

    /** Time since the subchannel was made. */
    public static final class Stopwatch {
        private final long start = System.nanoTime();

        public long a(TimeUnit unit) {
            return unit.convert(System.nanoTime() - start, TimeUnit.NANOSECONDS);
        }
    }

    /** The subchannel's log. */
    public static final class ChannelLogger {
        private static final Logger LOG = Logger.getLogger("io.grpc.ChannelLogger");

        public void b(int level, String format, Object... args) {
            LOG.info(java.text.MessageFormat.format(format, args));
        }
    }
}
