/*
 * Bundles many small suspending tasks into one coroutine class: fetching and mapping a response,
 * using a scoped resource, wrapping a permission request in begin, commit and end calls, cache and
 * delete work run through a service, account sync, image loading, a face check on image bytes, and
 * cancelling, removing and retrying uploads. A constructor stores a case id and two captured
 * values, and create or invoke copies them onto a new completion continuation. invoke then starts
 * invokeSuspend with Unit, which runs the chosen body up to its one suspending call, records a
 * label and returns the suspended marker. A later invokeSuspend call with the awaited value
 * resumes after that call. Case ids 0 to 12 each have their own body, and any other id runs the
 * retry body that create and invoke build with id 13.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.mlkit.vision.face.FaceDetector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* One suspend lambda class shared by several call sites: caseId selects the body to run,
   firstArg and secondArg hold the values each body captured. */
public final class UploadTaskContinuation extends CoroutineImpl implements Function1<Object, Object> {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so the next invokeSuspend call skips the setup and goes straight to
     * handling the awaited value. Case 0 uses 1 for a direct fetch and 2 for a dispatched load.
     * Every other body uses 1 only.
     */
    int label;
    /**
     * Fixed at construction. It picks the body in create, invoke and invokeSuspend, and every copy
     * keeps the same id.
     */
    private final int caseId;
    /**
     * Which captured value lands in which field depends on the constructor. The UploadApi,
     * StoreContext, AccountSync and RegistrationContext overloads put the context object in
     * secondArg and the argument in firstArg. The rest keep parameter order.
     */
    final Object firstArg;
    final Object secondArg;

    /**
     * Used for case 1. A non-null resource makes the body return its result at once without
     * running the operation.
     */
    public UploadTaskContinuation(Resource resource, Operation operation, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        firstArg = resource;
        secondArg = operation;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a fresh instance with the same case id and captured values, bound to the given
        // completion. Casting each field back to its constructor type picks the overload that
        // matches the id. A case whose fields hold other types throws ClassCastException here.
        UploadTaskContinuation result;
        switch (caseId) {
            case 0:
                Object firstArg = this.firstArg;
                Object secondArg = this.secondArg;
                FetchService service = (FetchService) secondArg;
                result = new UploadTaskContinuation((LoadBatch) firstArg, service, continuation, 0);
                break;
            case 1:
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                Operation operation = (Operation) secondArg;
                result = new UploadTaskContinuation((Resource) firstArg, operation, continuation, 1);
                break;
            case 2:
                result = new UploadTaskContinuation((Function2) this.firstArg, (FetchResponse) this.secondArg, continuation, 2);
                break;
            case 3:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                result = new UploadTaskContinuation((RegistrationContext) secondArg, (Function1) firstArg, continuation, 3);
                break;
            case 4:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                CacheKey request = (CacheKey) firstArg;
                result = new UploadTaskContinuation((StoreContext) secondArg, request, continuation, 4);
                break;
            case 5:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                request = (CacheKey) firstArg;
                // The null array only steers the call to the five-argument StoreContext and
                // CacheKey overload. Case 4 uses the four-argument one.
                result = new UploadTaskContinuation((StoreContext) secondArg, request, continuation, 5, null);
                break;
            case 6:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                String s = (String) firstArg;
                result = new UploadTaskContinuation((StoreContext) secondArg, s, continuation, 6);
                break;
            case 7:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                AccountRecord accountRecord = (AccountRecord) firstArg;
                result = new UploadTaskContinuation((AccountSync) secondArg, accountRecord, continuation, 7);
                break;
            case 8:
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                ImageRequest imageRequest = (ImageRequest) secondArg;
                result = new UploadTaskContinuation((ImageLoaderImpl) firstArg, imageRequest, continuation, 8);
                break;
            case 9:
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                ImageValidatorPlugin imageValidatorPlugin = (ImageValidatorPlugin) secondArg;
                // Returning here has the same effect as the break-then-return used by the earlier
                // cases.
                return new UploadTaskContinuation((byte[]) firstArg, imageValidatorPlugin, continuation, 9);
            case 10:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                s = (String) firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, s, continuation, 10);
            case 11:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                s = (String) firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, s, continuation, 11, (byte[]) null);
            case 12:
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, (List) firstArg, continuation, 12);
            default:
            // Any id above 12 lands here, and the copy is always built with id 13. The char array
            // overload keeps it apart from the case 10 and case 11 constructors, which take the
            // same leading types.
            result = new UploadTaskContinuation((UploadApi) this.secondArg, (String) this.firstArg, continuation, 13, (char[]) null);
        }
        return result;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is the completion continuation. Each case builds a new instance around it,
        // as create does, and starts it with Unit as the first result. The return value is either
        // the body's final value or the suspended marker, when the body is waiting on its first
        // suspending call.
        Object result;
        switch (caseId) {
            case 0:
                Continuation continuation = (Continuation) value;
                Object firstArg = this.firstArg;
                Object secondArg = this.secondArg;
                FetchService service = (FetchService) secondArg;
                result = new UploadTaskContinuation((LoadBatch) firstArg, service, continuation, 0).invokeSuspend(Unit.INSTANCE);

                break;
            case 1:
                continuation = (Continuation) value;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                Operation operation = (Operation) secondArg;
                result = new UploadTaskContinuation((Resource) firstArg, operation, continuation, 1).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                continuation = (Continuation) value;
                result = new UploadTaskContinuation((Function2) this.firstArg, (FetchResponse) this.secondArg, continuation, 2).invokeSuspend(Unit.INSTANCE);

                break;
            case 3:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                result = new UploadTaskContinuation((RegistrationContext) secondArg, (Function1) firstArg, continuation, 3).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                CacheKey request = (CacheKey) firstArg;
                result = new UploadTaskContinuation((StoreContext) secondArg, request, continuation, 4).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                request = (CacheKey) firstArg;
                result = new UploadTaskContinuation((StoreContext) secondArg, request, continuation, 5, null).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                String s = (String) firstArg;
                return new UploadTaskContinuation((StoreContext) secondArg, s, continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                AccountRecord accountRecord = (AccountRecord) firstArg;
                return new UploadTaskContinuation((AccountSync) secondArg, accountRecord, continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                continuation = (Continuation) value;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                ImageRequest imageRequest = (ImageRequest) secondArg;
                return new UploadTaskContinuation((ImageLoaderImpl) firstArg, imageRequest, continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                continuation = (Continuation) value;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                ImageValidatorPlugin imageValidatorPlugin = (ImageValidatorPlugin) secondArg;
                return new UploadTaskContinuation((byte[]) firstArg, imageValidatorPlugin, continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                s = (String) firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, s, continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                s = (String) firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, s, continuation, 11, (byte[]) null).invokeSuspend(Unit.INSTANCE);
            case 12:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, (List) firstArg, continuation, 12).invokeSuspend(Unit.INSTANCE);
            default:
                continuation = (Continuation) value;
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                s = (String) firstArg;
                return new UploadTaskContinuation((UploadApi) secondArg, s, continuation, 13, (char[]) null).invokeSuspend(Unit.INSTANCE);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseId = this.caseId;
            // Only case 9 uses this. It starts at 0, so an unknown EXIF orientation or a failed
            // read leaves the image unrotated.
            int rotation = 0;
            FetchResponse response;
            ImageLoaderImpl request;
            LoadBatch batch;
            CoroutineSingletons suspendedMarker;
            switch (caseId) {
                case 0:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // From here the local caseId holds the resume label, not the body id. 0 means
                    // first entry, and 1 or 2 mean a resumed fetch.
                    caseId = this.label;
                    // On resume, result may carry the awaited call's failure. This throws it here,
                    // before result is cast to a FetchResponse.
                    ResultUtils.throwOnFailure(result);
                    FetchService scheduler;
                    if (caseId != 0) {
                        if (caseId == 1) {
                            response = (FetchResponse) result;
                        } else {
                            response = (FetchResponse) result;
                        }
                    } else {
                        Object secondArg = this.secondArg;
                        // The scheduler local is assigned only on first entry. A resumed call
                        // never sets it, so the mapping step reads the service from secondArg
                        // again.
                        RequestParams params = new RequestParams(scheduler = (FetchService) secondArg, null, 8);
                        batch = (LoadBatch) this.firstArg;
                        // The batch's items decide which path is taken. For example, an empty list
                        // takes the direct fetch, and a list of three items goes through the
                        // dispatcher.
                        List items = batch.items;
                        // A null or empty batch skips the dispatcher and fetches directly (label
                        // 1). Otherwise LoadAction carries the batch to the dispatcher (label 2).
                        // Both labels resume with a FetchResponse, so the mapping below serves either
                        // path.
                        if (items == null || items.isEmpty()) {
                            this.label = 1;
                            // Label 1 is stored first. If fetch suspends, the next invokeSuspend
                            // call then treats its result as the FetchResponse.
                            result =    scheduler.fetch(false, params, this);
                            if (result == suspendedMarker)
                                return suspendedMarker;
                            response = (FetchResponse) result;
                        }
                        else {
                            CoroutineContext dispatcher = scheduler.dispatcher();
                            // The batch and request parameters go to LoadAction, which
                            // CoroutineRunner runs on the service's dispatcher context. The value
                            // it completes with is cast to FetchResponse on resume.
                            LoadAction loader = new LoadAction(scheduler, params, batch, null);
                            this.label = 2;
                            result = CoroutineRunner.run(dispatcher, loader, this);
                            if ( result == suspendedMarker)
                                return suspendedMarker;
                            response = (FetchResponse) result;
                        }
                    }
                    // Both fetch paths and both resume labels meet here. The service's mapper
                    // turns the response into this body's result.
                    return ((FetchService) this.secondArg).mapper.map(response);
                case 1:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume, result holds the runner's value or its failure. A cancellation
                    // failure becomes Operation.CANCELLED instead of propagating.
                    if (this.label != 0) {
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (CancellationException cancelled) {
                            result = Operation.CANCELLED;
                            return result;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // A captured Resource is used directly and no operation is run or closed.
                        // The operation path is taken only when firstArg is null.
                        Object success = this.firstArg;
                        if (success != null) {
                            return ((Resource) success).result();
                        }

                        Object secondArg = this.secondArg;
                        SuspendRunner runner;
                        try {
                            runner = ((Operation) secondArg).runner;
                            this.label = 1;
                            // The runner's result must be an AutoCloseable that is also a
                            // Resource. The steps below read its value and then close it.
                            result = runner.run(this);
                            if (result == suspendedMarker)
                                return suspendedMarker;
                        } catch (CancellationException cancelled) {
                            result = Operation.CANCELLED;
                            return result;
                        }
                    }

                    AutoCloseable closeable;
                    try {
                        closeable = (AutoCloseable)result;
                    } catch (CancellationException cancelled) {
                        result = Operation.CANCELLED;
                        return result;
                    }

                    Object value;
                    try {
                        // Reading the value happens before closing, so the value stays available
                        // even when close then succeeds.
                        value = ((Resource)closeable).result();
                    } catch (Throwable error) {
                        // When reading the value fails, the resource is closed with that error as
                        // the cause, so a failure from close is added to it and does not replace
                        // it. The original error is then rethrown. A CancellationException at this
                        // point turns into Operation.CANCELLED instead.
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            try {
                                AutoCloseableKt.closeFinally(closeable, error);
                                throw rethrown;
                            } catch (CancellationException cancelled) {
                                result = Operation.CANCELLED;
                                return result;
                            }
                        }
                    }

                    try {
                        // A null cause lets a close failure propagate. If close throws
                        // CancellationException, the value already read is dropped and CANCELLED
                        // is returned.
                        AutoCloseableKt.closeFinally(closeable, null);
                        return value;
                    } catch (CancellationException cancelled) {
                        result = Operation.CANCELLED;
                        return result;
                    }
                case 2:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        Function2 function = (Function2) this.firstArg;
                        response = (FetchResponse) this.secondArg;
                        this.label = 1;
                        // The captured response's value is passed to the captured function, and
                        // its result is returned unchanged, whether it arrives now or on resume.
                        result = function.invoke(response.value, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
                case 3:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // begin and end bracket the requester. end runs on every exit, both after a
                    // failure at any step and after a successful commit. commit runs only when the
                    // requester finishes without error.
                    if (this.label != 0) {
                        try {
                            // A resumed requester that failed still triggers end before the error
                            // is rethrown, so the context is never left begun.
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable error) {
                            ((RegistrationContext)this.secondArg).end();
                            throw error;
                        }
                    } else {
                        // begin must come before the requester runs. Any error thrown by the
                        // requester, or by its immediate failure, reaches end in the catch below.
                        ResultUtils.throwOnFailure(result);
                        ((RegistrationContext)this.secondArg).begin();

                        Function1 permissionRequester;
                        try {
                            permissionRequester = (Function1)this.firstArg;
                            this.label = 1;
                            result = permissionRequester.invoke(this);
                            if (result == suspendedMarker)
                                return suspendedMarker;
                        } catch (Throwable error) {
                            ((RegistrationContext)this.secondArg).end();
                            throw error;
                        }
                    }

                    // commit runs once the requester's result is known, on both the direct and the
                    // resumed path. A failing commit still calls end and then rethrows.
                    try {
                        ((RegistrationContext)this.secondArg).commit();
                    } catch (Throwable error) {
                        ((RegistrationContext)this.secondArg).end();
                        throw error;
                    }

                    ((RegistrationContext)this.secondArg).end();
                    // The requester's own result is returned after end. The context calls
                    // contribute no value.
                    return result;
                case 4:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        StoreContext context = (StoreContext) this.secondArg;
                        CacheKey helper = (CacheKey) this.firstArg;
                        // Case 4 and case 5 differ only in how ClearCacheCoroutine is built. Here
                        // it gets the integer 1 through a four-argument constructor, and case 5
                        // passes 0 through a three-argument one. The service's execute runs it,
                        // and its result is returned as is.
                        ClearCacheCoroutine coroutine = new ClearCacheCoroutine(helper, null, 1, null);
                        this.label = 1;
                        result = ((FetchService) context.service).execute(coroutine, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
                case 5:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        StoreContext context = (StoreContext) this.secondArg;
                        CacheKey helper = (CacheKey) this.firstArg;
                        // Same flow as case 4, with this three-argument ClearCacheCoroutine form.
                        // The service result is passed through unchanged.
                        ClearCacheCoroutine coroutine= new ClearCacheCoroutine(helper, null, 0);
                        this.label = 1;
                        result = ((FetchService) context.service).execute(coroutine, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;

                        return result;
                    } else {
                        return result;
                    }
                case 6:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        StoreContext context = (StoreContext) this.secondArg;
                        String helper = (String) this.firstArg;
                        // The captured string is handed to DeleteCoroutine with id 6, and the
                        // service executes it. On resume, the service's result is returned
                        // directly.
                        DeleteCoroutine coroutine = new DeleteCoroutine(helper, (Continuation)null, 6, (byte[]) null);
                        this.label = 1;
                        result = ((FetchService) context.service).execute(coroutine, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;

                        return result;
                    } else {
                        return result;
                    }
                case 7:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        AccountSync sync = (AccountSync) this.secondArg;
                        AccountEntryStore database = sync.database;
                        AccountRecord accountRecord = (AccountRecord) this.firstArg;
                        // The records for this account are looked up in the sync's own store
                        // before suspending. Only that list and the record are passed to
                        // syncAccount.
                        ImmutableList records = database.listFor(accountRecord);
                        // getClass throws NullPointerException if listFor returned null, which
                        // stops the body before syncAccount is called.
                        records.getClass();
                        this.label = 1;
                        if (sync.syncAccount(accountRecord, records, this) == suspendedMarker)
                            return suspendedMarker;
                    }
                    // Whatever syncAccount produces is discarded, and both the direct and the
                    // resumed path finish with Unit.
                    return Unit.INSTANCE;
                case 8:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        request = (ImageLoaderImpl) this.firstArg;
                        ImageRequest imgRequest = (ImageRequest) this.secondArg;
                        this.label = 1;
                        // The image loader fetches media for the captured request, and that value
                        // is this body's result.
                        result = request.getMedia(imgRequest, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
                case 9:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        byte[] arr = (byte[]) this.firstArg;
                        // Decoding comes first. Bytes that BitmapFactory cannot turn into a bitmap
                        // fail with IllegalArgumentException before any EXIF reading or face
                        // detection.
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);
                        if (bitmap == null)
                            throw new IllegalArgumentException("Failed to decode image bytes.");

                        // A separate stream over the same bytes feeds the EXIF reader. The bitmap
                        // decode above does not consume it.
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(arr);

                        try {
                            try {
                                ExifReader reader = new ExifReader(inputStream);
                                // A missing tag reads as 1 and gives rotation 0. Paired values
                                // share one rotation: 3 and 4 give 180, 5 and 6 give 90, 7 and 8
                                // give 270. For example, orientation 6 yields 90, and 2 or any
                                // other value keeps 0.
                                int orientation = reader.getInt("Orientation", 1);
                                switch(orientation) {
                                    case 3:
                                    case 4:
                                        rotation = 180;
                                        break;
                                    case 5:
                                    case 6:
                                        rotation = 90;
                                        break;
                                    case 7:
                                    case 8:
                                        rotation = 270;
                                }
                            } catch (IOException e) {
                                ((LoggingCall) ((LoggingCall)
                                        ImageValidatorPlugin.LOGGER.atWarning()).withCause(e)
                                        .withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imagevalidator/ImageValidatorPlugin", "extractExifRotationDegrees", 152, "ImageValidatorPlugin.kt"))
                                        .log("Failed to read EXIF orientation; defaulting to 0 degrees.");
                            }
                        } catch (Throwable error) {
                            // Any other failure closes the stream with that error as the cause, so
                            // a close failure is attached to it, and then the error is rethrown.
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(inputStream, error);
                            }
                        }

                        // Reached after a successful read or a logged IOException. The stream is
                        // closed with no cause, so a close failure propagates from here.
                        CloseableKt.closeFinally(inputStream, null);
                        // The decoded bitmap is paired with the EXIF rotation in degrees, so
                        // detection sees the image upright.
                        final InputImage2 inputImage = InputImage2.fromBitmap(bitmap, rotation);
                        FaceDetector detector = ((ImageValidatorPlugin) this.secondArg).getFaceDetector();
                        Task task = detector.b(inputImage);
                        this.label = 1;
                        // Label 1 is stored before waiting on the detection task. On resume,
                        // result is the task's output, a list of detected faces.
                        result = TaskAwait.await(task, this);
                        if (result == suspendedMarker)
                            return suspendedMarker;

                    }

                    // An empty list means no face was found and the image is VALID. A list with
                    // one face or more gives FACE_DETECTED.
                    List facesList = (List) result;
                    facesList.getClass();
                    return facesList.isEmpty()
                            ? ValidationResult.VALID
                            : ValidationResult.FACE_DETECTED;
                case 10:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);

                    if (caseId == 0) {
                        UploadApi api = (UploadApi) this.secondArg;
                        String id = (String) this.firstArg;
                        this.label = 1;
                        // The store receives the id, the new CANCELED state,
                        // UploadApi.CANCELLABLE_STATES, the current time in epoch milliseconds
                        // from api.clock, a message and a code. It resumes this body with a count
                        // of changed records.
                        result = api.store.updateTaskStatuses(id, UploadState.CANCELED,
                                UploadApi.CANCELLABLE_STATES, UploadProgressEvents.toEpochMillis(api.clock),
                                "Upload cancelled by user", "CANCELLED", (Continuation) this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                    }
                    Object input = result;
                    // A count of 0 means no stored record changed, so the result is false and the
                    // work, the cancelled set and the status log are left untouched. Any other
                    // count, for example 1, cancels the task's work, adds the id to the cancelled
                    // set, logs the CANCELED status and returns true.
                    if (((Number) input).intValue() == 0) {
                        return Boolean.FALSE;
                    }

                    UploadApi uploadApi = (UploadApi) this.secondArg;
                    String uploadId = (String) this.firstArg;
                    // These three steps run only after the store reported a change. They cancel
                    // the unique work named by the id, add the id to cancelledIds, and write the
                    // CANCELED status with the same code and message given to the store.
                    uploadApi.workManager.cancelUniqueWork(uploadId);
                    uploadApi.cancelledIds.add(this.firstArg);
                    uploadApi.statusLog.setStatus(uploadId, UploadStatus.CANCELED, null, "CANCELLED", "Upload cancelled by user");

                    return Boolean.TRUE;
                case 11:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        UploadApi api = (UploadApi) this.secondArg;
                        this.label = 1;
                        // Removal is handed to removeUpload, and whatever it returns becomes this
                        // body's result, direct or resumed.
                        result = api.removeUpload((String) this.firstArg, (Continuation)this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
                case 12:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        UploadApi api = (UploadApi) this.secondArg;
                        List list = (List) this.firstArg;
                        this.label = 1;
                        // The whole captured list goes to removeUploads in one call, and its
                        // result passes through unchanged.
                        result = api.removeUploads(list, (Continuation)this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
                default:
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    caseId = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (caseId == 0) {
                        UploadApi api = (UploadApi) this.secondArg;
                        String id = (String) this.firstArg;
                        this.label = 1;
                        // Reached for id 13 and any other unmatched id. The captured string is
                        // passed to retryUpload, and its result is returned as is.
                        result = api.retryUpload(id, (Continuation)this);
                        if (result == suspendedMarker)
                            return suspendedMarker;
                        return result;
                    } else {
                        return result;
                    }
            }
        } catch (Throwable exception) {
            // Each throwable from any body leaves unchanged. sneakyThrow throws it before
            // returning, so the throw statement only satisfies the compiler.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Used for case 8, with the loader in firstArg and the request in secondArg.
     */
    public UploadTaskContinuation(ImageLoaderImpl imageLoader, ImageRequest imageRequest, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        firstArg = imageLoader;
        secondArg = imageRequest;
    }


    /**
     * Used for case 9. The byte array is kept as given and later decoded and read for EXIF data.
     */
    public UploadTaskContinuation(byte[] bytes, ImageValidatorPlugin plugin, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        firstArg = bytes;
        secondArg = plugin;
    }

    /**
     * Shared by case 10 and by the copies that create and invoke build for it. The string goes to
     * firstArg.
     */
    public UploadTaskContinuation(UploadApi uploadApi, String s, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = uploadApi;
        firstArg = s;
    }

    /**
     * The array parameter is ignored. It only tells this overload apart from the four-argument
     * one, and case 11 selects it by passing a null byte array.
     */
    public UploadTaskContinuation(UploadApi uploadApi, String s, Continuation continuation, int caseId, byte[] bytes) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = uploadApi;
        firstArg = s;
    }

    /**
     * The char array is ignored. It marks the retry overload that create and invoke select with id
     * 13.
     */
    public UploadTaskContinuation(UploadApi uploadApi, String s, Continuation continuation, int caseId, char[] chars) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = uploadApi;
        firstArg = s;
    }

    /**
     * Used for case 12, whose list is passed whole to removeUploads.
     */
    public UploadTaskContinuation(UploadApi uploadApi, List list, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = uploadApi;
        firstArg = list;
    }

    /**
     * As in the other StoreContext overloads, the context goes to secondArg and the value to
     * firstArg.
     */
    public UploadTaskContinuation(StoreContext mapContext, String s, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = mapContext;
        firstArg = s;
    }

    /**
     * Used for case 4, with the context in secondArg and the key in firstArg.
     */
    public UploadTaskContinuation(StoreContext mapContext, CacheKey t, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = mapContext;
        firstArg = t;
    }

    /**
     * The array parameter is ignored. It only sets this overload apart from the four-argument
     * StoreContext and CacheKey one, and case 5 selects it.
     */
    public UploadTaskContinuation(StoreContext mapContext, CacheKey t, Continuation continuation, int caseId, byte[] bytes) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = mapContext;
        firstArg = t;
    }

    /**
     * Used for case 7. The sync object goes to secondArg and the record to firstArg.
     */
    public UploadTaskContinuation(AccountSync accountSync, AccountRecord accountRecord, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = accountSync;
        firstArg = accountRecord;
    }

    /**
     * Used for case 3. The context is in secondArg so the body can call begin, commit and end
     * around the requester in firstArg.
     */
    public UploadTaskContinuation(RegistrationContext registrationContext, Function1 permissionRequester, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        secondArg = registrationContext;
        firstArg = permissionRequester;
    }

    /**
     * Used for case 2. The response's value becomes the function's argument when the body runs.
     */
    public UploadTaskContinuation(Function2 suspendFunction, FetchResponse response, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        firstArg = suspendFunction;
        secondArg = response;
    }

    /**
     * Used for case 0. The body reads the batch's items and the service's dispatcher and mapper.
     */
    public UploadTaskContinuation(LoadBatch batchRequest, FetchService service, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        firstArg = batchRequest;
        secondArg = service;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
