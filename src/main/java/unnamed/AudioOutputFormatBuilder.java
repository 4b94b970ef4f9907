/*
 * Mutable holder for building an AudioOutputFormat, either from defaults or from a copy of an
 * existing format, so that single fields can then be changed.
 */
package unnamed;

public final class AudioOutputFormatBuilder {
    public PlaybackAttributes audioProfile;
    public int bufferSize;
    public int channelConfig;
    public int channelCount;
    public int encoding;
    public String language;
    public boolean offload;
    public int sampleRate;
    public int sessionId;

    public AudioOutputFormatBuilder() {
        this.audioProfile = PlaybackAttributes.DEFAULT;
        this.encoding = 0;
        // channelCount starts at -1, while sampleRate, channelConfig, bufferSize and sessionId
        // start at 0 and language starts at null.
        this.channelCount = -1;
    }

    /**
     * Copies every field, so new AudioOutputFormat(new AudioOutputFormatBuilder(f)) equals f.
     */
    public AudioOutputFormatBuilder(AudioOutputFormat audioFormat) {
        this.sampleRate = audioFormat.sampleRate;
        this.channelConfig = audioFormat.channelConfig;
        this.bufferSize = audioFormat.bufferSize;
        this.offload = audioFormat.offload;
        this.sessionId = audioFormat.sessionId;
        this.audioProfile = audioFormat.audioProfile;
        this.encoding = audioFormat.encoding;
        this.channelCount = audioFormat.channelCount;
        this.language = audioFormat.language;
    }
}
