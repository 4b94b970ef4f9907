/*
 * Runs one of twenty small coroutine bodies chosen by caseId: matching a camera spec, refreshing
 * the camera list, checking a frame-rate range, applying camera requests, fanning out camera
 * events, stopping a recorder, looking up camera characteristics and device setup with error
 * reporting, replying to Flutter message channels with export, duration or upload results,
 * clearing an account's notifications, and forwarding upload progress and status to Flutter. A
 * caller picks a constructor, which stores two operands in first and second along with caseId.
 * invoke then calls create to copy them into a fresh instance bound to the given continuation, and
 * runs invokeSuspend on that copy. Each body first passes its incoming result through
 * ResultUtils.throwOnFailure, then casts first and second to the types its case expects. So the
 * constructor used, the caseId and the field order must agree across the constructors, create and
 * invokeSuspend.
 */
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

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine body (arity 2 passed to the superclass) whose behaviour is fixed entirely
 * by caseId. Every case uses the same pair of untyped fields, so a wrong constructor or caseId
 * shows up only as a ClassCastException when the body runs.
 */
public final class SuspendTask extends CoroutineImpl implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    private final int caseId;
    /**
     * Operand read by the body; its type depends on caseId. For example, it is a camera ID string
     * in cases 7 and 8, a Throwable in cases 15 and 17, and an UploadApi in the default case.
     */
    final Object first;
    /**
     * Second operand. It is usually the object that receives the result, such as a reply handle,
     * repository, handler or presenter; in cases 4, 5 and 19 it holds an event.
     */
    final Object second;

    /**
     * Stores the callback in first and the event in second, the layout case 4 reads back. create
     * uses this constructor for case 4.
     */
    public SuspendTask(CameraCallback cameraCallback, CameraEvent cameraEvent, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = cameraCallback;
        this.second = cameraEvent;
    }

    /**
     * Entry point the coroutine machinery calls with a CoroutineScope and a Continuation. The
     * receiver itself is never run: only the copy made by create is. So each launch starts from a
     * fresh body bound to the caller's continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: build a fresh copy with the same caseId and fields for
        // the given continuation, then run its body with Unit.INSTANCE.
        switch (this.caseId) {
            case 0:
                Continuation suspendTaskCreate = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate).invokeSuspend(unit);
            case 1:
                Continuation suspendTaskCreate2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate2).invokeSuspend(unit2);
            case 2:
                Continuation suspendTaskCreate3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate3).invokeSuspend(unit3);
            case 3:
                Continuation suspendTaskCreate4 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate4).invokeSuspend(unit4);
            case 4:
                Continuation suspendTaskCreate5 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate5).invokeSuspend(unit5);
            case 5:
                Continuation suspendTaskCreate6 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate6).invokeSuspend(unit6);
            case 6:
                Continuation suspendTaskCreate7 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate7).invokeSuspend(unit7);
            case 7:
                Continuation suspendTaskCreate8 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate8).invokeSuspend(unit8);
            case 8:
                Continuation suspendTaskCreate9 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate9).invokeSuspend(unit9);
            case 9:
                Continuation suspendTaskCreate10 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate10).invokeSuspend(unit10);
            case 10:
                Continuation suspendTaskCreate11 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate11).invokeSuspend(unit11);
            case 11:
                Continuation suspendTaskCreate12 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate12).invokeSuspend(unit12);
            case 12:
                Continuation suspendTaskCreate13 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate13).invokeSuspend(unit13);
            case 13:
                Continuation suspendTaskCreate14 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate14).invokeSuspend(unit14);
            case 14:
                Continuation suspendTaskCreate15 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate15).invokeSuspend(unit15);
            case 15:
                Continuation suspendTaskCreate16 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate16).invokeSuspend(unit16);
            case 16:
                Continuation suspendTaskCreate17 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate17).invokeSuspend(unit17);
            case 17:
                Continuation suspendTaskCreate18 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit18 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate18).invokeSuspend(unit18);
            case 18:
                Continuation suspendTaskCreate19 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit19 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate19).invokeSuspend(unit19);
            default:
                Continuation suspendTaskCreate20 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit20 = Unit.INSTANCE;
                return ((SuspendTask) suspendTaskCreate20).invokeSuspend(unit20);
        }
    }

    /**
     * Runs the body selected by caseId and returns its result. That result is Unit for the
     * fire-and-forget cases, a Boolean for case 2, a characteristics or setup object (or null) for
     * cases 7 and 8, and whatever VideoExporter.extract returns for case 9. None of the bodies
     * suspends, so each finishes in a single call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Catches every throwable so it can be rethrown through sneakyThrow without a
        // checked-exception declaration on this override.
        try {
            switch (this.caseId) {
                case 0:
                    // Rethrows if the value handed in carries a failure, so a failed earlier step
                    // stops the body before it touches first or second. The same guard opens every
                    // case.
                    ResultUtils.throwOnFailure(obj);
                    CameraRepository cameraRepository = (CameraRepository) this.second;
                    CameraSpec matchedSpec = null;
                    // Walks the repository's camera sources in order and stops at the first spec
                    // that matches. A later source that would also match is never looked at, and
                    // its listener is not called.
                    Iterator it = cameraRepository.cameraSources.iterator();
                    while (it.hasNext()) {
                        Object obj2 = this.first;
                        // Resolves the spec for this source under the repository's sourceKey. The
                        // result is dereferenced straight away through tags(), so a null spec
                        // would throw here.
                        CameraSpec cameraSpecFindSpec = CameraPipeUtils.findSpec((CameraInfoSource) it.next(), cameraRepository.sourceKey);
                        CameraSpec obj3 = cameraSpecFindSpec;
                        // A spec matches when its tags contain first or, failing that, when its
                        // meta value is equal to first (Intrinsics.areEqual); a null meta uses null
                        // for that check.
                        if (!cameraSpecFindSpec.tags().contains(obj2)) {
                            CameraSpecMeta cameraSpecMeta = cameraSpecFindSpec.meta;
                            if (!Intrinsics.areEqual(cameraSpecMeta != null ? cameraSpecMeta.value : null, obj2)) {
                                obj3 = null;
                            }
                        }
                        if (obj3 != null) {
                            matchedSpec = obj3;
                            break;
                        }
                    }
                    // With no match, or a match without a listener, the case ends quietly and
                    // returns Unit.
                    if (matchedSpec != null) {
                        CameraSpecListener cameraSpecListener = matchedSpec.listener;
                        if (cameraSpecListener != null) {
                            cameraSpecListener.onMatch(matchedSpec);
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    try {
                        // Asks the platform CameraManager for all current camera IDs. A
                        // CameraAccessException or any other exception from this call skips the
                        // whole list-building step and goes to the outer catch.
                        String[] cameraIdList = ((CameraPresenter) this.second).cameraManager.getCameraIdList();
                        // Dereferences the array, so a null ID list throws a NullPointerException
                        // here and is routed to the error path instead of reaching the loop.
                        cameraIdList.getClass();
                        ArrayList arrayList = new ArrayList();
                        for (String str : cameraIdList) {
                            Object cameraIdentifier = null;
                            // Converts IDs one at a time, so one bad ID is logged and skipped
                            // while the others are kept. For example, if IDs "0", "1" and "x" are
                            // returned and "x" is rejected, the list holds two identifiers.
                            try {
                                // A null entry throws NullPointerException, which this inner catch
                                // does not handle. It escapes to the outer catch and fails the
                                // whole refresh.
                                str.getClass();
                                cameraIdentifier = CameraIdentifiers.fromSystemId(str);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: ".concat(str), e);
                            }
                            if (cameraIdentifier != null) {
                                arrayList.add(cameraIdentifier);
                            }
                        }
                        arrayList.toString();
                        ((CameraPresenter) this.second).setCameras(arrayList, null);
                        ((CameraListener) this.first).onCameraList(arrayList);
                    } catch (Exception e2) {
                        // On failure the presenter is told the camera list is null and is given
                        // the exception, and the listener gets onError. In that case onCameraList
                        // is not called.
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e2);
                        ((CameraPresenter) this.second).setCameras(null, e2);
                        ((CameraListener) this.first).onError(e2);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    // Feeds every source's range into one builder, then reads the upper bound of
                    // the built range. The comparison is strict: if the built upper bound is 60
                    // the body returns true, and if it is 30 it returns false.
                    RangeBuilder rangeBuilder = new RangeBuilder();
                    Iterator it2 = ((Iterable) this.first).iterator();
                    while (it2.hasNext()) {
                        rangeBuilder.addRange(((CameraInfoSource) it2.next()).range);
                    }
                    // The upper bound is read as a Number and narrowed with intValue, so any
                    // fractional part is dropped before the comparison with 30.
                    return Boolean.valueOf(((Number) rangeBuilder.build().range().getUpper()).intValue() > 30);
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    // Takes the request carried by the state change and applies it to the
                    // repository held in second.
                    CameraRequest cameraRequest = ((CameraStateChange) this.first).request;
                    // Forces a NullPointerException if the state change carries no request, so
                    // applyRequest is never called with null.
                    cameraRequest.getClass();
                    ((CameraRepository) this.second).applyRequest(cameraRequest);
                    return Unit.INSTANCE;
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    // Reads the event's int value before calling the callback, so the callback
                    // receives a plain int rather than the event object.
                    int i = ((CameraEvent) this.second).value;
                    ((CameraCallback) this.first).onEvent(i);
                    return Unit.INSTANCE;
                case 5:
                    ResultUtils.throwOnFailure(obj);
                    // Delivers the same event value to every registered listener, in list order.
                    CameraCallbackList callbackList = (CameraCallbackList) this.first;
                    // The cast to CopyOnWriteArrayList means the loop iterates a snapshot taken
                    // when iterator() is called. Listeners added or removed during delivery do not
                    // change this pass and cause no ConcurrentModificationException.
                    Iterator it3 = ((CopyOnWriteArrayList) callbackList.listeners).iterator();
                    it3.getClass();
                    while (it3.hasNext()) {
                        ((CameraCallback) it3.next()).onEvent(((CameraEvent) this.second).value);
                    }
                    return Unit.INSTANCE;
                case 6:
                    ResultUtils.throwOnFailure(obj);
                    // Both operands may be null, and each is checked on its own. The recorder is
                    // stopped before the callback is told, and the callback always receives a null
                    // result.
                    VideoRecorder videoRecorder = (VideoRecorder) this.second;
                    if (videoRecorder != null) {
                        videoRecorder.stop();
                    }
                    RecordingCallback recordingCallback = (RecordingCallback) this.first;
                    if (recordingCallback != null) {
                        recordingCallback.onResult(null);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(obj);
                    // Fetches characteristics for the camera ID in first, using the source
                    // supplied by the handler's sessionProvider. On success the result is returned
                    // directly as this coroutine's value.
                    CameraCxcpHandler cameraCxcpHandler = (CameraCxcpHandler) this.second;
                    String str2 = (String) this.first;
                    try {
                        return ((CameraCharacteristicsSource) cameraCxcpHandler.sessionProvider.get()).getCameraCharacteristics(str2);
                    } catch (Exception e3) {
                        CxcpErrorReporter mapContext = cameraCxcpHandler.callbacks;
                        // A camera access failure is logged and reported with the code derived
                        // from the exception and the flag true, and the body yields null.
                        if (e3 instanceof CameraAccessException) {
                            StringBuilder sb = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                            sb.append(e3.getMessage());
                            Log.w("CXCP", sb.toString());
                            mapContext.reportError(str2, CameraPipeUtils.errorCode((CameraAccessException) e3), true);
                            return null;
                        }
                        // These four runtime exception types are treated alike: logged, reported
                        // with code 9 and the flag false, and answered with null.
                        if ((e3 instanceof IllegalArgumentException) || (e3 instanceof SecurityException) || (e3 instanceof UnsupportedOperationException) || (e3 instanceof NullPointerException)) {
                            StringBuilder sb2 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                            sb2.append(e3.getMessage());
                            Log.w("CXCP", sb2.toString());
                            mapContext.reportError(str2, 9, false);
                            return null;
                        }
                        // An IllegalStateException yields null with no log and no report.
                        if (e3 instanceof IllegalStateException) {
                            return null;
                        }
                        // Every other exception type leaves the case unhandled and reaches the
                        // outer catch, which rethrows it unchanged.
                        throw e3;
                    }
                case 8:
                    ResultUtils.throwOnFailure(obj);
                    // First step of a two-step lookup: ask the CameraManager from the handler's
                    // managerProvider whether device setup is supported for this camera ID.
                    CameraCxcpHandler cameraCxcpHandler2 = (CameraCxcpHandler) this.second;
                    String str3 = (String) this.first;
                    // Starts as null, so a handled exception in the query leaves a value that
                    // fails the Boolean.TRUE check and skips the second step.
                    Object objIsCameraDeviceSetupSupported = null;
                    try {
                        objIsCameraDeviceSetupSupported = ((CameraManager) cameraCxcpHandler2.managerProvider.get()).isCameraDeviceSetupSupported(str3);
                    } catch (Exception e4) {
                        CxcpErrorReporter mapContext2 = cameraCxcpHandler2.callbacks;
                        // Same error mapping as case 7: access errors get the derived code and
                        // true, the four listed runtime types get code 9 and false, and
                        // IllegalStateException is absorbed. Here, though, control falls through
                        // to the support check instead of returning.
                        if (e4 instanceof CameraAccessException) {
                            StringBuilder sb3 = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                            sb3.append(e4.getMessage());
                            Log.w("CXCP", sb3.toString());
                            mapContext2.reportError(str3, CameraPipeUtils.errorCode((CameraAccessException) e4), true);
                        } else if ((e4 instanceof IllegalArgumentException) || (e4 instanceof SecurityException) || (e4 instanceof UnsupportedOperationException) || (e4 instanceof NullPointerException)) {
                            StringBuilder sb4 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                            sb4.append(e4.getMessage());
                            Log.w("CXCP", sb4.toString());
                            mapContext2.reportError(str3, 9, false);
                        } else if (!(e4 instanceof IllegalStateException)) {
                            throw e4;
                        }
                    }
                    // The setup lookup runs only when this Intrinsics.areEqual check passes on the
                    // query result, and it follows the same error rules as the query.
                    if (Intrinsics.areEqual(objIsCameraDeviceSetupSupported, Boolean.TRUE)) {
                        CameraCxcpHandler cameraCxcpHandler3 = (CameraCxcpHandler) this.second;
                        String str4 = (String) this.first;
                        // Stays null when the lookup throws a handled exception, which leads to
                        // the null return below.
                        CameraDevice.CameraDeviceSetup cameraDeviceSetup = null;
                        try {
                            cameraDeviceSetup = ((CameraManager) cameraCxcpHandler3.managerProvider.get()).getCameraDeviceSetup(str4);
                        } catch (Exception e5) {
                            CxcpErrorReporter mapContext3 = cameraCxcpHandler3.callbacks;
                            if (e5 instanceof CameraAccessException) {
                                StringBuilder sb5 = new StringBuilder("Failed to execute call: Camera encountered an error: ");
                                sb5.append(e5.getMessage());
                                Log.w("CXCP", sb5.toString());
                                mapContext3.reportError(str4, CameraPipeUtils.errorCode((CameraAccessException) e5), true);
                            } else if ((e5 instanceof IllegalArgumentException) || (e5 instanceof SecurityException) || (e5 instanceof UnsupportedOperationException) || (e5 instanceof NullPointerException)) {
                                StringBuilder sb6 = new StringBuilder("Failed to execute call: Unexpected exception: ");
                                sb6.append(e5.getMessage());
                                Log.w("CXCP", sb6.toString());
                                mapContext3.reportError(str4, 9, false);
                            } else if (!(e5 instanceof IllegalStateException)) {
                                throw e5;
                            }
                        }
                        // Wraps the platform setup object together with the camera ID and the
                        // handler's callbacks, so later failures can be reported against the same
                        // ID.
                        if (cameraDeviceSetup != null) {
                            return new CameraDeviceSetupCompat(cameraDeviceSetup, (String) this.first, ((CameraCxcpHandler) this.second).callbacks);
                        }
                    }
                    // Reached when the Intrinsics.areEqual check fails, when either call failed with
                    // a handled exception, or when no setup was returned; callers get null in all
                    // these cases.
                    return null;
                case 9:
                    ResultUtils.throwOnFailure(obj);
                    // Passes the string in first to the exporter and returns its result unchanged
                    // as this coroutine's value.
                    Object obj4 = this.first;
                    VideoExporter videoExporter = (VideoExporter) this.second;
                    return videoExporter.extract((String) obj4);
                case 10:
                    ResultUtils.throwOnFailure(obj);
                    Object obj5 = this.first;
                    // Branches on the outcome type held in first: success replies with the
                    // response, failure reports an error.
                    if (obj5 instanceof ExtractionSuccess) {
                        ErrorCallback errorCallback = (ErrorCallback) this.second;
                        VideoFrameExtractionResponse videoFrameExtractionResponse = ((ExtractionSuccess) obj5).response;
                        ErrorReplyHandler errorReplyHandler = (ErrorReplyHandler) errorCallback;
                        // Puts the response at index 0 of the handler's reply list and then sends
                        // the whole list. Any entries already in the list shift right by one.
                        errorReplyHandler.replyList.add(0, videoFrameExtractionResponse);
                        errorReplyHandler.reply.reply(errorReplyHandler.replyList);
                    } else {
                        // Any outcome other than success or failure throws
                        // NoWhenBranchMatchedException instead of replying.
                        if (!(obj5 instanceof ExtractionFailure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((ErrorCallback) this.second).onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), ((ExtractionFailure) obj5).message, null));
                    }
                    return Unit.INSTANCE;
                case 11:
                    ResultUtils.throwOnFailure(obj);
                    // Inserts the Long value from first at index 0 of the handle's data list, then
                    // sends that list as the channel reply.
                    ReplyHandle replyHandle = (ReplyHandle) this.second;
                    ((ArrayList) replyHandle.data).add(0, this.first);
                    ((BasicMessageChannel.Reply) replyHandle.reply).reply(replyHandle.data);
                    return Unit.INSTANCE;
                case 12:
                    ResultUtils.throwOnFailure(obj);
                    // Turns the exception in first into error details with the EXPORT_FAILED code.
                    // The message is prefixed with a fixed text, and a null message becomes the
                    // text "null" through String.valueOf. For example, a message "io" yields
                    // "Failed to read video duration: io".
                    ArrayList exceptionDetails = CommonUtils.getExceptionDetails(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "Failed to read video duration: ".concat(String.valueOf(((Exception) this.first).getMessage())), null));
                    ((BasicMessageChannel.Reply) ((ReplyHandle) this.second).reply).reply(exceptionDetails);
                    return Unit.INSTANCE;
                case 13:
                    ResultUtils.throwOnFailure(obj);
                    // Clears every stored notification for one account and builds a record
                    // describing what was removed.
                    AccountNotificationStore accountNotificationStore = (AccountNotificationStore) this.first;
                    NotificationDao notificationDao = accountNotificationStore.notificationDao;
                    AccountRecord accountRecord = (AccountRecord) this.second;
                    // The query runs before clear, so the threads are captured while they still
                    // exist; swapping the two calls would leave the record empty.
                    ImmutableList queryResult = notificationDao.queryAll(accountRecord);
                    notificationDao.clear(accountRecord);
                    // The builder starts in the REMOVED thread state and is given the account and
                    // the captured threads.
                    RecordBuilder mutableRecordBuilderCreate = accountNotificationStore.recordBuilders.newBuilder(ThreadState.REMOVED);
                    mutableRecordBuilderCreate.setAccount(accountRecord);
                    // Throws a NullPointerException if the query returned null, so setThreads
                    // never receives null.
                    queryResult.getClass();
                    mutableRecordBuilderCreate.setThreads(queryResult);
                    ((MutableRecord) mutableRecordBuilderCreate).sourceType = 3;
                    ((MutableRecord) mutableRecordBuilderCreate).dismissReason = DismissReason.ACCOUNT_DATA_CLEANED;
                    mutableRecordBuilderCreate.build();
                    return Unit.INSTANCE;
                case 14:
                    ResultUtils.throwOnFailure(obj);
                    // The byte array in first is placed at index 0 of the reply's value list, and
                    // the list is then sent as the reply.
                    UploadProgressReply uploadProgressReply = (UploadProgressReply) this.second;
                    ((ArrayList) uploadProgressReply.values).add(0, (byte[]) this.first);
                    ((BasicMessageChannel.Reply) uploadProgressReply.reply).reply(uploadProgressReply.values);
                    return Unit.INSTANCE;
                case 15:
                    ResultUtils.throwOnFailure(obj);
                    // Converts the Throwable in first into a coded runtime exception and hands it
                    // to the reply's error method.
                    UploadProgressReply uploadProgressReply2 = (UploadProgressReply) this.second;
                    Object obj6 = this.first;
                    // The code is chosen in this order: the ImageProcessingException's own code,
                    // then "OutOfMemory" for an OutOfMemoryError, then "Unknown". first must be a
                    // Throwable for getMessage to be reached.
                    uploadProgressReply2.error(new CodedRuntimeException((obj6 instanceof ImageProcessingException ? ((ImageProcessingException) obj6).code : obj6 instanceof OutOfMemoryError ? "OutOfMemory" : "Unknown"), ((Throwable) obj6).getMessage()));
                    return Unit.INSTANCE;
                case 16:
                    ResultUtils.throwOnFailure(obj);
                    // Prepends the value from first to the replier's arguments list as a
                    // ValidationResult, then replies with the full list. A value of any other type
                    // fails the cast here.
                    ErrorReplier errorReplier = (ErrorReplier) this.second;
                    errorReplier.arguments.add(0, (ValidationResult) this.first);
                    errorReplier.reply.reply(errorReplier.arguments);
                    return Unit.INSTANCE;
                case 17:
                    ResultUtils.throwOnFailure(obj);
                    // Uses the simple class name of the throwable as the error code; for example,
                    // an IllegalStateException becomes the code "IllegalStateException". The
                    // throwable's own message is passed unchanged.
                    Object obj7 = this.first;
                    ((ErrorReplier) this.second).replyError(new ProcessorRuntimeException(obj7.getClass().getSimpleName(), ((Throwable) obj7).getMessage()));
                    return Unit.INSTANCE;
                case 18:
                    ResultUtils.throwOnFailure(obj);
                    // The progress event carries the task ID and the byte counts that are
                    // forwarded.
                    UploadProgressEvent uploadProgressEvent = (UploadProgressEvent) this.first;
                    String str5 = uploadProgressEvent.taskId;
                    UploadApi uploadApi = (UploadApi) this.second;
                    // Progress is forwarded only for task IDs not in cancelledIds. It is dropped
                    // when the ID is present or when there is no flutterApi.
                    if (!uploadApi.cancelledIds.contains(str5)) {
                        ScottyBackgroundUploaderFlutterApi scottyBackgroundUploaderFlutterApi = uploadApi.flutterApi;
                        if (scottyBackgroundUploaderFlutterApi != null) {
                            // Boxes both byte counts as Long for the message codec.
                            Long lValueOf = new Long(uploadProgressEvent.bytesSent);
                            Long lValueOf2 = new Long(uploadProgressEvent.bytesTotal);
                            // The channel name is a fixed prefix followed by the API's
                            // channelSuffix, so each suffix reaches a separate handler.
                            String str6 = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderFlutterApi.onTaskProgress".concat((String) scottyBackgroundUploaderFlutterApi.channelSuffix);
                            // Sends the three values in a list in this order: task ID, bytes sent,
                            // bytes total. For example, task "t1" with 500 of 1000 bytes sends
                            // ["t1", 500, 1000]. A new channel object is created for each event.
                            new BasicMessageChannel((BinaryMessenger) scottyBackgroundUploaderFlutterApi.messenger, str6, ModelMessageCodec.INSTANCE).send(new ArrayList(Arrays.asList(str5, lValueOf, lValueOf2)), new ChannelReply2(str6, 2));
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    ResultUtils.throwOnFailure(obj);
                    // Status changes are not filtered by cancelledIds; they are dropped only when
                    // there is no flutterApi.
                    UploadApi uploadApi2 = (UploadApi) this.first;
                    ScottyBackgroundUploaderFlutterApi scottyBackgroundUploaderFlutterApi3 = uploadApi2.flutterApi;
                    if (scottyBackgroundUploaderFlutterApi3 != null) {
                        UploadStatusEvent uploadStatusEvent = (UploadStatusEvent) this.second;
                        // Uses its own channel name, built from a different fixed prefix plus the
                        // same channelSuffix, so status and progress messages go to separate
                        // handlers.
                        String str8 = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderFlutterApi.onTaskStatusChanged".concat((String) scottyBackgroundUploaderFlutterApi3.channelSuffix);
                        // Sends the status event as the only element of the message list.
                        new BasicMessageChannel((BinaryMessenger) scottyBackgroundUploaderFlutterApi3.messenger, str8, ModelMessageCodec.INSTANCE).send(new ArrayList(Collections.singletonList(uploadStatusEvent)), new ChannelReply2(str8, 0));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged whatever a body threw, checked exceptions included. The call is
            // written as throw so the compiler treats this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the recorder in second and the callback in first, matching how case 6 reads them.
     */
    public SuspendTask(VideoRecorder videoRecorder, RecordingCallback recordingCallback, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = videoRecorder;
        this.first = recordingCallback;
    }

    /**
     * The presenter goes to second and the listener to first, which is the layout case 1 expects.
     */
    public SuspendTask(CameraPresenter cameraPresenter, CameraListener cameraListener, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraPresenter;
        this.first = cameraListener;
    }

    /**
     * Holds the extraction outcome in first and the error callback in second for case 10.
     */
    public SuspendTask(ExtractResult exportTracker, ErrorCallback errorCallback, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = exportTracker;
        this.second = errorCallback;
    }

    /**
     * Stores the exception in first for case 12 and the reply handle in second.
     */
    public SuspendTask(ReplyHandle replyHandle, Exception exc, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = replyHandle;
        this.first = exc;
    }

    /**
     * Stores the Long for case 11 in first and the reply handle in second.
     */
    public SuspendTask(ReplyHandle replyHandle, Long l, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = replyHandle;
        this.first = l;
    }

    /**
     * The exporter goes to second and the string passed to extract goes to first.
     */
    public SuspendTask(VideoExporter videoExporter, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = videoExporter;
        this.first = str;
    }

    /**
     * The store goes to first and the account to second, as case 13 reads them.
     */
    public SuspendTask(AccountNotificationStore accountNotificationStore, AccountRecord accountRecord, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = accountNotificationStore;
        this.second = accountRecord;
    }

    /**
     * Camera ID in first and handler in second, the layout both case 7 and case 8 read.
     */
    public SuspendTask(String str, CameraCxcpHandler cameraCxcpHandler, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = str;
        this.second = cameraCxcpHandler;
    }

    /**
     * The trailing array gives this overload a signature distinct from the one above it. Its value
     * is not stored, and create passes null for it when copying case 8.
     */
    public SuspendTask(String str, CameraCxcpHandler cameraCxcpHandler, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.first = str;
        this.second = cameraCxcpHandler;
    }

    /**
     * The listener list goes to first and the event to second for case 5.
     */
    public SuspendTask(CameraCallbackList callbackList, CameraEvent cameraEvent, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = callbackList;
        this.second = cameraEvent;
    }

    /**
     * The replier goes to second; the value in first has no fixed type here and is cast to
     * ValidationResult only when case 16 runs.
     */
    public SuspendTask(ErrorReplier errorReplier, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = errorReplier;
        this.first = obj;
    }

    /**
     * Keeps the throwable in first so case 17 can read both its class name and its message.
     */
    public SuspendTask(ErrorReplier errorReplier, Throwable th, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = errorReplier;
        this.first = th;
    }

    /**
     * The API goes to first and the status event to second, the layout the default case reads.
     */
    public SuspendTask(UploadApi uploadApi, UploadStatusEvent uploadStatusEvent, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.first = uploadApi;
        this.second = uploadStatusEvent;
    }

    /**
     * Reversed from the status constructor: the API goes to second and the progress event to
     * first, as case 18 expects.
     */
    public SuspendTask(UploadApi uploadApi, UploadProgressEvent uploadProgressEvent, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadApi;
        this.first = uploadProgressEvent;
    }

    /**
     * The reply goes to second; first holds the payload that case 14 casts to byte[].
     */
    public SuspendTask(UploadProgressReply uploadProgressReply, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadProgressReply;
        this.first = obj;
    }

    /**
     * Stores the failure in first for case 15's code selection.
     */
    public SuspendTask(UploadProgressReply uploadProgressReply, Throwable th, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = uploadProgressReply;
        this.first = th;
    }

    /**
     * Repository in second and state change in first, as case 3 reads them.
     */
    public SuspendTask(CameraRepository cameraRepository, CameraStateChange cameraStateChange, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraRepository;
        this.first = cameraStateChange;
    }

    /**
     * Repository in second and request in first; create also uses this constructor for case 0,
     * whose body compares first against spec tags and meta.
     */
    public SuspendTask(CameraRepository cameraRepository, CameraRequest cameraRequest, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraRepository;
        this.first = cameraRequest;
    }

    /**
     * Session in second and the list of sources in first; case 2 iterates only first.
     */
    public SuspendTask(CameraSession cameraSession, List list, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.second = cameraSession;
        this.first = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
                return new SuspendTask((CameraCallbackList) this.first, (CameraEvent) this.second, continuation, 5);
            case 6:
                return new SuspendTask((VideoRecorder) this.second, (RecordingCallback) this.first, continuation, 6);
            case 7:
                return new SuspendTask((String) this.first, (CameraCxcpHandler) this.second, continuation, 7);
            case 8:
                return new SuspendTask((String) this.first, (CameraCxcpHandler) this.second, continuation, 8, null);
            case 9:
                return new SuspendTask((VideoExporter) this.second, (String) this.first, continuation, 9);
            case 10:
                return new SuspendTask((ExtractResult) this.first, (ErrorCallback) this.second, continuation, 10);
            case 11:
                return new SuspendTask((ReplyHandle) this.second, (Long) this.first, continuation, 11);
            case 12:
                return new SuspendTask((ReplyHandle) this.second, (Exception) this.first, continuation, 12);
            case 13:
                return new SuspendTask((AccountNotificationStore) this.first, (AccountRecord) this.second, continuation, 13);
            case 14:
                return new SuspendTask((UploadProgressReply) this.second, this.first, continuation, 14);
            case 15:
                return new SuspendTask((UploadProgressReply) this.second, (Throwable) this.first, continuation, 15);
            case 16:
                return new SuspendTask((ErrorReplier) this.second, this.first, continuation, 16);
            case 17:
                return new SuspendTask((ErrorReplier) this.second, (Throwable) this.first, continuation, 17);
            case 18:
                return new SuspendTask((UploadApi) this.second, (UploadProgressEvent) this.first, continuation, 18);
            default:
                return new SuspendTask((UploadApi) this.first, (UploadStatusEvent) this.second, continuation, 19);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable is
        // thrown unchanged, and since T is inferred as an unchecked type, callers need no throws
        // clause.
        throw (T) thrown;
    }
}
