package unnamed;

import androidx.work.WorkerFactory;

/**
 * The app's WorkManager worker factory, handed to WorkManager through the application's
 * configuration.
 */
public final class WorkConfig extends WorkerFactory {
}
