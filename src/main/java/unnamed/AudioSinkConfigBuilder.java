/*
 * Mutable builder for AudioSinkConfig, seeded with the source format and default attributes.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioSinkConfigBuilder {
    public PlaybackAttributes audioAttributes;
    public AudioDeviceInfo audioDevice;
    public int channelCount;
    public int encoding;
    public final Format formatSource;
    public String language;
    public int sampleRate;

    public AudioSinkConfigBuilder(Format format) {
        this.formatSource = format;
        this.audioAttributes = PlaybackAttributes.DEFAULT;
        this.encoding = 0;
        // sampleRate and channelCount start at -1 and encoding at 0; audioDevice and language
        // start null.
        this.sampleRate = -1;
        this.channelCount = -1;
    }
}
