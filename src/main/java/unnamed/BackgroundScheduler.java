package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The scheduled executor for background work.
 */
public interface BackgroundScheduler extends ScheduledExecutorService {
}
