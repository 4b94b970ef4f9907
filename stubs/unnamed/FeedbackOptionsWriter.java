// Stand-in for the Play services feedback options parcel writer: writes the options' fields into
// a parcel, as they would cross to the feedback service.
package unnamed;

import android.os.Parcel;

public final class FeedbackOptionsWriter {
    private FeedbackOptionsWriter() {
    }

    public static void writeToParcel(PsdBundle options, Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, options.accountName);
        ParcelUtil.writeBundle(parcel, 3, options.psdBundle);
        ParcelUtil.writeString(parcel, 5, options.description);
        ParcelUtil.writeParcelable(parcel, 6, options.errorReport, flags);
        ParcelUtil.writeString(parcel, 7, options.categoryTag);
        ParcelUtil.writeParcelable(parcel, 8, options.screenshot, flags);
        ParcelUtil.writeByteArray(parcel, 9, options.screenshotBytes);
        ParcelUtil.writeList(parcel, 10, options.attachments);
        ParcelUtil.writeBoolean(parcel, 11, options.excludePii);
        ParcelUtil.writeBoolean(parcel, 12, options.disableScreenshot);
        ParcelUtil.writeString(parcel, 13, options.sessionId);
        ParcelUtil.writeBoolean(parcel, 14, options.silentSend);
        ParcelUtil.writeLong(parcel, 15, options.startTime);
        ParcelUtil.writeBoolean(parcel, 16, options.autoSubmit);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
