package unnamed;

/**
 * A measurement component that logs through the measurement logger.
 */
public interface MeasurementContext {
    MeasurementLog getLogger();

    ResultStore getStore();

    MeasurementConfig getConfigHelper();

    android.content.Context getContext();

    PreferencesManager getPreferencesManager();
}
