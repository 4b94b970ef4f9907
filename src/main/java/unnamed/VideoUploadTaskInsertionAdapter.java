/*
 * Supplies the insert SQL and the bindings that store one VideoUploadTaskEntity as a row of
 * video_upload_tasks. createQuery names all 16 columns with one placeholder each, and bind fills
 * them in the same order from 1 to 16, so the two must change together.
 */
package unnamed;

final class VideoUploadTaskInsertionAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means an entity whose taskId already exists replaces the stored row
        // instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `video_upload_tasks` (`taskId`,`merchantId`,`localFilePath`,`scottySessionUrl`,`headersJson`,`status`,`bytesUploaded`,`totalBytes`,`progress`,`requiresUnmeteredNetwork`,`requiresCharging`,`mimeType`,`scottyResponseBody`,`errorMessage`,`errorCode`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        VideoUploadTaskEntity videoUploadTaskEntity = (VideoUploadTaskEntity) entity;
        statement.bindText(1, videoUploadTaskEntity.taskId);
        String merchantId = videoUploadTaskEntity.merchantId;
        // Nullable text fields bind SQL NULL when absent. taskId, localFilePath and
        // scottySessionUrl are bound directly, matching their NOT NULL columns.
        if (merchantId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, merchantId);
        }
        statement.bindText(3, videoUploadTaskEntity.localFilePath);
        statement.bindText(4, videoUploadTaskEntity.scottySessionUrl);
        String headersJson = videoUploadTaskEntity.headersJson;
        if (headersJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, headersJson);
        }
        // Status is stored as the text returned by EnumNames.nameOf.
        statement.bindText(6, EnumNames.nameOf(videoUploadTaskEntity.status));
        statement.bindLong(7, videoUploadTaskEntity.bytesUploaded);
        statement.bindLong(8, videoUploadTaskEntity.totalBytes);
        statement.bindDouble(9, videoUploadTaskEntity.progress);
        // Booleans are stored as 1 or 0 in INTEGER columns; for example, requiresCharging set to
        // true binds 1.
        statement.bindLong(10, videoUploadTaskEntity.requiresUnmeteredNetwork ? 1L : 0L);
        statement.bindLong(11, videoUploadTaskEntity.requiresCharging ? 1L : 0L);
        String mimeType = videoUploadTaskEntity.mimeType;
        if (mimeType == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, mimeType);
        }
        String scottyResponseBody = videoUploadTaskEntity.scottyResponseBody;
        if (scottyResponseBody == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, scottyResponseBody);
        }
        String errorMessage = videoUploadTaskEntity.errorMessage;
        if (errorMessage == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, errorMessage);
        }
        String errorCode = videoUploadTaskEntity.errorCode;
        if (errorCode == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, errorCode);
        }
        statement.bindLong(16, videoUploadTaskEntity.lastUpdatedTimestamp);
    }

    public VideoUploadTaskInsertionAdapter() {
    }
}
