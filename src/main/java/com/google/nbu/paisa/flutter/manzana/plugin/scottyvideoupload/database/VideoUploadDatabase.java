/*
 * Abstract database type that adds only a VideoUploadDao accessor to RegistrationContext, for
 * subclasses to implement.
 */
package com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database;

import unnamed.RegistrationContext;
import unnamed.VideoUploadDao;

public abstract class VideoUploadDatabase extends RegistrationContext {
    public abstract VideoUploadDao getVideoUploadDao();
}
