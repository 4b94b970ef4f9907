// Stand-in for Play services' help request: the flags and extras the app sets on it before help
// opens, and its parcel (read back by the app's GoogleHelpCreator).
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

import java.util.List;

import unnamed.GoogleHelpCreator;
import unnamed.HelpPsdCollector;
import unnamed.ParcelUtil;
import unnamed.PsdSettings;

public class GoogleHelp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GoogleHelpCreator();

    final int version;
    public final String b;
    public Account c;
    /** Extra product data, as string pairs. */
    public Bundle d;
    final String s28;
    final String s34;
    final Bitmap bitmap35;
    final boolean b5;
    final boolean b6;
    final List l7;
    final Bundle bundle10;
    final Bitmap bitmap11;
    final byte[] bytes19;
    final int i20;
    final int i21;
    final String s14;
    final Uri uri15;
    final List l16;
    final int i17;
    public PsdSettings s;
    final List l18;
    final boolean b22;
    public ErrorReport v;
    final TogglingData toggling31;
    final int i32;
    final PendingIntent pendingIntent33;
    final int i36;
    /** Set while help product data is being collected for an account. */
    public boolean A;
    /** Set while feedback product data is being collected. */
    public boolean B;
    final int i39;
    final String s40;
    final boolean b41;
    public String F;
    public boolean G;
    public ND4CSettings H;
    final boolean b45;
    public List J;
    public String K;
    final int i48;
    final int i49;
    final List l50;
    public String O;
    final Intent intent52;
    final List l53;
    /** Session id of the feedback report that goes with the help request. */
    public String R;
    /** Source of the help product data, collected when help opens. */
    public HelpPsdCollector S;

    /**
     * Only this all-fields constructor makes one, where Play services' GoogleHelp is made with
     * newInstance and then set up through setters such as setGoogleAccount.
     */
    public GoogleHelp(int version, String b, Account c, Bundle d, String s28, String s34, Bitmap bitmap35,
            boolean b5, boolean b6, List l7, Bundle bundle10, Bitmap bitmap11, byte[] bytes19, int i20,
            int i21, String s14, Uri uri15, List l16, int i17, PsdSettings s, List l18, boolean b22,
            ErrorReport v, TogglingData toggling31, int i32, PendingIntent pendingIntent33, int i36,
            boolean A, boolean B, int i39, String s40, boolean b41, String F, boolean G, ND4CSettings H,
            boolean b45, List J, String K, int i48, int i49, List l50, String O, Intent intent52,
            List l53) {
        this.version = version; this.b = b; this.c = c; this.d = d; this.s28 = s28; this.s34 = s34;
        this.bitmap35 = bitmap35; this.b5 = b5; this.b6 = b6; this.l7 = l7; this.bundle10 = bundle10;
        this.bitmap11 = bitmap11; this.bytes19 = bytes19; this.i20 = i20; this.i21 = i21; this.s14 = s14;
        this.uri15 = uri15; this.l16 = l16; this.i17 = i17; this.s = s; this.l18 = l18; this.b22 = b22;
        this.v = v; this.toggling31 = toggling31; this.i32 = i32; this.pendingIntent33 = pendingIntent33;
        this.i36 = i36; this.A = A; this.B = B; this.i39 = i39; this.s40 = s40; this.b41 = b41; this.F = F;
        this.G = G; this.H = H; this.b45 = b45; this.J = J; this.K = K; this.i48 = i48; this.i49 = i49;
        this.l50 = l50; this.O = O; this.intent52 = intent52; this.l53 = l53;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelUtil.beginObjectHeader(p);
        ParcelUtil.writeInt(p, 1, version);
        ParcelUtil.writeString(p, 2, b);
        ParcelUtil.writeParcelable(p, 3, c, flags);
        ParcelUtil.writeBundle(p, 4, d);
        ParcelUtil.writeBoolean(p, 5, b5);
        ParcelUtil.writeBoolean(p, 6, b6);
        ParcelUtil.writeStringList(p, 7, l7);
        ParcelUtil.writeBundle(p, 10, bundle10);
        ParcelUtil.writeParcelable(p, 11, bitmap11, flags);
        ParcelUtil.writeString(p, 14, s14);
        ParcelUtil.writeParcelable(p, 15, uri15, flags);
        ParcelUtil.writeList(p, 16, l16);
        ParcelUtil.writeInt(p, 17, i17);
        ParcelUtil.writeList(p, 18, l18);
        ParcelUtil.writeByteArray(p, 19, bytes19);
        ParcelUtil.writeInt(p, 20, i20);
        ParcelUtil.writeInt(p, 21, i21);
        ParcelUtil.writeBoolean(p, 22, b22);
        ParcelUtil.writeParcelable(p, 23, v, flags);
        ParcelUtil.writeParcelable(p, 25, s, flags);
        ParcelUtil.writeString(p, 28, s28);
        ParcelUtil.writeParcelable(p, 31, toggling31, flags);
        ParcelUtil.writeInt(p, 32, i32);
        ParcelUtil.writeParcelable(p, 33, pendingIntent33, flags);
        ParcelUtil.writeString(p, 34, s34);
        ParcelUtil.writeParcelable(p, 35, bitmap35, flags);
        ParcelUtil.writeInt(p, 36, i36);
        ParcelUtil.writeBoolean(p, 37, A);
        ParcelUtil.writeBoolean(p, 38, B);
        ParcelUtil.writeInt(p, 39, i39);
        ParcelUtil.writeString(p, 40, s40);
        ParcelUtil.writeBoolean(p, 41, b41);
        ParcelUtil.writeString(p, 42, F);
        ParcelUtil.writeBoolean(p, 43, G);
        ParcelUtil.writeParcelable(p, 44, H, flags);
        ParcelUtil.writeBoolean(p, 45, b45);
        ParcelUtil.writeList(p, 46, J);
        ParcelUtil.writeString(p, 47, K);
        ParcelUtil.writeInt(p, 48, i48);
        ParcelUtil.writeInt(p, 49, i49);
        ParcelUtil.writeList(p, 50, l50);
        ParcelUtil.writeString(p, 51, O);
        ParcelUtil.writeParcelable(p, 52, intent52, flags);
        ParcelUtil.writeStringList(p, 53, l53);
        ParcelUtil.finishObjectHeader(p, start);
    }
}
