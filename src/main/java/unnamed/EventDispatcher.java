/*
 * Packs several unrelated helpers into one class whose three final fields, tag, logLevel and
 * payload, each constructor fills with different types: a popup container, a list owner with
 * items, a listener list with a source key, a log tag with a message prefix, an HTTP status with
 * headers and content, or gradient colors with start points. Each method casts the fields back to
 * the types one constructor stored, so it works only on an instance built by that constructor and
 * otherwise throws ClassCastException. The listener methods wrap each event in a task per
 * ListenerEntry and hand it to MediaUtil.post with that entry's Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventDispatcher {

    public final Object tag;
    public final int logLevel;
    public final Object payload;

    public EventDispatcher(View panelContainer, View contentPanel, int alignment) {
        // Fails fast with NullPointerException on a null panelContainer before any field is used.
        panelContainer.getClass();
        this.tag = contentPanel;
        this.logLevel = alignment;
        Context ctx = panelContainer.getContext();
        this.payload = new PopupContainerView(ctx);
        ((PopupContainerView)payload).contentView = panelContainer;
        // The popup is focusable only when the context check fails and flag 5 is enabled
        boolean focusable;
        if (!ContextChecks.matches(((PopupContainerView)payload).getContext())) {
            FlagStore store = FlagRegistry.instance.store;
            // A cached value for flag 5 wins; only on a cache miss is the flag loaded through
            // FlagStore.loader.
            Object cached = FlagStore.cache.get(5);
            focusable = (Boolean) ((FlagValue) (cached == null
                    ? FlagStore.loader.load(5, "45665657", true) : cached)).evaluate(null);
        } else {
            focusable = false;
        }
        ((PopupContainerView)payload).popupWindow = new PopupWindow((View)payload, 0, 0, focusable);
        ((PopupContainerView)payload).addView(panelContainer);
        // When the registry is active, the container and all its descendants are hidden from
        // accessibility services.
        if (FlagRegistry.isActive()) {
            ((View)this.payload).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    public EventDispatcher(ListOwner owner, ListItems items, int logLevel) {
        this.tag = owner;
        this.payload = items;
        this.logLevel = logLevel;
    }

    public EventDispatcher(Object tag, int logLevel, Object payload) {
        this.tag = tag;
        this.logLevel = logLevel;
        this.payload = payload;
    }

    /**
     * Listener-list form: payload is the shared list of ListenerEntry and tag is the source key,
     * with logLevel fixed at 0.
     */
    public EventDispatcher(CopyOnWriteArrayList listeners, SourceKey source) {
        this.payload = listeners;
        this.logLevel = 0;
        this.tag = source;
    }

    public final EventDispatcher withFallback(SourceKey fallback) {
        // The new dispatcher gets the same list object, not a copy, so listeners added through
        // either instance reach both.
        return new EventDispatcher((CopyOnWriteArrayList) this.payload, fallback);
    }

    public final EventDispatcher withCallback(SourceKey callback) {
        return new EventDispatcher((CopyOnWriteArrayList) this.payload, callback);
    }

    public final void dispatchEvent(ListenerEvent event) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not change this pass.
        for (ListenerEntry info : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = info.listener;
            Object handler = info.handler;
            ListenerCallRunnable runnable = new ListenerCallRunnable(this, listener, event, 18, (byte[]) null);
            MediaUtil.post((Handler) handler, runnable);
        }
    }

    public final void dismiss() {
        // Only valid for the popup form, where the constructor has already set popupWindow.
        PopupWindow popup = ((PopupContainerView)this.payload).popupWindow;
        if (popup != null)
            popup.dismiss();
    }

    public final boolean isVisible() {
        return ((PopupContainerView)this.payload).isShown();
    }

    /**
     * Builds a summary for the HTTP form; for status 200, headers printing as H and no upload id
     * header it returns "HttpResponse:\n   200  H\n No upload id.".
     */
    public final String describeResponse() {
        Object headers = this.payload;
        String uploadId = ((HeadersBuilder)headers).getHeader("X-GUploader-UploadID");
        String description = headers.toString();
        String uploadInfo = uploadId == null ? "\n" +
                " No upload id." : "\n" +
                " Upload id: " + uploadId;
        return "HttpResponse:\n" +
                "   " + logLevel + "  " + description + uploadInfo;
    }

    protected final String prefixMessage(String message) {
        // The payload is the prefix built by the String-varargs constructor, so with tags net and
        // io, "hi" becomes "[net,io] hi".
        return ((String)this.payload).concat(message);
    }

    public final void debug(String message) {
        // This passes only when the tag is loggable at DEBUG or lower.
        if (logLevel <= Log.DEBUG)
            Log.d((String)this.tag, prefixMessage(message));
    }

    public final void logErrorWithCause(String message, Throwable throwable) {
        // Unlike debug, the error and warning methods log without consulting logLevel.
        String prefixed = prefixMessage(message);
        Log.e((String)this.tag, prefixed, throwable);
    }

    public final void logError(String message) {
        String prefixed = prefixMessage(message);
        Log.e((String)this.tag, prefixed);
    }

    public final void logWarning(String message) {
        String prefixed = prefixMessage(message);
        Log.w((String)this.tag, prefixed);
    }

    public final void postToListeners(Consumer consumer) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = entry.listener;
            Object handler = entry.handler;
            // The lambda captures this entry's listener, so the consumer runs once per listener
            // with that listener as its argument.
            Runnable runnable = () -> consumer.accept(listener);
            MediaUtil.post((Handler) handler, runnable);
        }
    }

    public final void dispatchUpstream(LoadData event) {
        postToListeners(new LoadDataConsumer(this, event, 1));
    }

    public final void dispatchLoadCompleted(LoadEvent response, LoadData event) {
        postToListeners(new LoadEventConsumer(this, response, event, 0));
    }

    public final void dispatchLoadCanceled(LoadEvent response, LoadData event) {
        postToListeners(new LoadEventConsumer(this, response, event, 1));
    }

    public final void dispatchLoadError(LoadEvent response, LoadData event,
            IOException error, boolean cancelled) {
        postToListeners(new LoadErrorConsumer(this, response, event, error, cancelled));
    }

    public final void dispatchDownstreamDiscarded(LoadEvent response, LoadData event,
            int count) {
        postToListeners(new LoadEventWithIntConsumer(this, response, event, count));
    }

    public final void dispatchDownstream(LoadData event) {
        Object callback = this.tag;
        // Passes the source key rather than this to the consumer; a dispatcher made by the
        // no-argument constructor has a null source and throws NullPointerException here.
        callback.getClass();
        postToListeners(new LoadDataConsumer(callback, event, 0));
    }

    public final void dispatchDownstreamTimes(int type, long start, long end) {
        // Fixes version 1, no track format and track type 3, converting both times with
        // MediaUtil.toMediaTime.
        dispatchDownstream(new LoadData(1, type, null, 3,
                MediaUtil.toMediaTime(start), MediaUtil.toMediaTime(end)));
    }

    public final void dispatchLoadStart(int type, TrackFormat trackSelection,
            int trackType, long start) {
        // The end time is left unset
        dispatchUpstream(new LoadData(1, type, trackSelection, trackType,
                    MediaUtil.toMediaTime(start), -9223372036854775807L));
    }

    public final void dispatchLoadCompletedWithTimes(LoadEvent response, int version, int type,
            TrackFormat trackSelection, int trackType, long start, long end) {
        // Each of these timed variants converts start and end with MediaUtil.toMediaTime, wraps
        // them in a LoadData and forwards to the matching non-timed dispatch method.
        long startUs = MediaUtil.toMediaTime(start);
        long endUs = MediaUtil.toMediaTime(end);
        dispatchLoadCompleted(response, new LoadData(version, type, trackSelection, trackType, startUs, endUs));
    }

    public final void dispatchLoadStartedWithTimes(LoadEvent response, int version, int type,
            TrackFormat trackSelection, int trackType, long start, long end) {
        long startUs = MediaUtil.toMediaTime(start);
        long endUs = MediaUtil.toMediaTime(end);
        dispatchLoadCanceled(response, new LoadData(version, type, trackSelection, trackType, startUs, endUs));
    }

    public final void dispatchLoadErrorWithTimes(LoadEvent response, int version, int type,
            TrackFormat trackSelection, int trackType, long start, long end, IOException error, boolean cancelled) {
        long startUs = MediaUtil.toMediaTime(start);
        long endUs = MediaUtil.toMediaTime(end);
        dispatchLoadError(response, new LoadData(version, type, trackSelection, trackType, startUs, endUs),
                error, cancelled);
    }

    public final void dispatchLoadCanceledWithTimes(LoadEvent response, int version, int type,
            TrackFormat trackSelection, int trackType, long start, long end, int count) {
        long startUs = MediaUtil.toMediaTime(start);
        long endUs = MediaUtil.toMediaTime(end);
        dispatchDownstreamDiscarded(response, new LoadData(version, type, trackSelection, trackType, startUs, endUs), count);
    }

    public final void notifyReady() {
        // Same per-entry posting as dispatchEvent, here with a ListenerTask built with 9.
        for (ListenerEntry info : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = info.listener;
            Object handler = info.handler;
            ListenerTask task = new ListenerTask(this, listener, 9);
            MediaUtil.post((Handler) handler, task);
        }
    }

    public final void notifyVolumeChanged(int volume) {
        // Each listener gets its own task carrying the same volume value.
        for (ListenerEntry info : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = info.listener;
            Object handler = info.handler;
            ListenerIntTask task = new ListenerIntTask(this, listener, volume, 10);
            MediaUtil.post((Handler) handler, task);
        }
    }

    public final void notifyError(Exception error) {
        for (ListenerEntry info : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = info.listener;
            Object handler = info.handler;
            ListenerCallRunnable task = new ListenerCallRunnable(this, listener, error,
                    17, (byte[]) null);
            MediaUtil.post((Handler) handler, task);
        }
    }

    public final void notifyIdle() {
        for (ListenerEntry info : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            Object listener = info.listener;
            Object handler = info.handler;
            ListenerTask task = new ListenerTask(this, listener, 10);
            MediaUtil.post((Handler) handler, task);
        }
    }

    public final ListView getListView() {
        // Only valid for the ListOwner constructor, which stores the owner in tag.
        ListOwner adapter = (ListOwner) this.tag;
        return adapter.listView;
    }

    public EventDispatcher() {
        // Starts with an empty listener list and a null source key.
        this(new CopyOnWriteArrayList(), null);
    }

    /**
     * Logging form: tag holds the log tag, payload the bracketed prefix and logLevel the lowest
     * level loggable for the tag.
     */
    public EventDispatcher(String prefix, String... tags) {
        StringBuilder sb;
        if (tags.length == 0) {
            sb = new StringBuilder("");
        } else {
            StringBuilder tagBuilder = new StringBuilder();
            tagBuilder.append('[');
            for (String tag : tags) {
                // The check against length 1 skips the comma before the first tag, so a and b give
                // "[a,b] "; an empty first tag leaves the length at 1, so an empty tag and b give
                // "[b] ".
                if (tagBuilder.length() > 1) {
                    tagBuilder.append(',');
                }
                tagBuilder.append(tag);
            }
            tagBuilder.append("] ");
            sb = tagBuilder;
        }
        this.payload = sb.toString();
        this.tag = prefix;
        // Lowest level (VERBOSE = 2 .. ASSERT = 7) that is loggable for the tag
        int level;
        // If no level up to ASSERT is loggable the loop ends at ASSERT + 1, so debug never logs;
        // debug logs only when VERBOSE or DEBUG is loggable.
        for (level = Log.VERBOSE; (level <= Log.ASSERT)
                && !Log.isLoggable((String)this.tag, level); level++);
        this.logLevel = level;
    }

    public EventDispatcher(int statusCode, HeadersBuilder headers, InputStream content) {
        // HTTP form: the status code goes into logLevel and the content stream into tag.
        this.logLevel = statusCode;
        this.payload = headers;
        this.tag = content;
    }

    /**
     * colors and startPoints pair up by index. At least one color is required.
     */
    public EventDispatcher(int[] colors, float[] startPoints, int d) {
        // Null arrays fail here with NullPointerException before the length checks run.
        colors.getClass();
        startPoints.getClass();
        this.payload = colors;
        this.tag = startPoints;
        this.logLevel = d;
        int length = colors.length;
        if (length != startPoints.length)
            throw new IllegalArgumentException
                    ("colors and startPoints should be same length");
        if (length == 0)
            throw new IllegalArgumentException("No colors have been defined");
        else {
            // Each start point must be strictly greater than the previous one, so 0.0, 0.5, 0.5
            // fails at index 2, and a NaN fails because the comparison is false.
            for (int idx = 1; idx < startPoints.length; idx++)
                if (!(startPoints[idx] > startPoints[idx - 1]))
                    throw new IllegalArgumentException
                            ("startPoints should be in increasing order");
        }
    }
}
