/*
 * Stand-in for media3's Format (the media library): a track's format, read from Android's
 * MediaFormat; -1 marks an unknown value.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * Built from a builder, frame rate and bitrate stay -1 here, because its MediaFormat lacks both
 * keys; media3's Format copies them from the builder.
 */
public final class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int bitrate;
    final MediaFormat mediaFormat;

    Format(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
        this.sampleMimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
        this.width = mediaFormat.containsKey(MediaFormat.KEY_WIDTH) ? mediaFormat.getInteger(MediaFormat.KEY_WIDTH) : -1;
        this.height = mediaFormat.containsKey(MediaFormat.KEY_HEIGHT) ? mediaFormat.getInteger(MediaFormat.KEY_HEIGHT) : -1;
        this.frameRate = mediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? mediaFormat.getNumber(MediaFormat.KEY_FRAME_RATE).floatValue() : -1f;
        this.bitrate = mediaFormat.containsKey(MediaFormat.KEY_BIT_RATE) ? mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE) : -1;
    }

    public Format(btm builder) {
        this(MediaFormat.createVideoFormat(builder.sampleMimeType, builder.u, builder.v));
        if (builder.E != null) {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, builder.E.standard);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_RANGE, builder.E.range);
        }
    }
}
