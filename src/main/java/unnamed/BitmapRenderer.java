/*
 * Loads one image asset and feeds it to a BitmapLoader obtained from the listener, reporting
 * start, progress and errors to that listener. start resolves the MIME type, then either submits a
 * load task to the AssetLoader or builds a future carrying a ParserException, and in both cases
 * registers a ResultHandler on a private single-thread scheduler. queueBitmap is the delivery
 * step: it creates the loader, then retries every 10 ms on that scheduler until the loader returns
 * 1. Meanwhile callers poll readSample for the state and progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BitmapRenderer implements Renderer {
    private final Context context;
    private final AssetLoader factory;
    private BitmapLoader loader;
    public final RendererListener listener;
    /**
     * queueBitmap writes 100 here and readSample reads it, possibly on another thread, so volatile
     * keeps the update visible; it stays at its default 0 until then.
     */
    public volatile int progress;
    private final RenderConfig request;
    public final ScheduledExecutorService executor;
    /**
     * Holds 0 after construction and release and 2 from start onward; readSample returns it as is.
     */
    private int state;

    public BitmapRenderer(Context context, RenderConfig request, RendererListener listener, AssetLoader factory) {
        // Both values must differ from these reserved constants, because queueBitmap copies them
        // into every FrameInfo it submits.
        Assertions.checkArgument(request.durationUs != -9223372036854775807L);
        Assertions.checkArgument(request.rate != -2147483647);
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.factory = factory;
        // The future callback and every 10 ms retry scheduled by queueBitmap run one at a time on
        // this single thread.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.state = 0;
    }

    @Override // unnamed.Renderer
    public final Map getCapabilities() {
        return Capabilities.DEFAULT;
    }

    @Override // unnamed.Renderer
    public final void release() {
        this.state = 0;
        // shutdownNow also discards pending 10 ms retries, so no queued queueBitmap attempt starts
        // after release.
        this.executor.shutdownNow();
    }

    @Override // unnamed.Renderer
    public final void start() {
        this.state = 2;
        this.listener.onStart(this.request.durationUs);
        this.listener.onProgress(1);
        String mimeType = MediaTypes.getMimeType(this.context, this.request.request);
        ListenableFuture future;
        // A null MIME type also takes the else branch, and its message then ends in "null" through
        // String.valueOf.
        if (mimeType != null && Mimes.isSupportedMimeType(mimeType)) {
            AssetLoader assetLoader = this.factory;
            Media media = this.request.request.media;
            // Throws NullPointerException here if the request has no media, before anything is
            // submitted.
            media.getClass();
            Uri uri = media.uri;
            FutureCommonCallbackListener futureCommonCallbackListener = new FutureCommonCallbackListener(assetLoader, uri, 1, null);
            // The cast requires the factory to be an AssetLoaderImpl, and the load task runs on
            // that object's executor.
            future = ((AssetLoaderImpl) assetLoader).executor.submit(futureCommonCallbackListener);
        } else {
            // A future carrying the ParserException lets the unsupported case reach the same
            // callback below as a real load.
            future = new ResultFuture(new ParserException("Attempted to load a Bitmap from unsupported MIME type: ".concat(String.valueOf(mimeType)), null, false, 1));
        }
        // The callback runs on this renderer's scheduler thread, not on the asset loader's
        // executor.
        FutureCallbacks.addCallback(future, new ResultHandler(this, 1), this.executor);
    }

    @Override // unnamed.Renderer
    public final int readSample(ReadSampleResult result) {
        if (this.state == 2) {
            // The result is written only in state 2; in other states the caller's previous value
            // is left untouched.
            result.value = this.progress;
        }
        return this.state;
    }

    public final void queueBitmap(Bitmap bitmap, Format format) {
        try {
            BitmapLoader bitmapLoader = this.loader;
            // On the first call the loader is only created; the bitmap is submitted by a retry 10
            // ms later with taskId 0, so creation and the first submit never happen in the same
            // call.
            if (bitmapLoader == null) {
                this.loader = this.listener.createLoader(format);
                this.executor.schedule(new TaskRunnable2(this, bitmap, format, 0), 10L, TimeUnit.MILLISECONDS);
                return;
            }
            RenderConfig renderConfig = this.request;
            long durationUs = renderConfig.durationUs;
            int rate = renderConfig.rate;
            // Only a return of 1 ends the loop: progress goes from 1 straight to 100 and the
            // loader is released. Any other return re-queues the same bitmap after 10 ms with
            // taskId 2.
            if (bitmapLoader.submitBitmap(bitmap, new FrameInfo(durationUs, rate)) == 1) {
                this.progress = 100;
                this.loader.release();
            } else {
                this.executor.schedule(new TaskRunnable2(this, bitmap, format, 2), 10L, TimeUnit.MILLISECONDS);
            }
        } catch (dmc e) {
            // A dmc goes to listener.c unchanged; other runtime errors are wrapped below with code
            // 1000, so c only ever receives a dmc.
            this.listener.c(e);
        } catch (RuntimeException e) {
            this.listener.c(new dmc("Asset loader error", e, 1000));
        }
    }
}
