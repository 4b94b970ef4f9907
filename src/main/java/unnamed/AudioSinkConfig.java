/*
 * Immutable snapshot of an AudioSinkConfigBuilder, passed to AudioOutputFactory to query format
 * support and offload preferences and to create the output format.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioSinkConfig {
    public final PlaybackAttributes audioAttributes;
    public final AudioDeviceInfo audioDevice;
    public final int channelCount;
    public final int encoding;
    public final Format formatSource;
    public final String language;
    public final int sampleRate;

    /**
     * References are copied as they are; audioDevice and language stay null unless the builder set
     * them.
     */
    public AudioSinkConfig(AudioSinkConfigBuilder builder) {
        this.formatSource = builder.formatSource;
        this.audioAttributes = builder.audioAttributes;
        this.audioDevice = builder.audioDevice;
        this.encoding = builder.encoding;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.language = builder.language;
    }
}
