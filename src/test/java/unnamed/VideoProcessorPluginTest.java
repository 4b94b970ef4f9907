/*
 * Drives the video processor's Pigeon host API end to end under Robolectric. Each test encodes a
 * request with VideoMessageCodec, sends it from the Dart side of the activity's Flutter engine,
 * and decodes the reply list. A success reply is a one-element list holding the result. A failure
 * is a three-element list whose first two entries are the error code and message, which
 * assertError checks. Setup writes a small file and registers a matching video track with the
 * extractor shadow; tests that need frames register them with the metadata retriever shadow first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaFormat;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The video processor host API as the launcher registers it, driven through its Pigeon channels.
 * Robolectric's MediaExtractor and MediaMetadataRetriever read no real files: the test video's
 * tracks and frames are registered with their shadows under the file's URI.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoProcessorPluginTest {
    /**
     * Prefix of every host method's channel; call appends the method name, as in API +
     * "trimVideo".
     */
    private static final String API = "dev.flutter.pigeon.mobile_flutter_plugins_video_processor_platform.VideoProcessorApi.";

    private MainActivity activity;
    private Application app;
    private File video;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its Flutter engine
        // exists before any channel is used.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        video = new File(app.getCacheDir(), "clip.mp4");
        byte[] samples = new byte[4096];
        Arrays.fill(samples, (byte) 7);
        // The file only has to exist on disk; its content is the 4096 filler bytes that also serve
        // as the track's samples.
        Files.write(video.toPath(), samples);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        // KEY_DURATION is in microseconds, so 3_500_000 is the 3.5 s that readVideoDurationMs
        // answers as 3500.
        format.setLong(MediaFormat.KEY_DURATION, 3_500_000L);
        format.setFloat(MediaFormat.KEY_FRAME_RATE, 30f);
        ShadowMediaExtractor.addTrack(source(video), format, samples);
    }

    private DataSource source(File file) {
        // Registrations and lookups only match when both use the same data source, so every
        // registration goes through this one helper.
        return DataSource.toDataSource(app, CommonUtils.toUri(file.getPath()), null);
    }

    /** Sends the arguments on the method's channel and waits for the reply list. */
    private List call(String method, Object... args) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // Pigeon sends a method's arguments as one list, so the varargs are wrapped in a list
        // before encoding.
        ByteBuffer message = VideoMessageCodec.INSTANCE.encodeMessage(new ArrayList<>(Arrays.asList(args)));
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(API + method, message, reply::set);
        // Polls for up to 500 rounds of about 10 ms, roughly five seconds. Idling runs work posted
        // to the main looper, and the sleep lets work on other threads progress. If no reply
        // comes, reply.get() stays null and rewind fails the test with a NullPointerException.
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Rewinding puts the position back at the first byte, so decoding reads the whole reply.
        reply.get().rewind();
        return (List) VideoMessageCodec.INSTANCE.decodeMessage(reply.get());
    }

    /**
     * The input path names no file: the validation test expects the limits to be rejected before
     * any input is read, and the export test swaps in the real video.
     */
    private static VideoProcessRequest process(Long start, Long end, Long maxShortSide, Long maxFileSize, String output) {
        VideoProcessRequest request = new VideoProcessRequest();
        request.inputPath = "/no/input.mp4";
        request.outputPath = output;
        request.startTimeMs = start;
        request.endTimeMs = end;
        request.maxShortSide = maxShortSide;
        request.maxFileSizeBytes = maxFileSize;
        request.forceExactDuration = false;
        request.stripAudio = false;
        // Takes the first declared constant so the field holds a value.
        request.iosFileProtection = IosFileProtection.values()[0];
        return request;
    }

    private static VideoFrameExtractionRequest frames(String path, long quality, long tolerance, long... timestamps) {
        VideoFrameExtractionRequest request = new VideoFrameExtractionRequest();
        request.inputPath = path;
        request.timestampsMs = timestamps;
        request.jpegQuality = quality;
        request.toleranceMs = tolerance;
        return request;
    }

    @Test
    public void trimVideoWritesTheClipAndAnswersItsPath() throws Exception {
        VideoTrimRequest request = new VideoTrimRequest();
        request.inputPath = video.getPath();
        request.outputPath = new File(app.getCacheDir(), "trimmed.ts").getPath();
        request.startTimeMs = 0L;
        request.endTimeMs = 2000L;
        request.forceExactDuration = true;

        List reply = call("trimVideo", request);

        assertEquals(Arrays.asList(request.outputPath), reply);
        // A non-empty output shows the clip was written, not only that the path was echoed back.
        assertTrue(new File(request.outputPath).length() > 0);
    }

    @Test
    public void processVideoExportsTheSourceAndAnswersItsPath() throws Exception {
        VideoProcessRequest request = process(null, null, 720L, 10_000_000L, new File(app.getCacheDir(), "out.mp4").getPath());
        request.inputPath = video.getPath();

        List reply = call("processVideo", request);

        assertEquals(Arrays.asList(request.outputPath), reply);
        assertTrue(new File(request.outputPath).length() > 0);
    }

    @Test
    public void extractFramesAnswersOneJpegPerTimestamp() throws Exception {
        // The shadow keys frames by time in microseconds: 1_000_000 matches the 1000 ms the
        // request asks for with zero tolerance.
        ShadowMediaMetadataRetriever.addFrame(source(video), 1_000_000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));

        List reply = call("extractFrames", frames(video.getPath(), 80, 0, 1000));

        List frames = ((VideoFrameExtractionResponse) reply.get(0)).frames;
        assertEquals(1, frames.size());
        byte[] jpeg = (byte[]) frames.get(0);
        // A JPEG starts with the SOI marker.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
    }

    @Test
    public void readVideoDurationMsAnswersTheDurationInMilliseconds() throws Exception {
        assertEquals(Arrays.asList(3500L), call("readVideoDurationMs", video.getPath()));
    }

    @Test
    public void processVideoRejectsBadLimitsBeforeAnyWork() throws Exception {
        String out = new File(app.getCacheDir(), "never.mp4").getPath();
        assertError(call("processVideo", process(-1L, null, null, null, out)), "startTimeMs cannot be negative");
        // Equal start and end, 2000 and 2000, is rejected because the start must be strictly less
        // than the end.
        assertError(call("processVideo", process(2000L, 2000L, null, null, out)), "startTimeMs (2000) must be less than endTimeMs (2000)");
        assertError(call("processVideo", process(null, null, 0L, null, out)), "maxShortSide (0) must be greater than 0");
        assertError(call("processVideo", process(null, null, null, 0L, out)), "maxFileSizeBytes (0) must be greater than 0");
        // None of the four rejected requests created the output file.
        assertTrue(!new File(out).exists());
    }

    @Test
    public void extractFramesRejectsBadQualityAndTolerance() throws Exception {
        // Quality is checked at both ends of [1, 100]: 0 and 101 each fail, while 80 passes.
        assertError(call("extractFrames", frames(video.getPath(), 0, 0, 1000)), "jpegQuality (0) must be in [1, 100]");
        assertError(call("extractFrames", frames(video.getPath(), 101, 0, 1000)), "jpegQuality (101) must be in [1, 100]");
        assertError(call("extractFrames", frames(video.getPath(), 80, -1, 1000)), "toleranceMs cannot be negative");
    }

    @Test
    public void unreadableSourcesEndInErrorsOrNoDuration() throws Exception {
        String missing = new File(app.getCacheDir(), "missing.mp4").getPath();
        VideoTrimRequest trim = new VideoTrimRequest();
        trim.inputPath = missing;
        trim.outputPath = new File(app.getCacheDir(), "t.ts").getPath();
        trim.startTimeMs = 0L;
        trim.endTimeMs = 1000L;
        trim.forceExactDuration = false;
        // A missing input ends in the three-element EXPORT_FAILED reply instead of a path.
        List trimmed = call("trimVideo", trim);
        assertEquals(3, trimmed.size());
        assertEquals(VideoExportError.EXPORT_FAILED.toString(), trimmed.get(0));

        // No frame decodes at the asked time: the extraction fails and names the input.
        List extracted = call("extractFrames", frames(video.getPath(), 80, 0, 2000));
        assertEquals("Could not decode any frame from " + video.getPath(), extracted.get(1));

        // The cast makes a one-element list holding null, the success reply for a duration that
        // cannot be read, rather than a null varargs array.
        assertEquals(Arrays.asList((Object) null), call("readVideoDurationMs", missing));
    }

    /**
     * Only code and message are checked; the third entry, the details, is left unchecked.
     */
    private static void assertError(List reply, String message) {
        assertEquals(3, reply.size());
        assertEquals(VideoExportError.EXPORT_FAILED.toString(), reply.get(0));
        assertEquals(message, reply.get(1));
    }
}
