package unnamed;

/**
 * Stand-in for the performance-monitoring library's configurations provider, which the
 * application implements to hand its monitoring settings to the library.
 */
public interface ConfigurationsProvider {
    jta getSettings();
}
