package unnamed;

/** A new flag configuration: its credential-encrypted (ce) and device-encrypted (de) parts. */
public final class ConfigUpdate {
    public final ConfigCe ce;
    public final ConfigDe de;

    public ConfigUpdate(ConfigCe ce, ConfigDe de) {
        this.ce = ce;
        this.de = de;
    }
}
