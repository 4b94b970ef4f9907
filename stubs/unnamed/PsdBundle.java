// Stand-in for the Play services feedback options: what a feedback report carries.
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

public final class PsdBundle {
    public String accountName;
    public Bundle psdBundle;
    public String description;
    public final ApplicationErrorReport errorReport;
    public String categoryTag;
    public Bitmap screenshot;
    public byte[] screenshotBytes;
    public List attachments;
    public boolean excludePii;
    public PsdSettings themeSettings;
    public Object logOptions;
    public boolean disableScreenshot;
    public Object apiUtils;
    public String sessionId;
    public boolean silentSend;
    public long startTime;
    public boolean autoSubmit;
    public Object metadata;
    public Object productData;
    public Object appContext;

    public PsdBundle(String accountName, Bundle psdBundle, String description, ApplicationErrorReport errorReport,
            String categoryTag, Bitmap screenshot, byte[] screenshotBytes, List attachments, boolean excludePii,
            PsdSettings themeSettings, Object logOptions, boolean disableScreenshot, Object apiUtils,
            String sessionId, boolean silentSend, long startTime, boolean autoSubmit, Object metadata,
            Object productData, Object appContext) {
        this.accountName = accountName;
        this.psdBundle = psdBundle;
        this.description = description;
        this.errorReport = errorReport;
        this.categoryTag = categoryTag;
        this.screenshot = screenshot;
        this.screenshotBytes = screenshotBytes;
        this.attachments = attachments;
        this.excludePii = excludePii;
        this.themeSettings = themeSettings;
        this.logOptions = logOptions;
        this.disableScreenshot = disableScreenshot;
        this.apiUtils = apiUtils;
        this.sessionId = sessionId;
        this.silentSend = silentSend;
        this.startTime = startTime;
        this.autoSubmit = autoSubmit;
        this.metadata = metadata;
        this.productData = productData;
        this.appContext = appContext;
    }

    /** Options that carry only the given binary product data entries. */
    public static PsdBundle create(List entries) {
        return new PsdBundle(null, null, null, new ApplicationErrorReport(), null, null, null, entries, false,
                null, null, false, null, null, false, 0L, false, null, null, null);
    }
}
