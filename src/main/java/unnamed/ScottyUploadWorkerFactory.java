/*
 * WorkManager factory that builds ScottyUploadWorker instances, giving each one the same request
 * factory, DAO, clock and transfer repository that its constructor received. createWorker matches
 * the requested class name exactly against ScottyUploadWorker's name. For any other name it
 * returns null, which in WorkManager leaves that class to another factory or to the default one.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import java.time.Clock;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

public final class ScottyUploadWorkerFactory extends WorkerFactory {
    private final RequestFactory2 client;
    private final VideoUploadDao dao;
    /**
     * Despite its name, this field holds the Clock passed to the constructor.
     */
    private final Clock fileStore;
    private final TransferRepository notifier;

    public ScottyUploadWorkerFactory(RequestFactory2 requestFactory, VideoUploadDao videoUploadDao, Clock clock, TransferRepository transferRepository) {
        this.client = requestFactory;
        this.dao = videoUploadDao;
        this.fileStore = clock;
        this.notifier = transferRepository;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String name, WorkerParameters workerParameters) {
        ScottyUploadWorker scottyUploadWorker;
        RequestFactory2 requestFactory = this.client;
        VideoUploadDao videoUploadDao = this.dao;
        if (!Intrinsics.areEqual(name, ScottyUploadWorker.class.getName())) {
            scottyUploadWorker = null;
        } else {
            scottyUploadWorker = new ScottyUploadWorker(context, workerParameters, requestFactory, videoUploadDao, this.fileStore, this.notifier);
        }
        return scottyUploadWorker;
    }
}
