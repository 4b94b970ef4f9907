/*
 * Provider that reads from the wrapped nmr, choosing its result by caseId. Any nonzero case
 * returns the DAO of the VideoUploadDatabase that nmr supplies.
 */
package unnamed;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database.VideoUploadDatabase;

public final class VideoUploadDaoProvider implements nmn {
    private final int caseId;
    private final nmr database;

    public VideoUploadDaoProvider(nmr database, int caseId) {
        this.caseId = caseId;
        this.database = database;
    }

    // Case 0 supplies the database itself; any other case supplies its DAO.
    @Override
    public final Object a() {
        int caseId = this.caseId;
        nmr database = this.database;
        Object result;
        if (caseId != 0) {
            VideoUploadDatabase videoUploadDatabase = (VideoUploadDatabase) database.a();
            result = videoUploadDatabase.getVideoUploadDao();
        } else {
            // This case casts database to nma, so it needs an nmr that is also an nma, or a
            // ClassCastException follows.
            result = dps.aF(((nma) database).b());
        }
        return result;
    }
}
