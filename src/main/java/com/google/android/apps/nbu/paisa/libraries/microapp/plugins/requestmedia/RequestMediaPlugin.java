package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityResultHandler;
import unnamed.AllowedMediaSources;
import unnamed.AllowedMimeTypes;
import unnamed.CaptureFileCallback;
import unnamed.FileListCallback;
import unnamed.IdMatcher;
import unnamed.ListFilesCallable;
import unnamed.LoadingIndicator;
import unnamed.MediaFile;
import unnamed.MediaFileCallback;
import unnamed.MediaFileManager;
import unnamed.MediaFileManagerImpl;
import unnamed.MediaIntentFactory;
import unnamed.MediaMessage;
import unnamed.MediaPickerRequest;
import unnamed.MediaRequest;
import unnamed.MediaSource;
import unnamed.MediaUriCallable;
import unnamed.MicroappPlugin;
import unnamed.PluginActivityResultHandler;
import unnamed.PluginEventListener;
import unnamed.PluginHost;
import unnamed.PluginRequest;
import unnamed.RequestHeader;
import unnamed.ViewEventBinder;
import unnamed.ahu;
import unnamed.aid;
import unnamed.bdn;
import unnamed.by;
import unnamed.d;
import unnamed.gvv;
import unnamed.kvd;
import unnamed.mlb;
import unnamed.ndr;
import unnamed.not;
import unnamed.noy;
import unnamed.ntt;
import unnamed.oez;
import unnamed.rde;
import unnamed.rel;
import unnamed.res;
import unnamed.rey;
import unnamed.rfg;

public final class RequestMediaPlugin implements MicroappPlugin, ahu {

  public static final ntt logger = ntt.i("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin");

  public final by fragment;
  private final mlb futures;
  public final StartActivityMixin activityLauncher;
  public final ViewEventBinder buttonBinder;
  private final MediaFileManager fileFactory;
  public final rel resultStore;
  public final MediaIntentFactory intentFactory;
  public final LoadingIndicator loadingController;
  public final long timeout;
  private final boolean multipleFilesAllowed;
  private final int maxFilesLimit;
  public PluginHost host;
  public MediaRequest currentRequest;
  public final ActivityResultHandler sendResultCallback = new PluginActivityResultHandler(this, 5);
  private final ActivityResultHandler cameraResultCallback = new PluginActivityResultHandler(this, 2);
  private final ActivityResultHandler fileResultCallback = new PluginActivityResultHandler(this, 4);
  public final ActivityResultHandler mediaResultCallback = new PluginActivityResultHandler(this, 3);
  private final CaptureFileCallback photoFutureCallback = new CaptureFileCallback(this);
  private final MediaFileCallback transferFutureCallback = new MediaFileCallback(this);
  private final FileListCallback listFutureCallback = new FileListCallback(this);
  public int maxFiles = 1;
  public ArrayList pendingFiles = new ArrayList();
  final kvd cameraButtonListener = new PluginEventListener(this, 2);
  final kvd fileButtonListener = new PluginEventListener(this, 3);

  public static MediaPickerRequest buildDefaultMediaRequest(MediaRequest request) {
    return buildMediaRequest(request, Optional.empty());
  }

  /**
   * A missing plugin request or header falls back to the default instances. The header name goes
   * into the inner media message and the header id into the outer request.
   */
  public static MediaPickerRequest buildMediaRequest(MediaRequest request, final Optional fileId) {
    res builder = MediaMessage.DEFAULT_INSTANCE.u();
    PluginRequest requestInfo = request.pluginRequest;
    if (requestInfo == null) {
      requestInfo = PluginRequest.DEFAULT_INSTANCE;
    }
    RequestHeader acceptRequestObject = requestInfo.header;
    if (acceptRequestObject == null) {
      acceptRequestObject = RequestHeader.DEFAULT_INSTANCE;
    }
    String mediaMessageRequestName = acceptRequestObject.name;
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    MediaMessage mediaMessage = (MediaMessage) builder.b;
    mediaMessageRequestName.getClass();
    mediaMessage.bitField0_ |= 1;
    mediaMessage.name = mediaMessageRequestName;
    noy sources = noy.o(request.allowedSources);
    noy mimeTypes = noy.o(request.allowedMimeTypes);

    builder.K(mediaSourcesFor(sources, mimeTypes));
    // The fileId field and its presence bit are written only when an id is supplied.
    if (fileId.isPresent()) {
      String id = (String) fileId.get();
      if (builder.c) {
        builder.z();
        builder.c = false;
      }
      MediaMessage mediaMessage2 = (MediaMessage) builder.b;
      mediaMessage2.bitField0_ |= 2;
      mediaMessage2.fileId = id;
    }
    res outerBuilder =
        MediaPickerRequest.DEFAULT_INSTANCE.u();
    PluginRequest requestInfo2 = request.pluginRequest;
    if (requestInfo2 == null) {
      requestInfo2 = PluginRequest.DEFAULT_INSTANCE;
    }
    RequestHeader acceptRequest = requestInfo2.header;
    if (acceptRequest == null) {
      acceptRequest = RequestHeader.DEFAULT_INSTANCE;
    }
    String request2 = acceptRequest.id;
    if (outerBuilder.c) {
      outerBuilder.z();
      outerBuilder.c = false;
    }
    MediaPickerRequest requestMediaRequest = (MediaPickerRequest) outerBuilder.b;
    request2.getClass();
    requestMediaRequest.bitField0_ |= 1;
    requestMediaRequest.id = request2;
    MediaMessage mediaMessage3 = (MediaMessage) builder.w();
    mediaMessage3.getClass();
    requestMediaRequest.media = mediaMessage3;
    requestMediaRequest.bitField0_ |= 2;
    return (MediaPickerRequest) outerBuilder.w();
  }

  public static noy mediaSourcesFor(noy allowedSources, noy allowedMimeTypes) {
    not sourceBuilder = noy.d();
    if (allowedSources.contains("files")) {
      sourceBuilder.h(MediaSource.FILES);
    }

    if (allowedSources.contains("camera") && allowedMimeTypes.contains("image/jpeg")) {
      sourceBuilder.h(MediaSource.PHOTO);
    }

    if (allowedSources.contains("camera") && allowedMimeTypes.contains("video/*")) {
      sourceBuilder.h(MediaSource.VIDEO);
    }
    return sourceBuilder.g();
  }

  @Override
  public final void onRequest(final PluginRequest requestInfo) {
    // An empty payload is rejected as invalid before any JSON parsing, so error code 5 comes back
    // rather than the generic failure.
    if (requestInfo.payload.isEmpty()) {
      rejectInvalidRequest(requestInfo);
      return;
    }
    res requestBuilder = MediaRequest.DEFAULT_INSTANCE.u();
    if (requestBuilder.c) {
      requestBuilder.z();
      requestBuilder.c = false;
    }
    MediaRequest request = (MediaRequest) requestBuilder.b;
    requestInfo.getClass();
    request.pluginRequest = requestInfo;
    request.bitField0_ |= 1;
    try {
      JSONObject requestJson = new JSONObject(requestInfo.payload);
      List allowedSources = new ArrayList();
      JSONArray allowedSourcesJson = requestJson.optJSONArray("allowedSources");
      if (allowedSourcesJson != null) {
        for (int i = 0; i < allowedSourcesJson.length(); i++) {
          String source = allowedSourcesJson.getString(i);
          // Any source outside AllowedMediaSources.VALUES aborts the whole request as invalid.
          // Nothing is partially accepted.
          if (!AllowedMediaSources.VALUES.contains(source)) {
            throw new IllegalArgumentException(
                String.format("Requested media source '%s' is not allowed.", source));
          }
          allowedSources.add(source);
        }
      }

      // Absent, null or empty allowedSources all fall back to camera plus files.
      if (allowedSources.isEmpty()) {
        allowedSources.add("camera");
        allowedSources.add("files");
      }
      if (requestBuilder.c) {
        requestBuilder.z();
        requestBuilder.c = false;
      }
      MediaRequest request2 = (MediaRequest) requestBuilder.b;
      rfg sourcesList = request2.allowedSources;
      if (!sourcesList.c()) {
        request2.allowedSources = rey.K(sourcesList);
      }
      rde.o(allowedSources, request2.allowedSources);
      List allowedMimeTypes = new ArrayList();
      // allowedMimeTypes is required. A missing key makes getJSONArray throw a JSON exception,
      // which is not an IllegalArgumentException, so it is reported as a generic failure (15). An
      // empty array is reported as an invalid request (5).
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
      if (requestBuilder.c) {
        requestBuilder.z();
        requestBuilder.c = false;
      }
      MediaRequest request3 = (MediaRequest) requestBuilder.b;
      rfg mimeTypesList = request3.allowedMimeTypes;
      if (!mimeTypesList.c()) {
        request3.allowedMimeTypes = rey.K(mimeTypesList);
      }
      rde.o(allowedMimeTypes, request3.allowedMimeTypes);

      // Multi-file mode is requested either by maxFiles above 1 or by a non-empty fileId. It only
      // takes effect when multipleFilesAllowed was set at construction.
      boolean requestedMultipleFiles = requestJson.has("maxFiles") && requestJson.getInt("maxFiles") > 1;
      requestedMultipleFiles = ((requestedMultipleFiles)
        || (requestJson.has("fileId") && !requestJson.getString("fileId").isEmpty()));
      if (multipleFilesAllowed && requestedMultipleFiles) {
        if (requestBuilder.c) {
          requestBuilder.z();
          requestBuilder.c = false;
        }
        MediaRequest request4 = (MediaRequest) requestBuilder.b;
        request4.bitField0_ |= 4;
        request4.multipleFiles = true;
        // A fileId means a follow-up pick from the pending list. The picker is not launched, and
        // the pending list is kept so later ids can still be found.
        if (requestJson.has("fileId")) {
          final String fileId = requestJson.getString("fileId");
          Optional file = Collection$_EL.stream(pendingFiles).filter(new IdMatcher(fileId, 7)).findAny();
          // An unknown id clears the pending list and maxFiles before rejecting, so later fileId
          // requests fail until a new multi-file request fills the list again.
          if (file.isEmpty()) {
            clearPendingState();
            rejectWithMessage(requestInfo, "Requested file is not in pending list");
            return;
          }
          selectPendingFile((MediaRequest) requestBuilder.w(), (MediaFile) file.get(), false);
          return;
        }
        // A fresh multi-file request drops files left over from an earlier one before the picker
        // opens.
        clearPendingState();

        if (requestJson.has("maxFiles")) {
          // Capped by the configured limit: maxFiles 10 with a limit of 5 gives 5.
          maxFiles = Math.min(requestJson.getInt("maxFiles"), maxFilesLimit);
        }
      } else {
        // Single-file requests also reset the pending state, so maxFiles goes back to 1.
        clearPendingState();
      }
    } catch (Exception ex) {
      if (ex instanceof IllegalArgumentException) {
        rejectInvalidRequest(requestInfo);
      } else {
        reportGenericFailure(requestInfo);
      }
      return;
    }
    MediaRequest request5 = (MediaRequest) requestBuilder.w();
    launchMediaPicker(request5, buildDefaultMediaRequest(request5));
  }

  public final void capturePhoto(final MediaRequest request) {
    // Only PHOTO gets a .jpg image file. Every other source, including an unrecognised one, gets a
    // .mp4 video file.
    oez fileFuture = MediaSource.PHOTO.equals(MediaSource.forNumber(request.selectedSource))
      ? this.fileFactory.createFile("image", ".jpg")
      : this.fileFactory.createFile("video", ".mp4");
    futures.k(
          gvv.i(fileFuture),
          gvv.m(request),
          this.photoFutureCallback);
  }

  public final void queryFiles(final MediaRequest request, List fileViewAllowlist) {
    this.loadingController.show();
    MediaSource mediaSource = MediaSource.forNumber(request.selectedSource);
    // The file factory must be a MediaFileManagerImpl, because its executor is used directly. A
    // null source is passed on as UNKNOWN_MEDIA_SOURCE.
    this.futures.k(
          gvv.h(((MediaFileManagerImpl) this.fileFactory).executor.submit(
            ndr.m(new ListFilesCallable((MediaFileManagerImpl) this.fileFactory, fileViewAllowlist,
                mediaSource == null ? MediaSource.UNKNOWN_MEDIA_SOURCE : mediaSource))
          )),
          gvv.m(request),
          this.listFutureCallback);
  }

  /**
   * Builds a copy of the request with FILES as the source and the chosen file. It is stored as
   * currentRequest before processing starts, so the callbacks see the file.
   */
  public final void selectPendingFile(MediaRequest request, MediaFile media, boolean generateTransferId) {
    res builder = (res) request.Q(5);
    builder.C(request);
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    MediaRequest copy = (MediaRequest) builder.b;
    MediaRequest defaultInstance = MediaRequest.DEFAULT_INSTANCE;
    copy.selectedSource = MediaSource.FILES.value;
    copy.bitField0_ |= 2;
    if (builder.c) {
      builder.z();
      builder.c = false;
    }
    MediaRequest copy2 = (MediaRequest) builder.b;
    media.getClass();
    copy2.file = media;
    copy2.bitField0_ |= 8;
    MediaRequest requestWithFileId = (MediaRequest) builder.w();
    this.currentRequest = requestWithFileId;
    processMediaUri(requestWithFileId, generateTransferId);
  }

  public final void launchFilePicker(MediaRequest request) {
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
    // ALLOW_MULTIPLE is set only in multi-file mode, so single-file pickers return one item.
    if (request.multipleFiles) {
      getContentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
    }
    this.activityLauncher.launchForResult(
        getContentIntent,
        bdn.h(request),
        this.fileResultCallback);
  }

  public final void processMediaUri(final MediaRequest request, final boolean generateTransferId) {
    // With no file set, the URI comes from the default MediaFile instance.
    Uri mediaUri = Uri.parse((request.file == null ? MediaFile.DEFAULT_INSTANCE : request.file).uri);
    MediaSource mediaSource = MediaSource.forNumber(request.selectedSource);
    oez fileFuture;
    // Dispatches on the ordinal of the selected media source.
    switch ((mediaSource == null ? MediaSource.UNKNOWN_MEDIA_SOURCE : mediaSource).ordinal()) {
      case 1:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(ndr.m(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 7)));
        break;
      case 2:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(ndr.m(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 8)));
        break;
      case 3:
        fileFuture = ((MediaFileManagerImpl) this.fileFactory).executor.submit(ndr.m(
            new MediaUriCallable((MediaFileManagerImpl) this.fileFactory, mediaUri, 6)));
        break;
      default:
        reportGenericFailure(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest);
        return;
    }
    // The loading indicator is shown only when generateTransferId is true. Follow-up picks from
    // the pending list pass false.
    if (Boolean.valueOf(generateTransferId).booleanValue()) {
      this.loadingController.show();
    }
    this.futures.k(
        gvv.i(fileFuture),
        gvv.m(request),
        this.transferFutureCallback);
  }

  public final void launchCamera(final MediaRequest request, Intent cameraIntent) {
    String direction = "back";
    try {
      PluginRequest requestInfo = request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest;
      String rawJsonRequest = requestInfo.payload;
      JSONObject json = new JSONObject(rawJsonRequest);
      // Only the exact string "front" switches the camera. Missing, malformed or any other value
      // keeps the back camera.
      direction = json.has("cameraDirection") ? json.getString("cameraDirection") : "back";
    } catch (Exception ex) {
      d.g(RequestMediaPlugin.logger.d(), "Error reading request",
          "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin",
          "getCameraDirection", '\u022b', "RequestMediaPlugin.java", ex);
      direction = "back";
    }
    if (direction.equals("front")) {
      // Several extras are set because different camera apps read different keys.
      cameraIntent = cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
          .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
          .putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
          .putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }
    // Grants read and write access to the output URI.
    cameraIntent.addFlags(3);
    Context context = this.fragment.getContext();
    PackageManager pm = context.getPackageManager();
    // With no activity able to handle the intent, error 11 is reported instead of launching.
    ResolveInfo resolveInfo = pm.resolveActivity(cameraIntent, 0);
    if (resolveInfo == null) {
      PluginRequest requestInfo2 = request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest;
      reportError(requestInfo2, "The user's phone does not support camera functionality.", 11);
    } else {
      this.activityLauncher.launchForResult(
          cameraIntent,
          bdn.h(request),
          this.cameraResultCallback);
    }
  }

  public final void launchMediaPicker(final MediaRequest request, MediaPickerRequest mediaRequest) {
    Intent intent = intentFactory.createIntent(mediaRequest);
    this.activityLauncher.launchForResult(intent, bdn.h(request), this.sendResultCallback);
  }

  /**
   * maxFilesLimit is narrowed to int. Both trailing byte arrays are ignored.
   */
  public RequestMediaPlugin(by fragment, mlb futures, StartActivityMixin activityLauncher, ViewEventBinder buttonBinder, MediaFileManager fileFactor, rel resultStore, MediaIntentFactory intentFactory, LoadingIndicator loadingController, long timeout, boolean multipleFilesAllowed, long maxFilesLimit, byte[] unusedData, byte[] unusedExtra) {
    this.fragment = fragment;
    this.futures = futures;
    this.activityLauncher = activityLauncher;
    this.buttonBinder = buttonBinder;
    this.fileFactory = fileFactor;
    this.resultStore = resultStore;
    this.intentFactory = intentFactory;
    this.loadingController = loadingController;
    this.timeout = timeout;
    this.multipleFilesAllowed = multipleFilesAllowed;
    this.maxFilesLimit = (int) maxFilesLimit;
  }

  /**
   * Multiple selection applies only to the FILES source. Camera results are always single.
   */
  public static boolean allowsMultipleFiles(MediaRequest request) {
    return MediaSource.forNumber(request.selectedSource) == MediaSource.FILES && request.multipleFiles;
  }

  @Override
  public final void a(aid lifecycleOwner) {
    this.activityLauncher.registerCallback(this.cameraResultCallback);
    this.activityLauncher.registerCallback(this.fileResultCallback);
    this.activityLauncher.registerCallback(this.sendResultCallback);
    this.activityLauncher.registerCallback(this.mediaResultCallback);
    this.futures.i(this.photoFutureCallback);
    this.futures.i(this.transferFutureCallback);
    this.futures.i(this.listFutureCallback);
    this.buttonBinder.bind(R.id.camera_button, this.cameraButtonListener);
    this.buttonBinder.bind(R.id.file_button, this.fileButtonListener);
  }

  @Override
  public final void setHost(PluginHost controller) {
    this.host = controller;
  }

  private final void rejectInvalidRequest(PluginRequest request) {
    rejectWithMessage(request, "Request is invalid.");
  }

  private final void rejectWithMessage(PluginRequest request, String message) {
    reportError(request, message, 5);
  }

  /**
   * Resets to single-file defaults: no pending files and maxFiles 1.
   */
  public final void clearPendingState() {
    this.pendingFiles.clear();
    this.maxFiles = 1;
  }

  /**
   * setHost must have been called first, since every error goes through the host.
   */
  private final void reportError(PluginRequest request, String message, int errorCode) {
    this.host.sendError(request, message, errorCode);
  }

  public final void reportGenericFailure(PluginRequest request) {
    // The generic failure (15) carries an empty message.
    reportError(request, "", 15);
  }
  public final void reportPermissionDenied(PluginRequest request) {
    reportError(request, "SYSTEM_PERMISSION_DENIED", 9);
  }

  public final void reportCancelled(PluginRequest request) {
    reportError(request, "The user cancelled the request.", 3);
  }

  @Override
  public final void b(aid lifecycleOwner) {}

  @Override
  public final void f(aid lifecycleOwner) {}

  @Override
  public final void c(aid lifecycleOwner) {}

  @Override
  public final void d(aid lifecycleOwner) {}

  @Override
  public final void e(aid lifecycleOwner) {}
}
