// Stand-in for Clearcut's log event builder: b logs the event's message on its logger.
package unnamed;

public final class exi {
    private final exm logger;
    private final mwd message;
    public int m;

    exi(exm logger, mwd message) {
        this.logger = logger;
        this.message = message;
    }

    public void b() {
        logger.logged.add(message.toByteArray());
    }
}
