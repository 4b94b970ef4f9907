/*
 * Stand-in for media3's Transformer (the media library). start copies the samples of the item's
 * clipping range (from the sync sample before its start) into the output with Android's
 * MediaExtractor and the muxer, leaving out the audio when asked, then tells the listeners.
 * Nothing is re-encoded: output MIME types, encoder settings and video effects are kept but not
 * applied.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Exporter {
    private final ExporterBuilder builder;
    private final List<dnp> listeners;

    Exporter(ExporterBuilder builder) {
        this.builder = builder;
        this.listeners = new ArrayList<>(builder.listeners);
    }

    /**
     * Runs the whole export on the calling thread and calls the listeners before it returns,
     * unlike media3's Transformer, whose start only begins an asynchronous export and reports to
     * its listeners later on its application looper.
     */
    public void start(ClipComposition item, String outputPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(builder.context, item.source.uri, null);
            ClipRange clipping = item.source.clipping;
            long startUs = clipping.startMs * 1000L;
            long endUs = clipping.endMs == Long.MIN_VALUE ? Long.MAX_VALUE : clipping.endMs * 1000L;
            Muxer muxer = builder.muxerFactory != null
                    ? builder.muxerFactory.createMuxer(outputPath)
                    : new TsTypes(new TsWriter(new FileOutputStream(outputPath)), TsConfig.DEFAULT, true);
            int[] trackIds = new int[extractor.getTrackCount()];
            Arrays.fill(trackIds, -1);
            int maxInputSize = 1 << 20;
            for (int i = 0; i < trackIds.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (item.removeAudio && MimeTypeUtils.g(format.getString(MediaFormat.KEY_MIME))) {
                    continue;
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                extractor.selectTrack(i);
                trackIds[i] = muxer.writeSample(new Format(format));
            }
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            while (true) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (size < 0 || timeUs >= endUs) {
                    break;
                }
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? 1 : 0;
                muxer.writeData(trackIds[extractor.getSampleTrackIndex()], buffer, new SampleInfo(Math.max(0L, timeUs - startUs), size, flags));
                extractor.advance();
            }
            muxer.close();
            dmi result = new dmi(new File(outputPath).length());
            for (dnp listener : listeners) {
                listener.a(result);
            }
        } catch (Exception e) {
            dmc exception = new dmc("Export error: " + e.getMessage(), e);
            for (dnp listener : listeners) {
                listener.b(exception);
            }
        } finally {
            extractor.release();
        }
    }
}
