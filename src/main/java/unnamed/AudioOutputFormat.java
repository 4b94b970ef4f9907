/*
 * Immutable audio output configuration, copied from AudioOutputFormatBuilder, with value equality
 * so that two configurations can be compared or used as keys.
 */
package unnamed;

import j$.util.Objects;

public final class AudioOutputFormat {
    public final PlaybackAttributes audioProfile;
    public final int bufferSize;
    public final int channelConfig;
    public final int channelCount;
    public final int encoding;
    public final String language;
    public final boolean offload;
    public final int sampleRate;
    public final int sessionId;

    public AudioOutputFormat(AudioOutputFormatBuilder audioFormatBuilder) {
        this.sampleRate = audioFormatBuilder.sampleRate;
        this.channelConfig = audioFormatBuilder.channelConfig;
        this.bufferSize = audioFormatBuilder.bufferSize;
        this.offload = audioFormatBuilder.offload;
        this.sessionId = audioFormatBuilder.sessionId;
        this.audioProfile = audioFormatBuilder.audioProfile;
        this.encoding = audioFormatBuilder.encoding;
        this.channelCount = audioFormatBuilder.channelCount;
        this.language = audioFormatBuilder.language;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioOutputFormat audioFormat = (AudioOutputFormat) obj;
        // audioProfile is compared through its own equals, so it must be non-null on this side;
        // language alone may be null on both sides.
        if (this.sampleRate == audioFormat.sampleRate && this.channelConfig == audioFormat.channelConfig && this.encoding == audioFormat.encoding && this.offload == audioFormat.offload && this.sessionId == audioFormat.sessionId && this.channelCount == audioFormat.channelCount && this.bufferSize == audioFormat.bufferSize && this.audioProfile.equals(audioFormat.audioProfile) && Objects.equals(this.language, audioFormat.language)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash covers every field that equals compares, plus constant false entries. Because
        // those entries never vary, equal formats still hash equally.
        return Objects.hash(this.sampleRate, this.channelConfig, this.bufferSize, Boolean.FALSE, this.offload, this.sessionId, this.audioProfile, this.encoding, this.channelCount, Boolean.FALSE, Boolean.FALSE, this.language);
    }
}
