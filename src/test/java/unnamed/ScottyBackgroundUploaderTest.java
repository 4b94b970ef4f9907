/*
 * Runs the background uploader from request to result: each test enqueues uploads over the Pigeon
 * host API, the worker sends the file to the address in the upload.server system property, and
 * progress and status messages come back through Dart-side handlers into the progress and statuses
 * lists. Failure and cancel cases point that property at a closed port or a socket that never
 * answers. Tests wait with await, which idles the main looper until a condition holds, then check
 * stored task state through getTaskStatus and getTasks. The property is set before each test's
 * activity starts and cleared afterwards.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The background uploader host API as the launcher registers it, driven through its Pigeon
 * channels; the worker uploads to the upload server stand-in, which the "upload.server" setting
 * points the request factory at, and progress and status come back on the Flutter API channels.
 */
@RunWith(RobolectricTestRunner.class)
public class ScottyBackgroundUploaderTest {
    /**
     * Channel name prefixes; the method name is appended to each one.
     */
    private static final String HOST = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.";
    private static final String FLUTTER = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderFlutterApi.";

    private UploadServer server;
    private MainActivity activity;
    private Application app;
    /**
     * Copy-on-write lists, so tests can walk them while new messages are still being added.
     */
    private final List<List<Object>> progress = new CopyOnWriteArrayList<>();
    private final List<UploadStatusEvent> statuses = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = new UploadServer();
        // System properties are global to the JVM, so the address is set here per test and cleared
        // in stop.
        System.setProperty(RequestFactory2.SERVER_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listen("onTaskProgress", message -> progress.add(message));
        listen("onTaskStatusChanged", message -> statuses.add((UploadStatusEvent) message.get(0)));
    }

    @After
    public void stop() {
        // Cleared so a later test does not inherit this test's address.
        System.clearProperty(RequestFactory2.SERVER_PROPERTY);
        server.close();
    }

    private interface Listener {
        void on(List<Object> message);
    }

    /** Receives the Flutter API's messages as Dart does, and answers them. */
    @SuppressWarnings("unchecked")
    private void listen(String method, Listener listener) {
        // Each Flutter API message is decoded with the model codec and answered with an empty
        // list, so every send gets a reply.
        activity.getFlutterEngine().getDartExecutor().setDartHandler(FLUTTER + method, (message, reply) -> {
            listener.on((List<Object>) ModelMessageCodec.INSTANCE.decodeMessage(message));
            reply.reply(ModelMessageCodec.INSTANCE.encodeMessage(new ArrayList<>()));
        });
    }

    private List<Object> call(String method, Object argument) {
        // Host calls send their argument wrapped in a one-element list; element 0 of the reply
        // list is the return value.
        return PigeonCalls.call(activity, HOST + method, ModelMessageCodec.INSTANCE, new ArrayList<>(Collections.singletonList(argument)));
    }

    private File file(String name, int size) throws Exception {
        File file = new File(app.getCacheDir(), name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Bytes cycle 0 to 255, so a chunk placed at the wrong offset changes the uploaded
            // content.
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** A request as Dart sends it: small numbers arrive as Integer. */
    private static BackgroundUploadRequest request(String taskId, File file, String session) {
        BackgroundUploadRequest request = new BackgroundUploadRequest();
        request.taskId = taskId;
        request.localFilePath = file.getPath();
        // The path segment is the session name the server files the upload under, the key read
        // back from server.uploads.
        request.scottySessionUrl = "https://uploads.example.com/upload/" + session + "?upload_protocol=resumable";
        request.headers = Map.of("X-Goog-Upload-Command", "upload, finalize");
        request.requiresUnmeteredNetwork = false;
        request.requiresCharging = false;
        request.mimeType = "video/mp4";
        return request;
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 20 seconds, idling the main looper each round so posted replies and
        // messages run; past the deadline the test fails with "timed out".
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private UploadStatusEvent last(String taskId, UploadStatus status) {
        // Scans statuses in arrival order and returns the first event matching both task and
        // status, or null when none has come.
        for (UploadStatusEvent event : statuses) {
            if (event.taskId.equals(taskId) && event.status == status) {
                return event;
            }
        }
        return null;
    }

    private UploadStatusEvent status(String taskId) {
        return (UploadStatusEvent) call("getTaskStatus", taskId).get(0);
    }

    @Test
    public void enqueueTaskUploadsTheFileWithProgressAndStatusToDart() throws Exception {
        // 3 * 1024 * 1024 + 100 = 3,145,828 bytes, large enough for more than one progress
        // message.
        File video = file("clip.mp4", 3 * 1024 * 1024 + 100);

        assertEquals(Arrays.asList("t1"), call("enqueueTask", request("t1", video, "s1")));
        await(() -> last("t1", UploadStatus.COMPLETED) != null);

        assertArrayEquals(Files.readAllBytes(video.toPath()), server.uploads.get("s1"));
        // A task reports QUEUED first and UPLOADING second.
        assertEquals(UploadStatus.QUEUED, statuses.get(0).status);
        assertEquals(UploadStatus.UPLOADING, statuses.get(1).status);
        // The server's reply body names the session and the number of bytes it received.
        String body = "{\"session\":\"s1\",\"bytes\":" + video.length() + "}";
        assertEquals(body, last("t1", UploadStatus.COMPLETED).responseBody);
        // The last progress message may arrive after COMPLETED, so the test waits until its second
        // element equals the file length.
        await(() -> !progress.isEmpty() && progress.get(progress.size() - 1).get(1).equals(video.length()));
        assertTrue(progress.size() > 1);
        assertEquals(Arrays.asList("t1", video.length(), video.length()), progress.get(progress.size() - 1));

        // The stored status matches what was sent: all bytes uploaded, progress 1.0 and the same
        // response body.
        UploadStatusEvent stored = status("t1");
        assertEquals(UploadStatus.COMPLETED, stored.status);
        assertEquals(Long.valueOf(video.length()), stored.uploadedBytes);
        assertEquals(1.0, stored.progress, 0.0);
        assertEquals(body, stored.responseBody);
    }

    @Test
    public void getTasksListsTheTasksThatExistInOrder() throws Exception {
        File video = file("a.mp4", 1000);
        call("enqueueTask", request("a", video, "sa"));
        call("enqueueTask", request("b", video, "sb"));
        await(() -> last("a", UploadStatus.COMPLETED) != null && last("b", UploadStatus.COMPLETED) != null);

        // Tasks come back in the order of the requested ids, and unknown ids are skipped.
        List<Object> tasks = (List<Object>) call("getTasks", new ArrayList<>(Arrays.asList("b", "missing", "a"))).get(0);

        assertEquals(2, tasks.size());
        assertEquals("b", ((UploadStatusEvent) tasks.get(0)).taskId);
        assertEquals("a", ((UploadStatusEvent) tasks.get(1)).taskId);
        assertNull(status("missing"));
    }

    @Test
    public void cancelTaskStopsAnUploadInFlight() throws Exception {
        // A server that takes the connection and never answers keeps the transfer running.
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> accepted = new CopyOnWriteArrayList<>();
            Thread acceptor = new Thread(() -> {
                try {
                    // Accepts one connection; closing the server socket at the end of the try ends
                    // accept with an exception, which is ignored.
                    accepted.add(silent.accept());
                } catch (Exception ignored) {
                    // Closed by the test.
                }
            });
            acceptor.start();
            System.setProperty(RequestFactory2.SERVER_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            call("enqueueTask", request("c", file("c.mp4", 1000), "sc"));
            await(() -> last("c", UploadStatus.UPLOADING) != null && !accepted.isEmpty());

            // cancelTask answers true for a task that is uploading.
            assertEquals(Arrays.asList(true), call("cancelTask", "c"));

            await(() -> last("c", UploadStatus.CANCELED) != null);
            assertEquals("CANCELLED", last("c", UploadStatus.CANCELED).errorCode);
            // The cancelled transfer ends without a response: no completion and no failure reach Dart.
            long settle = System.currentTimeMillis() + 500;
            await(() -> System.currentTimeMillis() > settle);
            assertNull(last("c", UploadStatus.COMPLETED));
            assertNull(last("c", UploadStatus.FAILED));
            // The accepted connection is closed before the server socket.
            accepted.get(0).close();
        }
    }

    @Test
    public void retryTaskUploadsAFailedTaskAgain() throws Exception {
        // No server listens on the first try: the transfer fails with a connection error.
        int closedPort;
        // The socket is opened only to get a free port and closed at once, so nothing listens
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(RequestFactory2.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
        File video = file("r.mp4", 2048);
        call("enqueueTask", request("r", video, "sr"));
        await(() -> last("r", UploadStatus.FAILED) != null);
        assertEquals("CONNECTION_ERROR", last("r", UploadStatus.FAILED).errorCode);

        // The property is pointed back at the working server before the retry, which answers true
        // for a FAILED task.
        System.setProperty(RequestFactory2.SERVER_PROPERTY, server.baseUrl());
        assertEquals(Arrays.asList(true), call("retryTask", "r"));

        await(() -> last("r", UploadStatus.COMPLETED) != null);
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.uploads.get("sr"));
    }

    @Test
    public void retryAndCancelApplyOnlyFromTheirStates() throws Exception {
        call("enqueueTask", request("d", file("d.mp4", 10), "sd"));
        await(() -> last("d", UploadStatus.COMPLETED) != null);

        // Retry and cancel of a COMPLETED task both answer false, and retry of an unknown id
        // answers false too.
        assertEquals(Arrays.asList(false), call("retryTask", "d"));
        assertEquals(Arrays.asList(false), call("cancelTask", "d"));
        assertEquals(Arrays.asList(false), call("retryTask", "none"));
    }

    @Test
    public void aServerErrorFailsTheTaskWithTheHttpCode() throws Exception {
        File video = file("e.mp4", 500);
        BackgroundUploadRequest request = request("e", video, "se");
        // A path the server does not treat as an upload session is answered with 404 and "unknown
        // upload session".
        request.scottySessionUrl = "https://uploads.example.com/other/se";
        call("enqueueTask", request);
        await(() -> last("e", UploadStatus.FAILED) != null);

        UploadStatusEvent failed = last("e", UploadStatus.FAILED);
        // The error code is HTTP_ followed by the status code, and the server's body is kept in
        // responseBody.
        assertEquals("HTTP_404", failed.errorCode);
        assertEquals("Upload failed with HTTP code 404", failed.errorMessage);
        assertEquals("unknown upload session", failed.responseBody);
        assertEquals(UploadStatus.FAILED, status("e").status);
    }

    @Test
    public void aMissingFileFailsBeforeAnyTransfer() throws Exception {
        // The file is never written, so the task fails on the local check.
        BackgroundUploadRequest request = request("m", new File(app.getCacheDir(), "gone.mp4"), "sm");
        call("enqueueTask", request);
        await(() -> last("m", UploadStatus.FAILED) != null);

        assertEquals("FILE_NOT_FOUND", last("m", UploadStatus.FAILED).errorCode);
        assertEquals("Local file does not exist", status("m").errorMessage);
        // The server received nothing, so the failure came before any transfer.
        assertTrue(server.uploads.isEmpty());
    }
}
