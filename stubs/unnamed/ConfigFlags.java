// Stand-in for the Play services measurement SDK's config flags: a flag's name and its default.
package unnamed;

/**
 * Holds only flag names and defaults; nothing here reads a flag's current value.
 */
public final class ConfigFlags {
    public static final Flag ENABLED_FLAG = new Flag("measurement.event_sampling_enabled", false);
    public static final Flag sendAppLaunchFlag = new Flag("measurement.service.send_app_launch", false);
    public static final Flag SGTM_QUEUED_UPLOADS = new Flag("measurement.sgtm.queued_uploads", false);
    public static final Flag SGTM_BATCH_PREFETCH = new Flag("measurement.sgtm.batch_prefetch", false);
    public static final FlagValue doubleFlag = new FlagValue("measurement.test.double_flag", -3.0, null);
    public static final FlagValue sessionIntervalFlag = new FlagValue("measurement.service.retry_interval_millis", 1000L, null);
    public static final FlagValue MAX_UPLOAD_BATCHES = new FlagValue("measurement.sgtm.max_upload_batches", 10, null);

    private ConfigFlags() {
    }

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
