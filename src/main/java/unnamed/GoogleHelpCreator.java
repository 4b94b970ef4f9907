/*
 * Rebuilds a GoogleHelp from a Parcel written in a tagged-field layout. createFromParcel reads the
 * object header to get the end position, then loops over the fields. Each field starts with an int
 * whose low 16 bits select the field, and that int goes to the matching ParcelUtil reader, which
 * consumes the value. Unknown ids are skipped, so fields may arrive in any order or be missing,
 * and missing ones keep the defaults set before the loop. After ParcelUtil.checkEnd(in, startY),
 * every value goes to the GoogleHelp constructor. newArray supplies typed arrays for the
 * Parcelable framework.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.ND4CSettings;
import com.google.android.gms.googlehelp.internal.common.TogglingData;
import com.google.android.gms.googlehelp.trails.TrailsInteraction;

import java.util.ArrayList;

public final class GoogleHelpCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		// Returns a GoogleHelp array whose slots all start as null.
		return new GoogleHelp[size];
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		// startY is compared against dataPosition, and the loop reads fields only while the
		// position is below it.
		int startY = ParcelUtil.readHeader(in);
		// Defaults for absent fields: null for objects, 0 for ints and false for booleans.
		int intE = 0;
		String stringE = null;
		Account accountE = null;
		Bundle bundleD = null;
		String stringD = null;
		String stringC = null;
		Bitmap bitmapB = null;
		boolean booleanA = false;
		boolean booleanB = false;
		ArrayList arrayListF = null;
		Bundle bundleA = null;
		Bitmap bitmapA = null;
		byte[] byteArray = null;
		int intD = 0;
		int intC = 0;
		String stringB = null;
		Uri uriA = null;
		ArrayList arrayListE = null;
		int intB = 0;
		PsdSettings tagA = null;
		ArrayList arrayListD = null;
		boolean booleanC = false;
		ErrorReport reportA = null;
		TogglingData togglingDataA = null;
		int intA = 0;
		PendingIntent pendingIntentA = null;
		int intF = 0;
		boolean booleanD = false;
		boolean booleanE = false;
		int intG = 0;
		String stringL = null;
		boolean booleanJ = false;
		String stringK = null;
		boolean booleanK = false;
		ND4CSettings nd4cSettingsA = null;
		boolean booleanF = false;
		ArrayList arrayListC = null;
		String stringH = null;
		int intI = 0;
		int intH = 0;
		ArrayList arrayListB = null;
		String stringI = null;
		Intent intentB = null;
		ArrayList arrayListA = null;
		while (in.dataPosition() < startY) {
			int b = in.readInt();
			// Casting to char keeps the low 16 bits, so a header int of 0x00100005 selects case 5,
			// while the full int still goes to the reader. A repeated id overwrites the earlier
			// value.
			switch ((char) b) {
				case 1:
					intE = ParcelUtil.readInt(in, b);
					continue;
				case 2:
					stringE = ParcelUtil.readString(in, b);
					continue;
				case 3:
					// Parcelable fields are read with the type's own CREATOR, and the result is
					// cast to the declared type.
					accountE = (Account) ParcelUtil.readParcelable(in, b, Account.CREATOR);
					continue;
				case 4:
					bundleD = ParcelUtil.readBundle(in, b);
					continue;
				case 5:
					booleanA = ParcelUtil.readBoolean(in, b);
					continue;
				case 6:
					booleanB = ParcelUtil.readBoolean(in, b);
					continue;
				case 7:
					arrayListF = ParcelUtil.readStringList(in, b);
					continue;
				case 10:
					bundleA = ParcelUtil.readBundle(in, b);
					continue;
				case 11:
					bitmapA = (Bitmap) ParcelUtil.readParcelable(in, b, Bitmap.CREATOR);
					continue;
				case 14:
					stringB = ParcelUtil.readString(in, b);
					continue;
				case 15:
					uriA = (Uri) ParcelUtil.readParcelable(in, b, Uri.CREATOR);
					continue;
				case 16:
					arrayListE = ParcelUtil.readTypedList(in, b, FieldDescriptor.CREATOR);
					continue;
				case 17:
					intB = ParcelUtil.readInt(in, b);
					continue;
				case 18:
					arrayListD = ParcelUtil.readTypedList(in, b, HelpStringsParcel.CREATOR);
					continue;
				case 19:
					byteArray = ParcelUtil.readByteArray(in, b);
					continue;
				case 20:
					intD = ParcelUtil.readInt(in, b);
					continue;
				case 21:
					intC = ParcelUtil.readInt(in, b);
					continue;
				case 22:
					booleanC = ParcelUtil.readBoolean(in, b);
					continue;
				case 23:
					reportA = (ErrorReport) ParcelUtil.readParcelable(in, b, ErrorReport.CREATOR);
					continue;
				case 25:
					tagA = (PsdSettings) ParcelUtil.readParcelable(in, b, PsdSettings.CREATOR);
					continue;
				case 28:
					stringD = ParcelUtil.readString(in, b);
					continue;
				case 31:
					togglingDataA = (TogglingData) ParcelUtil.readParcelable(in, b, TogglingData.CREATOR);
					continue;
				case 32:
					intA = ParcelUtil.readInt(in, b);
					continue;
				case 33:
					pendingIntentA = (PendingIntent) ParcelUtil.readParcelable(in, b,
							PendingIntent.CREATOR);
					continue;
				case 34:
					stringC = ParcelUtil.readString(in, b);
					continue;
				case 35:
					bitmapB = (Bitmap) ParcelUtil.readParcelable(in, b, Bitmap.CREATOR);
					continue;
				case 36:
					intF = ParcelUtil.readInt(in, b);
					continue;
				case 37:
					booleanD = ParcelUtil.readBoolean(in, b);
					continue;
				case 38:
					booleanE = ParcelUtil.readBoolean(in, b);
					continue;
				case 39:
					intG = ParcelUtil.readInt(in, b);
					continue;
				case 40:
					stringL = ParcelUtil.readString(in, b);
					continue;
				case 41:
					booleanJ = ParcelUtil.readBoolean(in, b);
					continue;
				case 42:
					stringK = ParcelUtil.readString(in, b);
					continue;
				case 43:
					booleanK = ParcelUtil.readBoolean(in, b);
					continue;
				case 44:
					nd4cSettingsA = (ND4CSettings) ParcelUtil.readParcelable(in, b,
							ND4CSettings.CREATOR);
					continue;
				case 45:
					booleanF = ParcelUtil.readBoolean(in, b);
					continue;
				case 46:
					arrayListC = ParcelUtil.readTypedList(in, b, FRDProductSpecificDataEntry.CREATOR);
					continue;
				case 47:
					stringH = ParcelUtil.readString(in, b);
					continue;
				case 48:
					intI = ParcelUtil.readInt(in, b);
					continue;
				case 49:
					intH = ParcelUtil.readInt(in, b);
					continue;
				case 50:
					arrayListB = ParcelUtil.readTypedList(in, b, TrailsInteraction.CREATOR);
					continue;
				case 51:
					stringI = ParcelUtil.readString(in, b);
					continue;
				case 52:
					intentB = (Intent) ParcelUtil.readParcelable(in, b, Intent.CREATOR);
					continue;
				case 53:
					arrayListA = ParcelUtil.readStringList(in, b);
					continue;
				// Ids with no case, such as 8, 9, 12, 13, 24, 26, 27, 29 and 30, are skipped
				// rather than rejected.
				default:
					ParcelUtil.skipField(in, b);
					continue;
			}
		}
		ParcelUtil.checkEnd(in, startY);
		// The constructor's argument order differs from the field id order: for example stringD
		// (id 28) comes fifth and bitmapB (id 35) seventh. A new field must have its variable
		// placed at the matching constructor position.
		return new GoogleHelp(intE, stringE, accountE, bundleD, stringD, stringC, bitmapB, booleanA,
				booleanB, arrayListF, bundleA, bitmapA, byteArray, intD, intC, stringB, uriA, arrayListE,
				intB, tagA, arrayListD, booleanC, reportA, togglingDataA, intA, pendingIntentA, intF,
				booleanD, booleanE, intG, stringL, booleanJ, stringK, booleanK, nd4cSettingsA, booleanF,
				arrayListC, stringH, intI, intH, arrayListB, stringI, intentB, arrayListA);
	}
}
