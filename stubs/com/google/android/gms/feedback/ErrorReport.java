// Stand-in for Play services' feedback error report: the feedback report that goes with a help
// request, made from the feedback options; its binary product data gets the cache directory.
package com.google.android.gms.feedback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import unnamed.ParcelUtil;
import unnamed.PsdBundle;
import unnamed.PsdEntry;

public final class ErrorReport implements Parcelable {
    public static final Parcelable.Creator<ErrorReport> CREATOR = new Parcelable.Creator<ErrorReport>() {
        @Override
        public ErrorReport createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            ErrorReport report = new ErrorReport();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: report.account = ParcelUtil.readString(in, header); break;
                    case 2: report.category = ParcelUtil.readString(in, header); break;
                    case 3: report.psd = ParcelUtil.readBundle(in, header); break;
                    case 4: report.sessionId = ParcelUtil.readString(in, header); break;
                    case 5: report.X = ParcelUtil.readString(in, header); break;
                    // Ids other than 1 to 5 are skipped and lost; Play services' ErrorReport
                    // carries many more fields than these five.
                    default: ParcelUtil.skipField(in, header);
                }
            }
            ParcelUtil.checkEnd(in, end);
            return report;
        }

        @Override
        public ErrorReport[] newArray(int size) {
            return new ErrorReport[size];
        }
    };

    public String account;
    public String category;
    public Bundle psd;
    public String sessionId;
    /** The report's origin. */
    public String X;
    public PsdBundle options;

    public ErrorReport() {
    }

    public ErrorReport(PsdBundle options, File cacheDir) {
        this.options = options;
        account = options.accountName;
        category = options.categoryTag;
        psd = options.psdBundle;
        sessionId = options.sessionId;
        if (options.attachments != null) {
            for (Object entry : options.attachments) {
                ((PsdEntry) entry).cacheDir = cacheDir;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Only these five fields are written; options and its attachments' cache directory never
        // go into the parcel.
        int start = ParcelUtil.beginObjectHeader(p);
        ParcelUtil.writeString(p, 1, account);
        ParcelUtil.writeString(p, 2, category);
        ParcelUtil.writeBundle(p, 3, psd);
        ParcelUtil.writeString(p, 4, sessionId);
        ParcelUtil.writeString(p, 5, X);
        ParcelUtil.finishObjectHeader(p, start);
    }
}
