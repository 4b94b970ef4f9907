/*
 * Serves as one Parcelable.Creator for twenty-one parcelable types, choosing the type from the id
 * fixed at construction: newArray allocates a typed array and createFromParcel decodes one object.
 * Each decode branch reads an object header to learn where the object ends, then loops over tagged
 * fields, routing each by the low 16 bits of its tag to a typed ParcelUtil read, and sends ids it
 * does not list to skipUnknownField. After finishReading closes the object, the collected values
 * go to the type's constructor. Fields absent from the parcel keep their zero, false or null
 * defaults, and nested values such as Account, SyncRange or SyncDetail are read through their own
 * CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.DeviceContactsSyncSetting;
import com.google.android.gms.people.contactssync.model.TetheredContactsSyncRequest;
import com.google.android.gms.people.contactssync.model.TetheredSyncStatus;
import com.google.android.gms.people.cpg.CpgDocument;
import com.google.android.gms.people.cpg.actionpreferences.ContactActionSettings;
import com.google.android.gms.people.cpg.actionpreferences.RawContactActionPreference;

import java.util.ArrayList;

/**
 * Each instance serves one type id; newArray and createFromParcel share the numbering 0 to 19 and
 * both send every other value, negatives included, to CallingCardOptions, so an array and a
 * decoded object always agree on type.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    private final int classId;

    /**
     * No range check is made here: an id outside 0 to 19 is accepted and later handled as
     * CallingCardOptions. CompositeSyncConfig, for example, passes 2.
     */
    public ParcelableFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with all entries null for the type picked by classId, as
        // the Parcelable.Creator contract expects when Parcel reads arrays of these objects.
        switch (this.classId) {
            case 0:
                return new SyncExtras[i];
            case 1:
                return new SyncOptions[i];
            case 2:
                return new CompositeSyncConfig[i];
            case 3:
                return new ContactSyncBatch[i];
            case 4:
                return new SyncCounter[i];
            case 5:
                return new SyncRange[i];
            case 6:
                return new SyncRecord[i];
            case 7:
                return new AccountSyncInfo[i];
            case 8:
                return new DeviceContactsSyncSetting[i];
            case 9:
                return new ContactRecord[i];
            case 10:
                return new ContactUpdate[i];
            case 11:
                return new EmptySyncResult[i];
            case 12:
                return new TetheredContactsSyncRequest[i];
            case 13:
                return new TetheredSyncStatus[i];
            case 14:
                return new SyncDetail[i];
            case 15:
                return new CpgDocument[i];
            case 16:
                return new SyncGroup[i];
            case 17:
                return new ContactActionSettings[i];
            case 18:
                return new RawContactActionPreference[i];
            case 19:
                return new CallingCardData[i];
            // Reached for id 20 and any other unlisted value, matching the default decode branch
            // of createFromParcel.
            default:
                return new CallingCardOptions[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are declared once and shared by several branches, for example i6 in cases 4
        // and 9, account in 7 and 8, and str in 10 and 18; this is sound because one call runs
        // only one branch, so each branch starts from the zero, false or null initial value.
        float f = 0.0f;
        int i = 0;
        int i3 = 0;
        float f3 = 0.0f;
        Bundle bundle = null;
        ArrayList<Account> arrayList = null;
        String str = null;
        Account account = null;
        SyncGroup syncGroup = null;
        ContactsInfo contactsInfo = null;
        float f2 = 0.0f;
        int i4 = 0;
        ArrayList arrayList3 = null;
        int i6 = 0;
        // Every branch keeps the same protocol of header, field loop, finishReading and
        // constructor call, and every branch passes its constructor arguments in ascending
        // field-id order, which is a useful check when adding or moving a field.
        switch (this.classId) {
            case 0:
                // The returned value is the position where this object's fields end; the loop
                // below runs only while the parcel position is before it.
                int end = ParcelUtil.readHeader(parcel);
                int i7 = 0;
                while (parcel.dataPosition() < end) {
                    // The whole tag int, not just its id, is handed on to each ParcelUtil read
                    // call.
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id: a tag of 0x00080002
                    // gives id 2, so the Bundle read runs.
                    switch ((char) readInt) {
                        case 1:
                            i7 = ParcelUtil.readInt(parcel, readInt);
                            break;
                        case 2:
                            bundle = ParcelUtil.readBundle(parcel, readInt);
                            break;
                        // Ids not listed go to skipUnknownField, so a parcel carrying extra fields
                        // still decodes; a repeated id simply overwrites the earlier value, so the
                        // last one wins.
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // finishReading gets the same end position and must run after the loop and before
                // the object is built.
                ParcelUtil.finishReading(parcel, end);
                // If id 1 or 2 never appeared, the object is built with 0 or a null Bundle.
                return new SyncExtras(i7, bundle);
            case 1:
                int end2 = ParcelUtil.readHeader(parcel);
                // Ids 1, 2, 3, 5, 6 and 9 are booleans, 4 is one Account, 7 a string and 8 a typed
                // list of Account.
                Account account2 = null;
                String str7 = null;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                boolean z6 = false;
                // Fields may arrive in any order, because each tag is dispatched by its id rather
                // than by position.
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            z = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        case 2:
                            z2 = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        case 3:
                            z3 = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        case 4:
                            account2 = (Account) ParcelUtil.readParcelable(parcel, readInt2, Account.CREATOR);
                            break;
                        case 5:
                            z4 = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        case 6:
                            z5 = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        case 7:
                            str7 = ParcelUtil.readString(parcel, readInt2);
                            break;
                        // The char literals '\b' and '\t' equal 8 and 9, so ids 8 and 9 reach
                        // these two branches.
                        case '\b':
                            // Account.CREATOR rebuilds each list element; the list lands in the
                            // outer arrayList local and stays null if id 8 is absent.
                            arrayList = ParcelUtil.readTypedArrayList(parcel, readInt2, Account.CREATOR);
                            break;
                        case '\t':
                            z6 = ParcelUtil.readBoolean(parcel, readInt2);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end2);
                // Arguments follow ids 1 to 9, so the Account from id 4 sits between the third and
                // fourth booleans.
                return new SyncOptions(z, z2, z3, account2, z4, z5, str7, arrayList, z6);
            // Decodes the layout that CompositeSyncConfig.writeToParcel produces: ids 1, 2 and 3
            // hold ContactsInfo, SyncExtras and SyncOptions, each read through its own CREATOR.
            case 2:
                int end3 = ParcelUtil.readHeader(parcel);
                SyncExtras syncExtras = null;
                SyncOptions syncOptions = null;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 1:
                            contactsInfo = (ContactsInfo) ParcelUtil.readParcelable(parcel, readInt3, ContactsInfo.CREATOR);
                            break;
                        case 2:
                            syncExtras = (SyncExtras) ParcelUtil.readParcelable(parcel, readInt3, SyncExtras.CREATOR);
                            break;
                        case 3:
                            syncOptions = (SyncOptions) ParcelUtil.readParcelable(parcel, readInt3, SyncOptions.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end3);
                // A part missing from the parcel stays null, which CompositeSyncConfig's equals
                // and hashCode accept.
                return new CompositeSyncConfig(contactsInfo, syncExtras, syncOptions);
            case 3:
                int end4 = ParcelUtil.readHeader(parcel);
                String str8 = null;
                int[] iArr = null;
                int i9 = 0;
                String[] strArr = null;
                // Ids 1, 2, 4 and 5 are read here; a tag with id 3 falls to the default branch and
                // goes to skipUnknownField.
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 1:
                            str8 = ParcelUtil.readString(parcel, readInt4);
                            break;
                        case 2:
                            iArr = ParcelUtil.readIntArray(parcel, readInt4);
                            break;
                        case 4:
                            i9 = ParcelUtil.readInt(parcel, readInt4);
                            break;
                        case 5:
                            strArr = ParcelUtil.readStringArray(parcel, readInt4);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end4);
                // i9 comes from id 4 and is the third argument, between the int array from id 2
                // and the string array from id 5.
                return new ContactSyncBatch(str8, iArr, i9, strArr);
            case 4:
                int end5 = ParcelUtil.readHeader(parcel);
                int i10 = 0;
                // Only ids 2 and 3 are read; a tag with id 1 goes to skipUnknownField.
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    switch ((char) readInt5) {
                        case 2:
                            i10 = ParcelUtil.readInt(parcel, readInt5);
                            break;
                        case 3:
                            // The shared i6 holds id 3 and becomes the second constructor
                            // argument.
                            i6 = ParcelUtil.readInt(parcel, readInt5);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end5);
                return new SyncCounter(i10, i6);
            // Four ints at ids 1 to 4; three of them land in the shared locals i, i3 and i4, each
            // zero until read.
            case 5:
                int end6 = ParcelUtil.readHeader(parcel);
                int i11 = 0;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 1:
                            i11 = ParcelUtil.readInt(parcel, readInt6);
                            break;
                        case 2:
                            i = ParcelUtil.readInt(parcel, readInt6);
                            break;
                        case 3:
                            i3 = ParcelUtil.readInt(parcel, readInt6);
                            break;
                        case 4:
                            i4 = ParcelUtil.readInt(parcel, readInt6);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end6);
                return new SyncRange(i11, i, i3, i4);
            case 6:
                int end7 = ParcelUtil.readHeader(parcel);
                String str9 = null;
                int i12 = 0;
                int i13 = 0;
                boolean z7 = false;
                String str10 = null;
                // Strings come from ids 1 and 2, ints from 3 and 4, and the boolean from 5.
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case 1:
                            str9 = ParcelUtil.readString(parcel, readInt7);
                            break;
                        case 2:
                            str10 = ParcelUtil.readString(parcel, readInt7);
                            break;
                        case 3:
                            i12 = ParcelUtil.readInt(parcel, readInt7);
                            break;
                        case 4:
                            i13 = ParcelUtil.readInt(parcel, readInt7);
                            break;
                        case 5:
                            z7 = ParcelUtil.readBoolean(parcel, readInt7);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end7);
                // A missing string id leaves null, a missing int 0 and a missing id 5 false.
                return new SyncRecord(str9, str10, i12, i13, z7);
            // Cases 7 and 8 read the same layout, an int at id 1 and an Account at id 2, but build
            // different types; both fill the shared account local.
            case 7:
                int end8 = ParcelUtil.readHeader(parcel);
                int i14 = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 1:
                            i14 = ParcelUtil.readInt(parcel, readInt8);
                            break;
                        case 2:
                            account = (Account) ParcelUtil.readParcelable(parcel, readInt8, Account.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end8);
                return new AccountSyncInfo(i14, account);
            // Same field layout as case 7, decoded into DeviceContactsSyncSetting instead of
            // AccountSyncInfo.
            case 8:
                int end9 = ParcelUtil.readHeader(parcel);
                int i15 = 0;
                while (parcel.dataPosition() < end9) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 1:
                            i15 = ParcelUtil.readInt(parcel, readInt9);
                            break;
                        case 2:
                            account = (Account) ParcelUtil.readParcelable(parcel, readInt9, Account.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end9);
                return new DeviceContactsSyncSetting(i15, account);
            case 9:
                int end10 = ParcelUtil.readHeader(parcel);
                long j4 = 0;
                String str11 = null;
                int i16 = 0;
                int i17 = 0;
                int i18 = 0;
                int i19 = 0;
                int i20 = 0;
                int i21 = 0;
                // Nine fields at ids 2 to 10 with id 1 unread: id 3 is a string, id 4 a long and
                // the rest ints.
                while (parcel.dataPosition() < end10) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 2:
                            i16 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        case 3:
                            str11 = ParcelUtil.readString(parcel, readInt10);
                            break;
                        case 4:
                            // Id 4 is read as a long, unlike the int fields around it, and is the
                            // third constructor argument.
                            j4 = ParcelUtil.readLong(parcel, readInt10);
                            break;
                        case 5:
                            i17 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        case 6:
                            i18 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        case 7:
                            i19 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        case '\b':
                            i20 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        case '\t':
                            i21 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        // The char literal '\n' equals 10, so id 10 fills the shared i6, which is
                        // passed last.
                        case '\n':
                            i6 = ParcelUtil.readInt(parcel, readInt10);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end10);
                return new ContactRecord(i16, str11, j4, i17, i18, i19, i20, i21, i6);
            case 10:
                int end11 = ParcelUtil.readHeader(parcel);
                SyncRange syncRange = null;
                int i22 = 0;
                // Id 1 is an int, id 2 a string in the shared str local also used by case 18, and
                // id 3 a nested SyncRange.
                while (parcel.dataPosition() < end11) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1:
                            i22 = ParcelUtil.readInt(parcel, readInt11);
                            break;
                        case 2:
                            str = ParcelUtil.readString(parcel, readInt11);
                            break;
                        case 3:
                            // The nested value is read through SyncRange.CREATOR; if id 3 is
                            // absent the update carries a null range.
                            syncRange = (SyncRange) ParcelUtil.readParcelable(parcel, readInt11, SyncRange.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end11);
                return new ContactUpdate(i22, str, syncRange);
            case 11:
                int end12 = ParcelUtil.readHeader(parcel);
                // No field is kept: every tag, whatever its id, goes to skipUnknownField, and the
                // object is always built with 0.
                while (parcel.dataPosition() < end12) {
                    ParcelUtil.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelUtil.finishReading(parcel, end12);
                return new EmptySyncResult(0);
            case 12:
                int end13 = ParcelUtil.readHeader(parcel);
                boolean z8 = false;
                int i23 = 0;
                // Only ids 2 and 3 are read; a tag with id 1 goes to skipUnknownField and the
                // boolean defaults to false.
                while (parcel.dataPosition() < end13) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 2:
                            i23 = ParcelUtil.readInt(parcel, readInt12);
                            break;
                        case 3:
                            z8 = ParcelUtil.readBoolean(parcel, readInt12);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end13);
                return new TetheredContactsSyncRequest(i23, z8);
            case 13:
                int end14 = ParcelUtil.readHeader(parcel);
                String str12 = null;
                int i24 = 0;
                // Only ids 2 and 3 are read; the status string stays null if id 3 is absent.
                while (parcel.dataPosition() < end14) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 2:
                            i24 = ParcelUtil.readInt(parcel, readInt13);
                            break;
                        case 3:
                            str12 = ParcelUtil.readString(parcel, readInt13);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end14);
                return new TetheredSyncStatus(i24, str12);
            case 14:
                int end15 = ParcelUtil.readHeader(parcel);
                String str13 = null;
                String str14 = null;
                String str15 = null;
                int i25 = 0;
                long j = 0;
                int i26 = 0;
                int i27 = 0;
                // Seven fields: strings at ids 1, 4 and 5, ints at 2, 3 and 6, and a long at 7.
                while (parcel.dataPosition() < end15) {
                    int readInt14 = parcel.readInt();
                    switch ((char) readInt14) {
                        case 1:
                            str13 = ParcelUtil.readString(parcel, readInt14);
                            break;
                        case 2:
                            i26 = ParcelUtil.readInt(parcel, readInt14);
                            break;
                        case 3:
                            i27 = ParcelUtil.readInt(parcel, readInt14);
                            break;
                        case 4:
                            str14 = ParcelUtil.readString(parcel, readInt14);
                            break;
                        case 5:
                            str15 = ParcelUtil.readString(parcel, readInt14);
                            break;
                        case 6:
                            i25 = ParcelUtil.readInt(parcel, readInt14);
                            break;
                        case 7:
                            j = ParcelUtil.readLong(parcel, readInt14);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end15);
                // Argument order is id order: str13 (1), i26 (2), i27 (3), str14 (4), str15 (5),
                // i25 (6), j (7).
                return new SyncDetail(str13, i26, i27, str14, str15, i25, j);
            case 15:
                int end16 = ParcelUtil.readHeader(parcel);
                SyncDetail syncDetail2 = null;
                int i28 = 0;
                while (parcel.dataPosition() < end16) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 1:
                            i28 = ParcelUtil.readInt(parcel, readInt15);
                            break;
                        case 2:
                            // syncGroup is a shared outer local; SyncGroup.CREATOR and
                            // SyncDetail.CREATOR read the nested objects at ids 2 and 3.
                            syncGroup = (SyncGroup) ParcelUtil.readParcelable(parcel, readInt15, SyncGroup.CREATOR);
                            break;
                        case 3:
                            syncDetail2 = (SyncDetail) ParcelUtil.readParcelable(parcel, readInt15, SyncDetail.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end16);
                // A CpgDocument thus nests one SyncGroup and one SyncDetail, the types that cases
                // 16 and 14 of this factory build.
                return new CpgDocument(i28, syncGroup, syncDetail2);
            case 16:
                int end17 = ParcelUtil.readHeader(parcel);
                String str16 = null;
                ArrayList<String> arrayList4 = null;
                long j2 = 0;
                while (parcel.dataPosition() < end17) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 1:
                            str16 = ParcelUtil.readString(parcel, readInt16);
                            break;
                        case 2:
                            // readStringList yields an ArrayList of String; an absent id 2 leaves
                            // it null rather than empty.
                            arrayList4 = ParcelUtil.readStringList(parcel, readInt16);
                            break;
                        case 3:
                            // Id 3 is read as a long and passed last.
                            j2 = ParcelUtil.readLong(parcel, readInt16);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end17);
                return new SyncGroup(str16, arrayList4, j2);
            case 17:
                int end18 = ParcelUtil.readHeader(parcel);
                while (parcel.dataPosition() < end18) {
                    int readInt17 = parcel.readInt();
                    switch ((char) readInt17) {
                        case 1:
                            // No CREATOR is passed here, unlike the Account list in case 1; the
                            // untyped list goes straight to ContactActionSettings and stays null
                            // if id 1 is absent.
                            arrayList3 = ParcelUtil.readParcelableList(parcel, readInt17);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt17);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end18);
                return new ContactActionSettings(arrayList3);
            case 18:
                int end19 = ParcelUtil.readHeader(parcel);
                String str19 = null;
                String str20 = null;
                String str21 = null;
                int i29 = 0;
                long j5 = 0;
                long j3 = 0;
                int i35 = 0;
                // Eight fields: longs at ids 1 and 8, ints at 2 and 4, strings at 3, 5, 6 and 7.
                while (parcel.dataPosition() < end19) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 1:
                            j3 = ParcelUtil.readLong(parcel, readInt18);
                            break;
                        case 2:
                            i35 = ParcelUtil.readInt(parcel, readInt18);
                            break;
                        case 3:
                            str19 = ParcelUtil.readString(parcel, readInt18);
                            break;
                        case 4:
                            i29 = ParcelUtil.readInt(parcel, readInt18);
                            break;
                        case 5:
                            str20 = ParcelUtil.readString(parcel, readInt18);
                            break;
                        case 6:
                            str21 = ParcelUtil.readString(parcel, readInt18);
                            break;
                        case 7:
                            // Id 7 fills the shared str local, also used by case 10, and becomes
                            // the seventh constructor argument.
                            str = ParcelUtil.readString(parcel, readInt18);
                            break;
                        case '\b':
                            j5 = ParcelUtil.readLong(parcel, readInt18);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt18);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end19);
                // Argument order is id order: j3 (1), i35 (2), str19 (3), i29 (4), str20 (5),
                // str21 (6), str (7), j5 (8).
                return new RawContactActionPreference(j3, i35, str19, i29, str20, str21, str, j5);
            case 19:
                int end20 = ParcelUtil.readHeader(parcel);
                float f10 = 0.0f;
                float f11 = 0.0f;
                float f12 = 0.0f;
                float f13 = 0.0f;
                float f14 = 0.0f;
                float f15 = 0.0f;
                int i30 = 0;
                int i31 = 0;
                float f16 = 0.0f;
                // Ids 1 to 6 and 9 are floats and ids 7 and 8 are ints; the float from id 9 is the
                // last argument.
                while (parcel.dataPosition() < end20) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 1:
                            f10 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 2:
                            f11 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 3:
                            f12 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 4:
                            f13 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 5:
                            f14 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 6:
                            f15 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        case 7:
                            i30 = ParcelUtil.readInt(parcel, readInt19);
                            break;
                        case '\b':
                            i31 = ParcelUtil.readInt(parcel, readInt19);
                            break;
                        case '\t':
                            f16 = ParcelUtil.readFloat(parcel, readInt19);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end20);
                return new CallingCardData(f10, f11, f12, f13, f14, f15, i30, i31, f16);
            // Runs for id 20 and any other id outside 0 to 19, matching the default of newArray;
            // three floats at ids 1 to 3 fill the shared f2, f and f3 locals.
            default:
                int end21 = ParcelUtil.readHeader(parcel);
                while (parcel.dataPosition() < end21) {
                    int readInt20 = parcel.readInt();
                    switch ((char) readInt20) {
                        case 1:
                            f2 = ParcelUtil.readFloat(parcel, readInt20);
                            break;
                        case 2:
                            f = ParcelUtil.readFloat(parcel, readInt20);
                            break;
                        case 3:
                            f3 = ParcelUtil.readFloat(parcel, readInt20);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt20);
                            break;
                    }
                }
                ParcelUtil.finishReading(parcel, end21);
                // Arguments are f2, f, f3 in id order 1, 2, 3, not the order in which the locals
                // were declared.
                return new CallingCardOptions(f2, f, f3);
        }
    }
}
