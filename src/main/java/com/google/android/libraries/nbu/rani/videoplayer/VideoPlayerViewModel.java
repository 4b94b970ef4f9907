/*
 * Holds the video player's state and starts playback of the requested video. `uiState` combines
 * `channelFactory`'s channel with the shared event channel, then maps and transforms the result
 * through a handler bound to this view model. It is shared in `scope` under the `WhileSubscribed`
 * policy. The constructor reads a `VideoRequest` from saved state and must send its `videoId` over
 * the main-thread request channel, or construction fails. `launchAction` runs one action at a time
 * in the same scope.
 */
package com.google.android.libraries.nbu.rani.videoplayer;

import internal.org.jni_zero.JniInit;

import unnamed.Coroutines;
import unnamed.AppCoroutineScope;
import unnamed.LaunchedJob;
import unnamed.RequestSender;
import unnamed.SendResults;
import unnamed.FlowSource;
import unnamed.ReadOnlyState;
import unnamed.SharingPolicies;
import unnamed.ObservableState;
import unnamed.MutableObservableState;
import unnamed.StateFlows;
import unnamed.SavedStateHolder;
import unnamed.BaseViewModel;
import unnamed.ComponentHolder;
import unnamed.FlowHandler;
import unnamed.MapFlow;
import unnamed.Combine;
import unnamed.VideoPlayerUiState;
import unnamed.FlowOptions;
import unnamed.ProtoUtils;
import unnamed.Protos;
import unnamed.ExtensionRegistries;
import unnamed.Threads;
import unnamed.Repository;
import unnamed.Dispatcher;
import unnamed.SessionStore;
import unnamed.Analytics;
import unnamed.Action;
import unnamed.PathLogger;
import unnamed.VideoRequest;
import unnamed.MainThreadRequest;
import unnamed.MainThreadRequestChannel;
import unnamed.LaunchAction;
import unnamed.SharedState;
import unnamed.ChannelFactory;
import unnamed.Flows;
import unnamed.TransformedFlow;

public final class VideoPlayerViewModel extends BaseViewModel {

    /**
     * Hosts both the shared `uiState` flow and every job started by `launchAction`.
     */
    public final AppCoroutineScope scope;
    public final SharedState sharedState;
    private final ChannelFactory channelFactory;
    public final Repository repository;
    public final Dispatcher dispatcher;
    public final SessionStore sessionStore;
    public final Analytics analytics;
    public static final PathLogger logger = PathLogger.forPath("com/google/android/libraries/nbu/rani/videoplayer/VideoPlayerViewModel");
    /**
     * Starts as a `VideoPlayerUiState` built with null; `state` exposes it read-only.
     */
    public final MutableObservableState mutableState;
    /**
     * Most recently launched action job; `launchAction` uses it to refuse overlapping work.
     */
    private LaunchedJob pendingJob;

    public final ObservableState state;
    public final ObservableState uiState;
    public int requestIndex;

    public VideoPlayerViewModel(
            AppCoroutineScope scope,
            SharedState sharedState,
            ChannelFactory channelFactory,
            SavedStateHolder savedStateHandle,
            Repository repository,
            Dispatcher dispatcher,
            SessionStore sessionStore,
            Analytics analytics
    ) {
        super();
        // Each `getClass()` call acts as a null check: a null scope, saved-state holder,
        // dispatcher or analytics argument throws `NullPointerException` before any field is
        // assigned.
        scope.getClass();
        savedStateHandle.getClass();
        dispatcher.getClass();
        analytics.getClass();
        this.scope = scope;
        this.sharedState = sharedState;
        this.channelFactory = channelFactory;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.sessionStore = sessionStore;
        this.analytics = analytics;

        this.mutableState = StateFlows.create(new VideoPlayerUiState(null));
        this.state = new ReadOnlyState(this.mutableState);

        // Upstream work runs only while `uiState` has subscribers, per `WhileSubscribed`. The
        // initial value passed to `stateIn` is null.
        ObservableState videoPlayerUiStateFlow = Flows.stateIn(
                new TransformedFlow(
                        new MapFlow(
                                new Combine(
                                        (FlowSource) channelFactory.channel,
                                        sharedState.eventChannel,
                                        new FlowOptions(null, 1, null),
                                        2
                                ),
                                4
                        ),
                        new FlowHandler(this, null, 3),
                        9
                ),
                scope,
                SharingPolicies.WhileSubscribed,
                null
        );

        this.uiState = videoPlayerUiStateFlow;
        // The saved state is read together with a freshly built default `VideoRequest` and an
        // empty extension registry. A null `videoId` in the result throws on the null check that
        // follows.
        String videoId = ((VideoRequest) Protos.fromSavedState(
                savedStateHandle,
                ProtoUtils.build(VideoRequest.DEFAULT_INSTANCE.newBuilder()),
                ExtensionRegistries.empty()
        )).videoId;
        videoId.getClass();

        // Hand the requested video id to the main-thread request channel
        MainThreadRequestChannel mainThreadRequestChannel = ((ComponentHolder) sharedState.mainThreadHolder.value).requestChannel;
        MainThreadRequest request = new MainThreadRequest(videoId);
        // Constructing this view model off the main thread throws here, before anything is sent.
        if (!Threads.isMainThread()) {
            throw new IllegalStateException("sendRequest() may only be called from the main thread.");
        }
        // The send must succeed at once without suspending. Otherwise construction fails, which
        // happens when no coroutine consumes the channel or the previous request is still held.
        if (!SendResults.isSuccess(((RequestSender) mainThreadRequestChannel.sender).send(request))) {
            throw new IllegalStateException("A MainThreadRequestChannel was unable to send its request without blocking/suspending the main thread. This either means that no coroutine has consumed this channel, or that the coroutine didn't immediately dispose of the previous request. See `MainThreadRequestChannel.consumeAsFlow()` for options for consuming main thread requests.");
        }
    }

    public final void launchAction(Action action) {
        LaunchedJob job = this.pendingJob;
        // While the previous job is active a new action is dropped, not queued. For example, two
        // quick taps launch only the first action until its job completes.
        if (job != null && job.isActive()) {
            return;
        }
        // The new job replaces the reference, so only the latest launch is tracked.
        this.pendingJob = Coroutines.launch(this.scope, null, 0, new LaunchAction(action, this, null, 1), 3);
    }

    @Override
    protected final void onCleared() {
        JniInit.o(this.scope.getCoroutineContext());
    }
}
