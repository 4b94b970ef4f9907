/*
 * Serves a micro-app's request for media: handleRequest parses the JSON arguments, checks the
 * requested sources and MIME types against fixed allow lists, and either launches a media-picker
 * activity or, for a follow-up with a fileId, picks a file from pendingFiles. Other entry points
 * launch the camera or the system file picker, create capture files, or turn a chosen URI into a
 * file. Each of these runs through StartActivityMixin or a FutureListenerRegistry, using the
 * handlers registered in onCreate. Every failure reaches the host through the PluginCallback as a
 * message and a numeric error code, so setCallback and onCreate must run before the first request.
 * Requests share the mutable pendingFiles, maxFiles and currentRequest fields.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityResultHandler;
import unnamed.AllowedMediaSources;
import unnamed.AllowedMimeTypes;
import unnamed.CaptureFileCallback;
import unnamed.ClassLogger;
import unnamed.FileListCallback;
import unnamed.FutureListener;
import unnamed.FutureListenerRegistry;
import unnamed.IntentFactory;
import unnamed.ListenableFuture;
import unnamed.ListFilesCallable;
import unnamed.LoadingIndicator;
import unnamed.MediaFile;
import unnamed.MediaFileCallback;
import unnamed.MediaFileManager;
import unnamed.MediaFileManagerImpl;
import unnamed.MediaMessage;
import unnamed.MediaPickerRequest;
import unnamed.MediaPluginRequest;
import unnamed.MediaUriCallable;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginEventListener;
import unnamed.PluginRequest;
import unnamed.RequestMediaSource;
import unnamed.ResultPayload;
import unnamed.ViewEventBinder;
import unnamed.mvy;
import unnamed.mwd;
import unnamed.mwm;

public final class RequestMediaPlugin implements MicroappPlugin, DefaultLifecycleObserver {

  public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin");

  public final Fragment fragment;
  private final FutureListenerRegistry futures;
  public final StartActivityMixin activityLauncher;
  public final ViewEventBinder buttonBinder;
  private final MediaFileManager fileFactory;
  public final Object resultStore;
  public final IntentFactory intentFactory;
  public final LoadingIndicator loadingController;
  public final long timeout;
  /**
   * When false, every request takes the single-file branch of handleRequest, whatever maxFiles or
   * fileId it carries.
   */
  private final boolean multipleFilesAllowed;
  /**
   * Upper bound for maxFiles; handleRequest clamps the requested count to this value.
   */
  private final int maxFilesLimit;
  /**
   * Set only through setCallback; reportError dereferences it for every error path.
   */
  public PluginCallback callback;
  /**
   * Written by selectPendingFile with the request copy that carries the chosen file and the FILES
   * source.
   */
  public MediaPluginRequest currentRequest;
  /**
   * Result handlers: launchMediaPicker uses sendResultCallback, launchCamera uses
   * cameraResultCallback and launchFilePicker uses fileResultCallback. The same instances are
   * registered in onCreate.
   */
  public final ActivityResultHandler sendResultCallback = new ActivityResultHandler(this, 5);
  private final ActivityResultHandler cameraResultCallback = new ActivityResultHandler(this, 2);
  private final ActivityResultHandler fileResultCallback = new ActivityResultHandler(this, 4);
  public final ActivityResultHandler mediaResultCallback = new ActivityResultHandler(this, 3);
  /**
   * Future listeners for capture-file creation, URI-to-file work and file listing. They are
   * registered in onCreate and passed to futures.listen together with the request.
   */
  private final FutureListener photoFutureCallback = new CaptureFileCallback(this);
  private final FutureListener transferFutureCallback = new MediaFileCallback(this);
  private final FutureListener listFutureCallback = new FileListCallback(this);
  /**
   * Defaults to 1 and returns to 1 in clearPendingState; only a multi-file request with a maxFiles
   * key raises it.
   */
  public int maxFiles = 1;
  /**
   * Searched by id when a follow-up request names a fileId; handleRequest only reads and clears
   * it.
   */
  public ArrayList pendingFiles = new ArrayList();
  /**
   * Bound to the camera and file buttons in onCreate.
   */
  final PluginEventListener cameraButtonListener = new PluginEventListener(this, 2);
  final PluginEventListener fileButtonListener = new PluginEventListener(this, 3);

  /**
   * Passes no fileId, so the inner media message leaves its fileId field unset.
   */
  public static MediaPickerRequest buildDefaultMediaRequest(MediaPluginRequest request) {
    return buildMediaRequest(request, Optional.empty());
  }

  /**
   * A missing plugin request falls back to the default instance. The plugin name goes into the
   * inner media message and the request id into the outer request.
   */
  public static MediaPickerRequest buildMediaRequest(MediaPluginRequest request, final Optional fileId) {
    // Every write below is preceded by the isBuilt check and copyOnWrite, so it lands on a fresh
    // instance rather than one already returned by build().
    mvy builder = MediaMessage.DEFAULT_INSTANCE.newBuilder();
    PluginRequest requestInfo = request.pluginRequest;
    if (requestInfo == null) {
      requestInfo = PluginRequest.DEFAULT_INSTANCE;
    }
    String mediaMessageRequestName = requestInfo.pluginName;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MediaMessage mediaMessage = (MediaMessage) builder.instance;
    // getClass() acts as a null check: a null plugin name throws NullPointerException here instead
    // of being stored.
    mediaMessageRequestName.getClass();
    mediaMessage.name = mediaMessageRequestName;
    // Snapshots the request's source and MIME lists as plain lists before they are passed to
    // mediaSourcesFor.
    List sources = List.copyOf(request.allowedSources);
    List mimeTypes = List.copyOf(request.allowedMimeTypes);

    MediaMessage sourcesMessage = (MediaMessage) builder.instance;
    // The default message's list may not be modifiable, so it is replaced with a mutable copy
    // before addAll appends the computed source values.
    sourcesMessage.sources = mwd.mutableCopy(sourcesMessage.sources);
    sourcesMessage.sources.addAll(mediaSourcesFor(sources, mimeTypes));
    // The fileId field is written only when an id is supplied.
    if (fileId.isPresent()) {
      String id = (String) fileId.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      MediaMessage fileIdMessage = (MediaMessage) builder.instance;
      fileIdMessage.fileId = id;
    }
    // The outer request is built with the same copy-on-write steps and takes its id from the
    // plugin request, which falls back to the default instance when absent.
    mvy outerBuilder =
        MediaPickerRequest.DEFAULT_INSTANCE.newBuilder();
    PluginRequest outerRequestInfo = request.pluginRequest;
    if (outerRequestInfo == null) {
      outerRequestInfo = PluginRequest.DEFAULT_INSTANCE;
    }
    String requestId = outerRequestInfo.requestId;
    if (outerBuilder.isBuilt) {
      outerBuilder.copyOnWrite();
      outerBuilder.isBuilt = false;
    }
    MediaPickerRequest requestMediaRequest = (MediaPickerRequest) outerBuilder.instance;
    requestId.getClass();
    requestMediaRequest.id = requestId;
    // The inner message is built first, so the outer request holds a finished MediaMessage.
    MediaMessage builtMediaMessage = (MediaMessage) builder.build();
    builtMediaMessage.getClass();
    requestMediaRequest.media = builtMediaMessage;
    return (MediaPickerRequest) outerBuilder.build();
  }

  public static List mediaSourcesFor(List allowedSources, List allowedMimeTypes) {
    List sourceBuilder = new ArrayList();
    if (allowedSources.contains("files")) {
      sourceBuilder.add(RequestMediaSource.FILES.value);
    }

    // Camera becomes a photo source only when image/jpeg is listed by that exact string.
    if (allowedSources.contains("camera") && allowedMimeTypes.contains("image/jpeg")) {
      sourceBuilder.add(RequestMediaSource.PHOTO.value);
    }

    if (allowedSources.contains("camera") && allowedMimeTypes.contains("video/*")) {
      sourceBuilder.add(RequestMediaSource.VIDEO.value);
    }
    return sourceBuilder;
  }

  @Override
  public final void handleRequest(final PluginRequest requestInfo) {
    // Empty arguments are rejected as invalid before any JSON parsing, so error code 5 comes back
    // rather than the generic failure.
    if (requestInfo.argumentsJson.isEmpty()) {
      rejectInvalidRequest(requestInfo);
      return;
    }
    // One builder collects the plugin request, the allowed sources, the MIME types and the
    // multiple-files flag. It is built once on each path that proceeds.
    mvy requestBuilder = MediaPluginRequest.DEFAULT_INSTANCE.newBuilder();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    MediaPluginRequest request = (MediaPluginRequest) requestBuilder.instance;
    requestInfo.getClass();
    request.pluginRequest = requestInfo;
    try {
      // Malformed JSON throws JSONException, which the catch below reports as generic failure code
      // 15 rather than as invalid.
      JSONObject requestJson = new JSONObject(requestInfo.argumentsJson);
      List allowedSources = new ArrayList();
      JSONArray allowedSourcesJson = requestJson.optJSONArray("allowedSources");
      if (allowedSourcesJson != null) {
        for (int i = 0; i < allowedSourcesJson.length(); i++) {
          String source = allowedSourcesJson.getString(i);
          // Any source outside AllowedMediaSources.VALUES aborts the whole request with
          // IllegalArgumentException, which becomes code 5.
          if (!AllowedMediaSources.VALUES.contains(source)) {
            throw new IllegalArgumentException(
                String.format("Requested media source '%s' is not allowed.", source));
          }
          allowedSources.add(source);
        }
      }

      // A missing or empty allowedSources array means both camera and files are allowed.
      if (allowedSources.isEmpty()) {
        allowedSources.add("camera");
        allowedSources.add("files");
      }
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWrite();
        requestBuilder.isBuilt = false;
      }
      MediaPluginRequest sourcesRequest = (MediaPluginRequest) requestBuilder.instance;
      mwm sourcesList = sourcesRequest.allowedSources;
      // The list in the default instance may be immutable, so it is copied before addAll; the same
      // is done for the MIME types below.
      if (!sourcesList.isModifiable()) {
        sourcesRequest.allowedSources = mwd.mutableCopy(sourcesList);
      }
      sourcesRequest.allowedSources.addAll(allowedSources);
      List allowedMimeTypes = new ArrayList();
      // The two failure cases end differently. getJSONArray throws JSONException when the key is
      // missing, giving code 15. An empty array throws IllegalArgumentException below, giving code
      // 5.
      JSONArray allowedMimeTypesJson = requestJson.getJSONArray("allowedMimeTypes");
      if (allowedMimeTypesJson.length() > 0) {
        for (int i = 0; i < allowedMimeTypesJson.length(); i++) {
          String mimeType = allowedMimeTypesJson.getString(i);
          if (!AllowedMimeTypes.VALUES.contains(mimeType)) {
            throw new IllegalArgumentException(
                String.format("Requested mime type '%s' is not allowed", mimeType));
          }
          allowedMimeTypes.add(mimeType);
        }
      } else {
        throw new IllegalArgumentException("At least one mime type must be provided.");
      }
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWrite();
        requestBuilder.isBuilt = false;
      }
      MediaPluginRequest mimeTypesRequest = (MediaPluginRequest) requestBuilder.instance;
      mwm mimeTypesList = mimeTypesRequest.allowedMimeTypes;
      if (!mimeTypesList.isModifiable()) {
        mimeTypesRequest.allowedMimeTypes = mwd.mutableCopy(mimeTypesList);
      }
      mimeTypesRequest.allowedMimeTypes.addAll(allowedMimeTypes);

      // Multi-file mode is asked for by maxFiles above 1 or by a non-empty fileId. For example,
      // {"maxFiles":1} alone asks for single mode, while {"fileId":"a"} asks for multi mode.
      boolean requestedMultipleFiles = requestJson.has("maxFiles") && requestJson.getInt("maxFiles") > 1;
      requestedMultipleFiles = ((requestedMultipleFiles)
        || (requestJson.has("fileId") && !requestJson.getString("fileId").isEmpty()));
      // The flag only takes effect when the constructor enabled multiple files; otherwise the else
      // branch resets the pending state.
      if (multipleFilesAllowed && requestedMultipleFiles) {
        if (requestBuilder.isBuilt) {
          requestBuilder.copyOnWrite();
          requestBuilder.isBuilt = false;
        }
        MediaPluginRequest multipleFilesRequest = (MediaPluginRequest) requestBuilder.instance;
        multipleFilesRequest.multipleFiles = true;
        // A non-empty fileId means a follow-up pick from the pending list. The picker is not launched, and
        // the pending list is kept so later ids can still be found.
        if (requestJson.has("fileId") && !requestJson.getString("fileId").isEmpty()) {
          final String fileId = requestJson.getString("fileId");
          Optional file = Optional.empty();
          // Linear search; the first pending file whose id matches is used.
          for (Object pending : pendingFiles) {
            if (((MediaFile) pending).id.equals(fileId)) {
              file = Optional.of(pending);
              break;
            }
          }
          // An unknown id clears the pending list and maxFiles before the error is reported with
          // code 5 and the given message.
          if (!file.isPresent()) {
            clearPendingState();
            rejectWithMessage(requestInfo, "Requested file is not in pending list");
            return;
          }
          // Passing false keeps the loading indicator hidden in processMediaUri for this follow-up
          // pick.
          selectPendingFile((MediaPluginRequest) requestBuilder.build(), (MediaFile) file.get(), false);
          return;
        }
        // A new multi-file pick without a fileId starts from an empty pending list and maxFiles
        // reset to 1.
        clearPendingState();

        if (requestJson.has("maxFiles")) {
          // Clamped to the limit: a request for 10 with a limit of 5 sets maxFiles to 5. Without
          // the key, maxFiles stays at 1.
          maxFiles = Math.min(requestJson.getInt("maxFiles"), maxFilesLimit);
        }
      } else {
        // A single-file request also drops any earlier pending files.
        clearPendingState();
      }
    } catch (Exception ex) {
      // Validation failures become code 5 via rejectInvalidRequest. Any other exception, such as
      // missing keys or wrong JSON types, becomes code 15.
      if (ex instanceof IllegalArgumentException) {
        rejectInvalidRequest(requestInfo);
      } else {
        reportGenericFailure(requestInfo);
      }
      return;
    }
    // Reached only after validation, on the multi-file path without a fileId and on the
    // single-file path; the picker result goes to sendResultCallback.
    MediaPluginRequest builtRequest = (MediaPluginRequest) requestBuilder.build();
    launchMediaPicker(builtRequest, buildDefaultMediaRequest(builtRequest));
  }

  public final void capturePhoto(final MediaPluginRequest request) {
    // Only the PHOTO source creates an image .jpg file; any other source, FILES included, creates
    // a video .mp4 file.
    ListenableFuture fileFuture = RequestMediaSource.PHOTO.equals(RequestMediaSource.forNumber(request.selectedSource))
      ? this.fileFactory.createFile("image", ".jpg")
      : this.fileFactory.createFile("video", ".mp4");
    // The created file reaches photoFutureCallback together with the request that asked for it.
    futures.listen(
          fileFuture,
          request,
          this.photoFutureCallback);
  }

  /**
   * Shows the loading indicator, then lists files on the MediaFileManagerImpl executor; the cast
   * requires fileFactory to be that implementation.
   */
  public final void queryFiles(final MediaPluginRequest request, List fileViewAllowlist) {
    this.loadingController.show();
    // An unrecognised source number yields null, which is replaced with UNKNOWN_MEDIA_SOURCE
    // before the callable is built.
    RequestMediaSource mediaSource = RequestMediaSource.forNumber(request.selectedSource);
    this.futures.listen(
          ((MediaFileManagerImpl) this.fileFactory).executor.submit(
            new ListFilesCallable((MediaFileManagerImpl) this.fileFactory, fileViewAllowlist,
                mediaSource == null ? RequestMediaSource.UNKNOWN_MEDIA_SOURCE : mediaSource)),
          request,
          this.listFutureCallback);
  }

  /**
   * Copies the request, sets the FILES source and the chosen file, stores that copy as
   * currentRequest and then converts the file's URI.
   */
  public final void selectPendingFile(MediaPluginRequest request, MediaFile media, boolean generateTransferId) {
    mvy builder = request.toBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MediaPluginRequest copy = (MediaPluginRequest) builder.instance;
    copy.selectedSource = RequestMediaSource.FILES.value;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MediaPluginRequest fileCopy = (MediaPluginRequest) builder.instance;
    media.getClass();
    fileCopy.file = media;
    MediaPluginRequest requestWithFileId = (MediaPluginRequest) builder.build();
    this.currentRequest = requestWithFileId;
    // generateTransferId decides whether processMediaUri shows the loading indicator.
    processMediaUri(requestWithFileId, generateTransferId);
  }

  public final void launchFilePicker(MediaPluginRequest request) {
    Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");
    getContentIntent.setType("*/*");
    getContentIntent.addCategory("android.intent.category.OPENABLE");
    List mimeTypes = new ArrayList();
    mimeTypes.addAll(request.allowedMimeTypes);
    if (mimeTypes.contains("image/jpeg")) {
      mimeTypes.remove("image/jpeg");
      mimeTypes.add("image/*");
    }
    getContentIntent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
    // The multiple-selection extra is added only for multi-file requests; single requests leave it
    // out.
    if (request.multipleFiles) {
      getContentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
    }
    this.activityLauncher.launchForResult(
        getContentIntent,
        ResultPayload.of(request),
        this.fileResultCallback);
  }

  /**
   * Submits a URI-to-file callable on the manager's executor, choosing its mode from the selected
   * source, and delivers the result to transferFutureCallback.
   */
  public final void processMediaUri(final MediaPluginRequest request, final boolean generateTransferId) {
    // A request without a file uses the default MediaFile's uri.
    Uri mediaUri = Uri.parse((request.file == null ? MediaFile.DEFAULT_INSTANCE : request.file).uri);
    RequestMediaSource mediaSource = RequestMediaSource.forNumber(request.selectedSource);
    ListenableFuture fileFuture;
    // Dispatches on the ordinal of the selected media source.
    switch ((mediaSource == null ? RequestMediaSource.UNKNOWN_MEDIA_SOURCE : mediaSource).ordinal()) {
      case 1:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 7));
        break;
      case 2:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 8));
        break;
      case 3:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 6));
        break;
      // Any other ordinal reports generic failure code 15 and submits no work.
      default:
        reportGenericFailure(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest);
        return;
    }
    if (generateTransferId) {
      this.loadingController.show();
    }
    this.futures.listen(
        fileFuture,
        request,
        this.transferFutureCallback);
  }

  /**
   * Reads the camera direction from the request's JSON. Anything other than exactly "front",
   * including a value that fails to parse, keeps the back camera.
   */
  public final void launchCamera(final MediaPluginRequest request, Intent cameraIntent) {
    String direction = "back";
    try {
      PluginRequest requestInfo = request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest;
      String rawJsonRequest = requestInfo.argumentsJson;
      JSONObject json = new JSONObject(rawJsonRequest);
      direction = json.has("cameraDirection") ? json.getString("cameraDirection") : "back";
    } catch (Exception ex) {
      RequestMediaPlugin.logger.atSevere().withCause(ex).withInjectedLogSite(
          "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin",
          "getCameraDirection", '\u022b', "RequestMediaPlugin.java").log("Error reading request");
      direction = "back";
    }
    // Several extras request the front camera because different camera apps read different keys.
    if (direction.equals("front")) {
      cameraIntent = cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
          .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
          .putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
          .putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }
    // Grants read and write access to the output URI.
    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    Context context = this.fragment.getContext();
    PackageManager pm = context.getPackageManager();
    // With no activity to handle the intent, the error code 11 is sent instead of launching.
    ResolveInfo resolveInfo = pm.resolveActivity(cameraIntent, 0);
    if (resolveInfo == null) {
      PluginRequest errorRequestInfo = request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest;
      reportError(errorRequestInfo, "The user's phone does not support camera functionality.", 11);
    } else {
      this.activityLauncher.launchForResult(
          cameraIntent,
          ResultPayload.of(request),
          this.cameraResultCallback);
    }
  }

  /**
   * The request rides along in the ResultPayload so sendResultCallback can tell which request the
   * picker result answers.
   */
  public final void launchMediaPicker(final MediaPluginRequest request, MediaPickerRequest mediaRequest) {
    Intent intent = intentFactory.createIntent(mediaRequest);
    this.activityLauncher.launchForResult(intent, ResultPayload.of(request), this.sendResultCallback);
  }

  /**
   * Stores the collaborators. The long limit is narrowed to int, so values beyond the int range
   * wrap.
   */
  public RequestMediaPlugin(Fragment fragment, FutureListenerRegistry futures, StartActivityMixin activityLauncher, ViewEventBinder buttonBinder, MediaFileManager fileFactory, Object resultStore, IntentFactory intentFactory, LoadingIndicator loadingController, long timeout, boolean multipleFilesAllowed, long maxFilesLimit, byte[] unusedData, byte[] unusedExtra) {
    this.fragment = fragment;
    this.futures = futures;
    this.activityLauncher = activityLauncher;
    this.buttonBinder = buttonBinder;
    this.fileFactory = fileFactory;
    this.resultStore = resultStore;
    this.intentFactory = intentFactory;
    this.loadingController = loadingController;
    this.timeout = timeout;
    this.multipleFilesAllowed = multipleFilesAllowed;
    this.maxFilesLimit = (int) maxFilesLimit;
  }

  /**
   * True only for a FILES source with the multipleFiles flag set; a camera source is always
   * treated as single.
   */
  public static boolean allowsMultipleFiles(MediaPluginRequest request) {
    return RequestMediaSource.forNumber(request.selectedSource) == RequestMediaSource.FILES && request.multipleFiles;
  }

  /**
   * Registers every result handler and future listener, then binds the two buttons. Launches
   * elsewhere pass these same instances, so results return to this plugin.
   */
  @Override
  public final void onCreate(LifecycleOwner lifecycleOwner) {
    this.activityLauncher.registerCallback(this.cameraResultCallback);
    this.activityLauncher.registerCallback(this.fileResultCallback);
    this.activityLauncher.registerCallback(this.sendResultCallback);
    this.activityLauncher.registerCallback(this.mediaResultCallback);
    this.futures.register(this.photoFutureCallback);
    this.futures.register(this.transferFutureCallback);
    this.futures.register(this.listFutureCallback);
    this.buttonBinder.bind(R.id.camera_button, this.cameraButtonListener);
    this.buttonBinder.bind(R.id.file_button, this.fileButtonListener);
  }

  /**
   * Must be called before any request, since every error path dereferences this field.
   */
  @Override
  public final void setCallback(PluginCallback controller) {
    this.callback = controller;
  }

  /**
   * Invalid requests and explicit rejections share error code 5 and differ only in message.
   */
  private final void rejectInvalidRequest(PluginRequest request) {
    rejectWithMessage(request, "Request is invalid.");
  }

  private final void rejectWithMessage(PluginRequest request, String message) {
    reportError(request, message, 5);
  }

  /**
   * Resets the multi-file state to its initial values: an empty list and one file.
   */
  public final void clearPendingState() {
    this.pendingFiles.clear();
    this.maxFiles = 1;
  }

  /**
   * setCallback must have been called first, since every error goes through the callback.
   */
  private final void reportError(PluginRequest request, String message, int errorCode) {
    this.callback.sendError(request, message, errorCode);
  }

  /**
   * Generic failure uses code 15 with an empty message; the other reports below use codes 9 and 3.
   */
  public final void reportGenericFailure(PluginRequest request) {
    reportError(request, "", 15);
  }
  public final void reportPermissionDenied(PluginRequest request) {
    reportError(request, "SYSTEM_PERMISSION_DENIED", 9);
  }

  public final void reportCancelled(PluginRequest request) {
    reportError(request, "The user cancelled the request.", 3);
  }

  /**
   * The remaining lifecycle callbacks do nothing; all setup happens in onCreate.
   */
  @Override
  public final void onStart(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onStop(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onResume(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onPause(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onDestroy(LifecycleOwner lifecycleOwner) {}
}
