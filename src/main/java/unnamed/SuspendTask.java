package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One task class holds twenty bodies, chosen by caseId from 0 to 19; invoke, invokeSuspend and
 * create each switch on it and must stay in step.
 */
public final class SuspendTask extends oki implements oli {
    // Selects which of the merged coroutine bodies this instance runs.
    private final int caseId;
    /**
     * Which object sits in first and which in second depends on caseId, not on parameter order:
     * each constructor assigns them its own way, and invokeSuspend and create must cast them the
     * same way for that case.
     */
    final Object first;
    final Object second;

    /**
     * Used by case 4: the callback goes in first and the event in second.
     */
    public SuspendTask(CameraCallback cameraCallback, CameraEvent cameraEvent, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = cameraCallback;
        this.second = cameraEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: build a fresh copy with the same caseId and fields for
        // the given continuation, then run its body with oia.a.
        switch (this.caseId) {
            case 0:
                ojr suspendTaskCreate = create((oph) obj, (ojr) obj2);
                oia unit = oia.a;
                return ((SuspendTask) suspendTaskCreate).invokeSuspend(unit);
            case 1:
                ojr suspendTaskCreate2 = create((oph) obj, (ojr) obj2);
                oia unit2 = oia.a;
                return ((SuspendTask) suspendTaskCreate2).invokeSuspend(unit2);
            case 2:
                ojr suspendTaskCreate3 = create((oph) obj, (ojr) obj2);
                oia unit3 = oia.a;
                return ((SuspendTask) suspendTaskCreate3).invokeSuspend(unit3);
            case 3:
                ojr suspendTaskCreate4 = create((oph) obj, (ojr) obj2);
                oia unit4 = oia.a;
                return ((SuspendTask) suspendTaskCreate4).invokeSuspend(unit4);
            case 4:
                ojr suspendTaskCreate5 = create((oph) obj, (ojr) obj2);
                oia unit5 = oia.a;
                return ((SuspendTask) suspendTaskCreate5).invokeSuspend(unit5);
            case 5:
                ojr suspendTaskCreate6 = create((oph) obj, (ojr) obj2);
                oia unit6 = oia.a;
                return ((SuspendTask) suspendTaskCreate6).invokeSuspend(unit6);
            case 6:
                ojr suspendTaskCreate7 = create((oph) obj, (ojr) obj2);
                oia unit7 = oia.a;
                return ((SuspendTask) suspendTaskCreate7).invokeSuspend(unit7);
            case 7:
                ojr suspendTaskCreate8 = create((oph) obj, (ojr) obj2);
                oia unit8 = oia.a;
                return ((SuspendTask) suspendTaskCreate8).invokeSuspend(unit8);
            case 8:
                ojr suspendTaskCreate9 = create((oph) obj, (ojr) obj2);
                oia unit9 = oia.a;
                return ((SuspendTask) suspendTaskCreate9).invokeSuspend(unit9);
            case 9:
                ojr suspendTaskCreate10 = create((oph) obj, (ojr) obj2);
                oia unit10 = oia.a;
                return ((SuspendTask) suspendTaskCreate10).invokeSuspend(unit10);
            case 10:
                ojr suspendTaskCreate11 = create((oph) obj, (ojr) obj2);
                oia unit11 = oia.a;
                return ((SuspendTask) suspendTaskCreate11).invokeSuspend(unit11);
            case 11:
                ojr suspendTaskCreate12 = create((oph) obj, (ojr) obj2);
                oia unit12 = oia.a;
                return ((SuspendTask) suspendTaskCreate12).invokeSuspend(unit12);
            case 12:
                ojr suspendTaskCreate13 = create((oph) obj, (ojr) obj2);
                oia unit13 = oia.a;
                return ((SuspendTask) suspendTaskCreate13).invokeSuspend(unit13);
            case 13:
                ojr suspendTaskCreate14 = create((oph) obj, (ojr) obj2);
                oia unit14 = oia.a;
                return ((SuspendTask) suspendTaskCreate14).invokeSuspend(unit14);
            case 14:
                ojr suspendTaskCreate15 = create((oph) obj, (ojr) obj2);
                oia unit15 = oia.a;
                return ((SuspendTask) suspendTaskCreate15).invokeSuspend(unit15);
            case 15:
                ojr suspendTaskCreate16 = create((oph) obj, (ojr) obj2);
                oia unit16 = oia.a;
                return ((SuspendTask) suspendTaskCreate16).invokeSuspend(unit16);
            case 16:
                ojr suspendTaskCreate17 = create((oph) obj, (ojr) obj2);
                oia unit17 = oia.a;
                return ((SuspendTask) suspendTaskCreate17).invokeSuspend(unit17);
            case 17:
                ojr suspendTaskCreate18 = create((oph) obj, (ojr) obj2);
                oia unit18 = oia.a;
                return ((SuspendTask) suspendTaskCreate18).invokeSuspend(unit18);
            case 18:
                ojr suspendTaskCreate19 = create((oph) obj, (ojr) obj2);
                oia unit19 = oia.a;
                return ((SuspendTask) suspendTaskCreate19).invokeSuspend(unit19);
            default:
                ojr suspendTaskCreate20 = create((oph) obj, (ojr) obj2);
                oia unit20 = oia.a;
                return ((SuspendTask) suspendTaskCreate20).invokeSuspend(unit20);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    ogc.d(obj);
                    CameraRepository cameraRepository = (CameraRepository) this.second;
                    CameraSpec matchedSpec = null;
                    Iterator it = cameraRepository.cameraSources.iterator();
                    while (it.hasNext()) {
                        Object obj2 = this.first;
                        CameraSpec cameraSpecFindSpec = CameraUtils.findSpec((CameraInfoSource) it.next(), cameraRepository.sourceKey);
                        CameraSpec obj3 = cameraSpecFindSpec;
                        // A spec matches when its tags contain first or, failing that, when its
                        // meta value passes olz.d against first; a null meta uses null for that
                        // check.
                        if (!cameraSpecFindSpec.tags().contains(obj2)) {
                            CameraSpecMeta cameraSpecMeta = cameraSpecFindSpec.meta;
                            if (!olz.d(cameraSpecMeta != null ? cameraSpecMeta.value : null, obj2)) {
                                obj3 = null;
                            }
                        }
                        // Only the first matching source counts, and later sources are not
                        // examined.
                        if (obj3 != null) {
                            matchedSpec = obj3;
                            break;
                        }
                    }
                    // With no match, or with an empty source list, no listener is called.
                    if (matchedSpec != null) {
                        CameraSpecListener cameraSpecListener = matchedSpec.listener;
                        if (cameraSpecListener != null) {
                            cameraSpecListener.onMatch(matchedSpec);
                        }
                    }
                    return oia.a;
                case 1:
                    ogc.d(obj);
                    try {
                        String[] cameraIdList = ((CameraPresenter) this.second).cameraManager.getCameraIdList();
                        // A null ID array throws here, and the catch below turns that into the
                        // error path.
                        cameraIdList.getClass();
                        ArrayList arrayList = new ArrayList();
                        for (String str : cameraIdList) {
                            Object cameraIdentifier = null;
                            // An ID that fromSystemId rejects with IllegalArgumentException is
                            // logged and skipped, so one bad ID does not fail the whole list.
                            try {
                                str.getClass();
                                cameraIdentifier = CameraIdentifiers.fromSystemId(str);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", StringOutlines.concat(str, "Could not create CameraIdentifier for system ID: "), e);
                            }
                            if (cameraIdentifier != null) {
                                arrayList.add(cameraIdentifier);
                            }
                        }
                        arrayList.toString();
                        ((CameraPresenter) this.second).setCameras(arrayList, null);
                        ((CameraListener) this.first).onCameraList(arrayList);
                    } catch (Exception e2) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e2);
                        ((CameraPresenter) this.second).setCameras(null, e2);
                        ((CameraListener) this.first).onError(e2);
                    }
                    return oia.a;
                case 2:
                    ogc.d(obj);
                    RangeBuilder rangeBuilder = new RangeBuilder();
                    Iterator it2 = ((Iterable) this.first).iterator();
                    while (it2.hasNext()) {
                        rangeBuilder.addRange(((CameraInfoSource) it2.next()).range);
                    }
                    // The comparison is strict: an upper bound of exactly 30 gives false, and 31
                    // gives true.
                    return Boolean.valueOf(((Number) rangeBuilder.build().range().getUpper()).intValue() > 30);
                case 3:
                    ogc.d(obj);
                    CameraRequest cameraRequest = ((CameraStateChange) this.first).request;
                    // A null request throws here, before applyRequest can run.
                    cameraRequest.getClass();
                    ((CameraRepository) this.second).applyRequest(cameraRequest);
                    return oia.a;
                case 4:
                    ogc.d(obj);
                    int i = ((CameraEvent) this.second).value;
                    ((CameraCallback) this.first).onEvent(i);
                    return oia.a;
                case 5:
                    ogc.d(obj);
                    CallbackList callbackList = (CallbackList) this.first;
                    // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or
                    // removed during dispatch do not affect this pass and cannot cause a
                    // ConcurrentModificationException.
                    Iterator it3 = ((CopyOnWriteArrayList) callbackList.listeners).iterator();
                    it3.getClass();
                    while (it3.hasNext()) {
                        ((CameraCallback) it3.next()).onEvent(((CameraEvent) this.second).value);
                    }
                    return oia.a;
                case 6:
                    ogc.d(obj);
                    // Both objects may be null. The recorder is stopped before the callback is
                    // told, and the callback always receives null.
                    VideoRecorder videoRecorder = (VideoRecorder) this.second;
                    if (videoRecorder != null) {
                        videoRecorder.stop();
                    }
                    RecordingCallback recordingCallback = (RecordingCallback) this.first;
                    if (recordingCallback != null) {
                        recordingCallback.onResult(null);
                    }
                    return oia.a;
                case 7:
                    ogc.d(obj);
                    CameraCxcpHandler cameraCxcpHandler = (CameraCxcpHandler) this.second;
                    String str2 = (String) this.first;
                    // Only getCameraCharacteristics is guarded; its result is returned as is.
                    try {
                        return ((MapController) cameraCxcpHandler.sessionProvider.get()).getCameraCharacteristics(str2);
                    } catch (Exception e3) {
                        MapContext mapContext = cameraCxcpHandler.callbacks;
                        if (e3 instanceof CameraAccessException) {
                            StringBuilder sb = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                            sb.append(e3.getMessage());
                            Log.w("CXCP", sb.toString());
                            mapContext.reportError(str2, CameraUtils.errorCode((CameraAccessException) e3), true);
                            return null;
                        }
                        // These four types are reported with code 9 and a false flag.
                        // CameraAccessException is reported with its own code and a true flag.
                        // IllegalStateException yields null with no log or report, and any other
                        // exception is rethrown.
                        if ((e3 instanceof IllegalArgumentException) || (e3 instanceof SecurityException) || (e3 instanceof UnsupportedOperationException) || (e3 instanceof NullPointerException)) {
                            StringBuilder sb2 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                            sb2.append(e3.getMessage());
                            Log.w("CXCP", sb2.toString());
                            mapContext.reportError(str2, 9, false);
                            return null;
                        }
                        if (e3 instanceof IllegalStateException) {
                            return null;
                        }
                        throw e3;
                    }
                case 8:
                    ogc.d(obj);
                    CameraCxcpHandler cameraCxcpHandler2 = (CameraCxcpHandler) this.second;
                    String str3 = (String) this.first;
                    Object objIsCameraDeviceSetupSupported = null;
                    // A caught failure leaves the value null instead of propagating, so the setup
                    // lookup below is skipped.
                    try {
                        objIsCameraDeviceSetupSupported = ((CameraManager) cameraCxcpHandler2.managerProvider.get()).isCameraDeviceSetupSupported(str3);
                    } catch (Exception e4) {
                        MapContext mapContext2 = cameraCxcpHandler2.callbacks;
                        if (e4 instanceof CameraAccessException) {
                            StringBuilder sb3 = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                            sb3.append(e4.getMessage());
                            Log.w("CXCP", sb3.toString());
                            mapContext2.reportError(str3, CameraUtils.errorCode((CameraAccessException) e4), true);
                        } else if ((e4 instanceof IllegalArgumentException) || (e4 instanceof SecurityException) || (e4 instanceof UnsupportedOperationException) || (e4 instanceof NullPointerException)) {
                            StringBuilder sb4 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                            sb4.append(e4.getMessage());
                            Log.w("CXCP", sb4.toString());
                            mapContext2.reportError(str3, 9, false);
                        } else if (!(e4 instanceof IllegalStateException)) {
                            throw e4;
                        }
                    }
                    // The setup lookup runs only when this olz.d check passes on the query result,
                    // and it follows the same error rules as the query.
                    if (olz.d(objIsCameraDeviceSetupSupported, Boolean.TRUE)) {
                        CameraCxcpHandler cameraCxcpHandler3 = (CameraCxcpHandler) this.second;
                        String str4 = (String) this.first;
                        CameraDevice.CameraDeviceSetup cameraDeviceSetup = null;
                        try {
                            cameraDeviceSetup = ((CameraManager) cameraCxcpHandler3.managerProvider.get()).getCameraDeviceSetup(str4);
                        } catch (Exception e5) {
                            MapContext mapContext3 = cameraCxcpHandler3.callbacks;
                            if (e5 instanceof CameraAccessException) {
                                StringBuilder sb5 = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                                sb5.append(e5.getMessage());
                                Log.w("CXCP", sb5.toString());
                                mapContext3.reportError(str4, CameraUtils.errorCode((CameraAccessException) e5), true);
                            } else if ((e5 instanceof IllegalArgumentException) || (e5 instanceof SecurityException) || (e5 instanceof UnsupportedOperationException) || (e5 instanceof NullPointerException)) {
                                StringBuilder sb6 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                                sb6.append(e5.getMessage());
                                Log.w("CXCP", sb6.toString());
                                mapContext3.reportError(str4, 9, false);
                            } else if (!(e5 instanceof IllegalStateException)) {
                                throw e5;
                            }
                        }
                        if (cameraDeviceSetup != null) {
                            return new MapContext(cameraDeviceSetup, (String) this.first, ((CameraCxcpHandler) this.second).callbacks);
                        }
                    }
                    // Reached when the olz.d check fails, when either call failed with a handled
                    // exception, or when no setup was returned; callers get null in all these
                    // cases.
                    return null;
                case 9:
                    ogc.d(obj);
                    Object obj4 = this.first;
                    VideoExporter videoExporter = (VideoExporter) this.second;
                    return videoExporter.extract((String) obj4);
                case 10:
                    ogc.d(obj);
                    Object obj5 = this.first;
                    if (obj5 instanceof ExtractionSuccess) {
                        ErrorCallback errorCallback = (ErrorCallback) this.second;
                        VideoFrameExtractionResponse videoFrameExtractionResponse = ((ExtractionSuccess) obj5).response;
                        // The success path requires the callback to be an ErrorReplyHandler; any
                        // other ErrorCallback fails the cast.
                        ErrorReplyHandler errorReplyHandler = (ErrorReplyHandler) errorCallback;
                        // The response is inserted at index 0 ahead of whatever replyList already
                        // holds, and the whole list is sent as the reply.
                        errorReplyHandler.replyList.add(0, videoFrameExtractionResponse);
                        errorReplyHandler.reply.reply(errorReplyHandler.replyList);
                    } else {
                        // Any outcome other than success or failure throws ohm instead of
                        // replying.
                        if (!(obj5 instanceof ExtractionFailure)) {
                            throw new ohm();
                        }
                        ((ErrorCallback) this.second).onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), ((ExtractionFailure) obj5).message, null));
                    }
                    return oia.a;
                case 11:
                    ogc.d(obj);
                    ReplyHandle replyHandle = (ReplyHandle) this.second;
                    ((ArrayList) replyHandle.data).add(0, this.first);
                    ((BasicMessageChannel.Reply) replyHandle.reply).reply(replyHandle.data);
                    return oia.a;
                case 12:
                    ogc.d(obj);
                    // String.valueOf makes a null message read "null", for example "Failed to read
                    // video duration: null".
                    ArrayList exceptionDetails = CommonUtils.getExceptionDetails(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "Failed to read video duration: ".concat(String.valueOf(((Exception) this.first).getMessage())), null));
                    ((BasicMessageChannel.Reply) ((ReplyHandle) this.second).reply).reply(exceptionDetails);
                    return oia.a;
                case 13:
                    ogc.d(obj);
                    AccountNotificationStore accountNotificationStore = (AccountNotificationStore) this.first;
                    NotificationDao notificationDao = accountNotificationStore.notificationDao;
                    AccountRecord accountRecord = (AccountRecord) this.second;
                    // The query runs before clear, so the records read are those held before
                    // clearing; swapping these two lines would read after the clear.
                    jxb queryResult = notificationDao.queryAll(accountRecord);
                    notificationDao.clear(accountRecord);
                    MutableRecordBuilder mutableRecordBuilderCreate = accountNotificationStore.factory.create(ThreadState.REMOVED);
                    mutableRecordBuilderCreate.clear(accountRecord);
                    queryResult.getClass();
                    mutableRecordBuilderCreate.addAll(queryResult);
                    ((MutableRecord) mutableRecordBuilderCreate).removalCode = 3;
                    ((MutableRecord) mutableRecordBuilderCreate).dismissReason = DismissReason.ACCOUNT_DATA_CLEANED;
                    mutableRecordBuilderCreate.build();
                    return oia.a;
                case 14:
                    ogc.d(obj);
                    UploadProgressReply uploadProgressReply = (UploadProgressReply) this.second;
                    ((ArrayList) uploadProgressReply.values).add(0, (byte[]) this.first);
                    ((BasicMessageChannel.Reply) uploadProgressReply.reply).reply(uploadProgressReply.values);
                    return oia.a;
                case 15:
                    ogc.d(obj);
                    UploadProgressReply uploadProgressReply2 = (UploadProgressReply) this.second;
                    Object obj6 = this.first;
                    // The code is chosen in this order: the ErrorCodeException's own code, then
                    // "OutOfMemory" for an OutOfMemoryError, then "Unknown". first must be a
                    // Throwable for getMessage to be reached.
                    uploadProgressReply2.onError(new CodedRuntimeException((obj6 instanceof ErrorCodeException ? ((ErrorCodeException) obj6).code : obj6 instanceof OutOfMemoryError ? "OutOfMemory" : "Unknown"), ((Throwable) obj6).getMessage()));
                    return oia.a;
                case 16:
                    ogc.d(obj);
                    ErrorReplier errorReplier = (ErrorReplier) this.second;
                    // first must be a ValidationResult; it goes to index 0 ahead of the existing
                    // arguments.
                    errorReplier.arguments.add(0, (ValidationResult) this.first);
                    errorReplier.reply.reply(errorReplier.arguments);
                    return oia.a;
                case 17:
                    ogc.d(obj);
                    Object obj7 = this.first;
                    ((ErrorReplier) this.second).onError(new ProcessorRuntimeException(obj7.getClass().getSimpleName(), ((Throwable) obj7).getMessage()));
                    return oia.a;
                case 18:
                    ogc.d(obj);
                    UploadProgressEvent uploadProgressEvent = (UploadProgressEvent) this.first;
                    String str5 = uploadProgressEvent.taskId;
                    UploadApi uploadApi = (UploadApi) this.second;
                    // Progress is forwarded only for task IDs not in activeTaskIds. It is dropped
                    // when the ID is present or when there is no flutterApi.
                    if (!uploadApi.activeTaskIds.contains(str5)) {
                        ScottyBackgroundUploaderFlutterApi scottyBackgroundUploaderFlutterApi = uploadApi.flutterApi;
                        if (scottyBackgroundUploaderFlutterApi != null) {
                            Long lValueOf = new Long(uploadProgressEvent.bytesSent);
                            Long lValueOf2 = new Long(uploadProgressEvent.bytesTotal);
                            // The channel name is the fixed base name with the api's channelSuffix
                            // appended, so a different suffix addresses a different receiver.
                            String str6 = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderFlutterApi.onTaskProgress".concat((String) scottyBackgroundUploaderFlutterApi.channelSuffix);
                            // The payload order is task ID, bytes sent, bytes total; the receiver
                            // reads them by position.
                            new BasicMessageChannel((BinaryMessenger) scottyBackgroundUploaderFlutterApi.messenger, str6, ModelMessageCodec.INSTANCE).send(new ArrayList(Arrays.asList(str5, lValueOf, lValueOf2)), new ChannelReplyCallback(str6, 2));
                        }
                    }
                    return oia.a;
                default:
                    ogc.d(obj);
                    UploadApi uploadApi2 = (UploadApi) this.first;
                    ScottyBackgroundUploaderFlutterApi scottyBackgroundUploaderFlutterApi3 = uploadApi2.flutterApi;
                    // Without a flutterApi the status event is dropped silently.
                    if (scottyBackgroundUploaderFlutterApi3 != null) {
                        UploadStatusEvent uploadStatusEvent = (UploadStatusEvent) this.second;
                        String str8 = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderFlutterApi.onTaskStatusChanged".concat((String) scottyBackgroundUploaderFlutterApi3.channelSuffix);
                        // The event is sent alone in a one-element list, unlike progress, which
                        // sends three values.
                        new BasicMessageChannel((BinaryMessenger) scottyBackgroundUploaderFlutterApi3.messenger, str8, ModelMessageCodec.INSTANCE).send(new ArrayList(Collections.singletonList(uploadStatusEvent)), new ChannelReplyCallback(str8, 0));
                    }
                    return oia.a;
            }
        } catch (Throwable thrown) {
            // Every failure from a case body, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by case 6: the recorder goes in second and the callback in first, the reverse of
     * parameter order.
     */
    public SuspendTask(VideoRecorder videoRecorder, RecordingCallback recordingCallback, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = videoRecorder;
        this.first = recordingCallback;
    }

    /**
     * Used by case 1: the presenter goes in second and the listener in first.
     */
    public SuspendTask(CameraPresenter cameraPresenter, CameraListener cameraListener, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraPresenter;
        this.first = cameraListener;
    }

    /**
     * Used by case 10: the tracker goes in first and the callback in second.
     */
    public SuspendTask(ExportTracker exportTracker, ErrorCallback errorCallback, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = exportTracker;
        this.second = errorCallback;
    }

    /**
     * Used by case 12: the exception becomes first and is read back as an Exception.
     */
    public SuspendTask(ReplyHandle replyHandle, Exception exc, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = replyHandle;
        this.first = exc;
    }

    /**
     * Used by case 11: the Long becomes first and is prepended to the reply data.
     */
    public SuspendTask(ReplyHandle replyHandle, Long l, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = replyHandle;
        this.first = l;
    }

    /**
     * Used by case 9: the string in first is the argument passed to extract.
     */
    public SuspendTask(VideoExporter videoExporter, String str, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = videoExporter;
        this.first = str;
    }

    /**
     * Used by case 13: the store goes in first and the record in second.
     */
    public SuspendTask(AccountNotificationStore accountNotificationStore, AccountRecord accountRecord, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = accountNotificationStore;
        this.second = accountRecord;
    }

    /**
     * Used by case 7: the camera ID goes in first and the handler in second.
     */
    public SuspendTask(String str, CameraCxcpHandler cameraCxcpHandler, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = str;
        this.second = cameraCxcpHandler;
    }

    public SuspendTask(String str, CameraCxcpHandler cameraCxcpHandler, ojr continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.first = str;
        this.second = cameraCxcpHandler;
    }

    /**
     * Used by case 5: the list goes in first and the event in second.
     */
    public SuspendTask(CallbackList callbackList, CameraEvent cameraEvent, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = callbackList;
        this.second = cameraEvent;
    }

    public SuspendTask(ErrorReplier errorReplier, Object obj, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = errorReplier;
        this.first = obj;
    }

    public SuspendTask(ErrorReplier errorReplier, Throwable th, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = errorReplier;
        this.first = th;
    }

    /**
     * Used by case 19: the api goes in first and the event in second.
     */
    public SuspendTask(UploadApi uploadApi, UploadStatusEvent uploadStatusEvent, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = uploadApi;
        this.second = uploadStatusEvent;
    }

    /**
     * Used by case 18: the api goes in second and the event in first.
     */
    public SuspendTask(UploadApi uploadApi, UploadProgressEvent uploadProgressEvent, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadApi;
        this.first = uploadProgressEvent;
    }

    public SuspendTask(UploadProgressReply uploadProgressReply, Object obj, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadProgressReply;
        this.first = obj;
    }

    public SuspendTask(UploadProgressReply uploadProgressReply, Throwable th, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadProgressReply;
        this.first = th;
    }

    /**
     * Used by case 3: the repository goes in second and the change in first.
     */
    public SuspendTask(CameraRepository cameraRepository, CameraStateChange cameraStateChange, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraRepository;
        this.first = cameraStateChange;
    }

    /**
     * Used by case 0: the repository goes in second and the request in first.
     */
    public SuspendTask(CameraRepository cameraRepository, CameraRequest cameraRequest, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraRepository;
        this.first = cameraRequest;
    }

    /**
     * Used by case 2: first holds the list whose sources' ranges are combined.
     */
    public SuspendTask(CameraSession cameraSession, List list, ojr continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraSession;
        this.first = list;
    }

    @Override
    public final ojr create(Object obj, ojr continuation) {
        switch (this.caseId) {
            case 0:
                return new SuspendTask((CameraRepository) this.second, (CameraRequest) this.first, continuation, 0);
            case 1:
                return new SuspendTask((CameraPresenter) this.second, (CameraListener) this.first, continuation, 1);
            case 2:
                return new SuspendTask((CameraSession) this.second, (List) this.first, continuation, 2);
            case 3:
                return new SuspendTask((CameraRepository) this.second, (CameraStateChange) this.first, continuation, 3);
            case 4:
                return new SuspendTask((CameraCallback) this.first, (CameraEvent) this.second, continuation, 4);
            case 5:
                return new SuspendTask((CallbackList) this.first, (CameraEvent) this.second, continuation, 5);
            case 6:
                return new SuspendTask((VideoRecorder) this.second, (RecordingCallback) this.first, continuation, 6);
            case 7:
                return new SuspendTask((String) this.first, (CameraCxcpHandler) this.second, continuation, 7);
            case 8:
                // The trailing null only selects the five-argument overload, since the case-7 and
                // case-8 constructors otherwise share a signature; the byte array is never read.
                return new SuspendTask((String) this.first, (CameraCxcpHandler) this.second, continuation, 8, null);
            case 9:
                return new SuspendTask((VideoExporter) this.second, (String) this.first, continuation, 9);
            case 10:
                return new SuspendTask((ExportTracker) this.first, (ErrorCallback) this.second, continuation, 10);
            case 11:
                return new SuspendTask((ReplyHandle) this.second, (Long) this.first, continuation, 11);
            case 12:
                return new SuspendTask((ReplyHandle) this.second, (Exception) this.first, continuation, 12);
            case 13:
                return new SuspendTask((AccountNotificationStore) this.first, (AccountRecord) this.second, continuation, 13);
            case 14:
                // this.first is passed without a cast so the Object overload is chosen, not the
                // Throwable one used by case 15; casting it would change which constructor runs.
                return new SuspendTask((UploadProgressReply) this.second, this.first, continuation, 14);
            case 15:
                return new SuspendTask((UploadProgressReply) this.second, (Throwable) this.first, continuation, 15);
            case 16:
                // Uncast for the same reason as case 14: the Object overload serves case 16 and
                // the Throwable overload serves case 17.
                return new SuspendTask((ErrorReplier) this.second, this.first, continuation, 16);
            case 17:
                return new SuspendTask((ErrorReplier) this.second, (Throwable) this.first, continuation, 17);
            case 18:
                return new SuspendTask((UploadApi) this.second, (UploadProgressEvent) this.first, continuation, 18);
            default:
                // Any caseId outside 0 to 18 rebuilds as case 19, so an out-of-range id becomes 19
                // after the first create rather than staying as it was.
                return new SuspendTask((UploadApi) this.first, (UploadStatusEvent) this.second, continuation, 19);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException; the cast is unchecked, so checked
        // throwables pass through, and the method never returns.
        throw (T) thrown;
    }
}
