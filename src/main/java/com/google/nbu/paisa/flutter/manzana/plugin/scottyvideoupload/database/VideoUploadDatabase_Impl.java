/*
 * Concrete database that supplies the invalidation tracker for the "video_upload_tasks" table and
 * its open callback. It declares no type converters, auto-migration specs or auto-migrations. It
 * also hands out one lazily created VideoUploadDaoImpl, shared by every caller and thread.
 */
package com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RoomOpenDelegate;
import unnamed.TableInvalidationTracker;
import unnamed.VideoUploadDao;
import unnamed.VideoUploadDaoImpl;
import unnamed.VideoUploadDatabaseOpenCallback;

public final class VideoUploadDatabase_Impl extends VideoUploadDatabase {
    /**
     * volatile makes a DAO published by one thread fully visible to others that read it on the
     * lock-free path.
     */
    private volatile VideoUploadDao videoUploadDao;

    @Override
    protected final TableInvalidationTracker createInvalidationTracker() {
        // Both maps are empty and only the single table name is tracked.
        return new TableInvalidationTracker(this, new HashMap(0), new HashMap(0), "video_upload_tasks");
    }

    @Override
    protected final RoomOpenDelegate createOpenHelper() {
        return new VideoUploadDatabaseOpenCallback(this);
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO to an empty list, which declares that it requires no type converters.
        hashMap.put(VideoUploadDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public final VideoUploadDao getVideoUploadDao() {
        VideoUploadDao videoUploadDao;
        // Fast path that skips the lock once the DAO exists.
        VideoUploadDao videoUploadDao2 = this.videoUploadDao;
        if (videoUploadDao2 != null) {
            return videoUploadDao2;
        }
        synchronized (this) {
            // Re-reads the field under the lock, because another thread may have created the DAO
            // after the first check. Without this, two DAOs could be built.
            videoUploadDao = this.videoUploadDao;
            if (videoUploadDao == null) {
                videoUploadDao = new VideoUploadDaoImpl(this);
                this.videoUploadDao = videoUploadDao;
            }
        }
        return videoUploadDao;
    }
}
