/*
 * Rebuilds wallet-related objects from Android Parcels. A single creator class serves them all:
 * its integer id picks which of twenty-one types it reads. createFromParcel first reads an object
 * header that marks where the object's fields end. It then loops, reading one int header per field
 * and sending each field id to the matching typed ParcelReader call, or to skipField when the id
 * is not known. After the loop it calls checkEnd and passes the collected values to the target
 * constructor. newArray uses the same id to allocate a typed array, so the id-to-type mapping in
 * both methods must stay identical.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMetadata;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.ProxyCard;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.WebPaymentDataRequest;
import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast the
 * result. A separate instance is needed for each type id, because the id is fixed when the
 * instance is built.
 */
public final class WalletParcelCreator
  implements Parcelable.Creator
{
  // Selects which parcelable type this creator reads and allocates
  private final int creatorId;
  
  /**
   * Any int is accepted here. Ids outside 0 to 19, negatives included, reach the default branch of
   * both switches and therefore read and allocate OfferWalletObjectProto.
   */
  public WalletParcelCreator(int id)
  {
    this.creatorId = id;
  }
  
  // Each case reads the tagged fields of one type; the field id is the low 16 bits of each header
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Only read, never changed, so every call on one instance takes the same branch.
    int i = creatorId;
    // Set only by the cases that end in break. Cases that return directly leave it alone, and
    // Java's definite-assignment rule guarantees the final return never sees it unset.
    AbstractSafeParcelable parcelable;
    switch (i)
    {
    case 0: 
    {
      // end bounds the field loop below: reading continues while dataPosition is before it. The
      // same value is handed to checkEnd afterwards.
      int end = ParcelUtil.readHeader(parcel);
      // Fields missing from the parcel keep these defaults, so a record with no id 11 gets false
      // and any missing string stays null.
      boolean field11 = false;
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      String field10 = null;
      String field12 = null;
      // Fields may appear in any order. If an id occurs twice, the later value overwrites the
      // earlier one, because each branch simply assigns.
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        // Worked example: a header of 0x00050007 casts to char 7, selects the field7 string
        // branch, and the whole header is then passed on to readString.
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readString(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = ParcelUtil.readString(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readString(parcel, header);
          break;
        case '\b': 
          field8 = ParcelUtil.readString(parcel, header);
          break;
        case '\t': 
          field9 = ParcelUtil.readString(parcel, header);
          break;
        case '\n': 
          field10 = ParcelUtil.readString(parcel, header);
          break;
        case '\013': 
          field11 = ParcelUtil.readBoolean(parcel, header);
          break;
        case '\f': 
          field12 = ParcelUtil.readString(parcel, header);
          break;
        // Id 1 has no branch in this case, so a header carrying it goes to skipField along with
        // any other unknown id, rather than ending the read.
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      // Runs once, after the loop, with the end that bounded it. It comes before the constructor,
      // so no object is built until that check has run.
      ParcelUtil.checkEnd(parcel, end);
      // Arguments follow field-id order 2 through 12. The boolean from id 11 sits in tenth
      // position between two strings, so adding a field means matching the constructor's parameter
      // order, not just the id.
      parcelable = new WalletAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
      break;
    }
    case 1: 
    {
      int end = ParcelUtil.readHeader(parcel);
      boolean field8 = false;
      // Arrays default to null rather than empty, so a parcel without id 2 hands the constructor a
      // null array.
      EntryRecord[] field2 = null;
      DetailRecord field3 = null;
      DetailRecord field4 = null;
      String field5 = null;
      // Floats default to 0.0F when id 6 is absent.
      float field6 = 0.0F;
      String field7 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          // Each element is rebuilt through EntryRecord.CREATOR. The cast is needed because
          // readTypedArray returns a general array type.
          field2 = (EntryRecord[])ParcelUtil.readTypedArray(parcel, header, EntryRecord.CREATOR);
          break;
        case '\003': 
          // Ids 3 and 4 both hold DetailRecord values read by the same creator. Only the id tells
          // them apart, so swapping the two case labels would swap the constructor's third and
          // fourth arguments.
          field3 = (DetailRecord)ParcelUtil.readParcelable(parcel, header, DetailRecord.CREATOR);
          break;
        case '\004': 
          field4 = (DetailRecord)ParcelUtil.readParcelable(parcel, header, DetailRecord.CREATOR);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = ParcelUtil.readFloat(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readString(parcel, header);
          break;
        case '\b': 
          field8 = ParcelUtil.readBoolean(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      parcelable = new EntryGroup(field2, field3, field4, field5, field6, field7, field8);
      break;
    }
    case 2: 
    {
      // This type numbers its fields from 1, unlike cases 0 and 1, which start at 2.
      int end = ParcelUtil.readHeader(parcel);
      int field4 = 0;
      String field1 = null;
      String field2 = null;
      String field3 = null;
      UserAddress field5 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readString(parcel, header);
          break;
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readInt(parcel, header);
          break;
        case '\005': 
          // The nested UserAddress is rebuilt through its own CREATOR, so its bytes are consumed
          // inside this field before the loop reads the next header.
          field5 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Returns straight away instead of breaking out to the shared return. The result is the
      // same, so either style works when adding a case.
      return new CardInfo(field1, field2, field3, field4, field5);
    }
    case 3: 
    {
      int end = ParcelUtil.readHeader(parcel);
      // Starts as an empty list rather than null, so a Cart parcel with no id 4 still gives the
      // constructor a list. When id 4 is present, the list from readTypedList replaces this one.
      ArrayList field4 = new ArrayList();
      String field2 = null;
      String field3 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          // Elements are read with CartItem.CREATOR, the same type that case 7 decodes on its own.
          field4 = ParcelUtil.readTypedList(parcel, header, CartItem.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new Cart(field2, field3, field4);
    }
    case 4: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      String field3 = null;
      ProxyCard field4 = null;
      String field5 = null;
      // Two WalletAddress fields (ids 6 and 7) and two UserAddress fields (ids 9 and 10) are told
      // apart only by id. Their order in the constructor call must match.
      WalletAddress field6 = null;
      WalletAddress field7 = null;
      String[] field8 = null;
      UserAddress field9 = null;
      UserAddress field10 = null;
      InstrumentInfo[] field11 = null;
      PaymentMethodToken field12 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = (ProxyCard)ParcelUtil.readParcelable(parcel, header, ProxyCard.CREATOR);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = (WalletAddress)ParcelUtil.readParcelable(parcel, header, WalletAddress.CREATOR);
          break;
        case '\007': 
          field7 = (WalletAddress)ParcelUtil.readParcelable(parcel, header, WalletAddress.CREATOR);
          break;
        case '\b': 
          // Reads a whole String array in one field, unlike the single strings of ids 2, 3 and 5.
          field8 = ParcelUtil.readStringArray(parcel, header);
          break;
        case '\t': 
          field9 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        case '\n': 
          field10 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        case '\013': 
          // An array of InstrumentInfo, the type that case 5 decodes singly.
          field11 = (InstrumentInfo[])ParcelUtil.readTypedArray(parcel, header, InstrumentInfo.CREATOR);
          break;
        case '\f': 
          field12 = (PaymentMethodToken)ParcelUtil.readParcelable(parcel, header, PaymentMethodToken.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Eleven arguments in id order 2 through 12, with nested objects and arrays in between.
      // Every local is passed even when it is still null.
      parcelable = new FullWallet(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
      break;
    }
    case 5: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      String field3 = null;
      int field4 = 0;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          // An int field. It stays 0 if id 4 never appears.
          field4 = ParcelUtil.readInt(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new InstrumentInfo(field2, field3, field4);
    }
    case 6: 
    {
      int end = ParcelUtil.readHeader(parcel);
      // No field 3 is read for this type. A header with id 3 goes to skipField, and the
      // constructor receives six values, jumping from field2 to field4.
      ArrayList field2 = null;
      String field4 = null;
      String field5 = null;
      ArrayList field6 = null;
      boolean field7 = false;
      String field8 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          // Ids 2 and 6 both read String lists. Either one stays null, not empty, when absent.
          field2 = ParcelUtil.readStringList(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readString(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = ParcelUtil.readStringList(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readBoolean(parcel, header);
          break;
        case '\b': 
          field8 = ParcelUtil.readString(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // The boolean from id 7 is the fifth argument, between the second list and the last string.
      parcelable = new WalletFilter(field2, field4, field5, field6, field7, field8);
      break;
    }
    case 7: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      int field6 = 0;
      String field7 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readString(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          // The int at id 6 sits among strings, so its constructor position is fifth.
          field6 = ParcelUtil.readInt(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readString(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      parcelable = new CartItem(field2, field3, field4, field5, field6, field7);
      break;
    }
    case 8: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      String field3 = null;
      String[] field4 = null;
      String field5 = null;
      WalletAddress field6 = null;
      WalletAddress field7 = null;
      // Two array fields hold different record types: WalletRecord at id 8 and OfferWalletObject
      // at id 9. Case 9 of this creator decodes the latter type on its own.
      WalletRecord[] field8 = null;
      OfferWalletObject[] field9 = null;
      UserAddress field10 = null;
      UserAddress field11 = null;
      InstrumentInfo[] field12 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          // Id 4 holds a String array here, whereas case 4 reads a ProxyCard at id 4. Field ids
          // are local to each type and must not be mixed between cases.
          field4 = ParcelUtil.readStringArray(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = (WalletAddress)ParcelUtil.readParcelable(parcel, header, WalletAddress.CREATOR);
          break;
        case '\007': 
          field7 = (WalletAddress)ParcelUtil.readParcelable(parcel, header, WalletAddress.CREATOR);
          break;
        case '\b': 
          field8 = (WalletRecord[])ParcelUtil.readTypedArray(parcel, header, WalletRecord.CREATOR);
          break;
        case '\t': 
          field9 = (OfferWalletObject[])ParcelUtil.readTypedArray(parcel, header, OfferWalletObject.CREATOR);
          break;
        case '\n': 
          field10 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        case '\013': 
          field11 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        case '\f': 
          field12 = (InstrumentInfo[])ParcelUtil.readTypedArray(parcel, header, InstrumentInfo.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Same argument count as case 4, but the types differ at ids 4, 8, 9 and 12, so the two
      // cases cannot share code.
      parcelable = new MaskedWallet(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
      break;
    }
    case 9: 
    {
      int end = ParcelUtil.readHeader(parcel);
      // The int at id 1 defaults to 0 when absent.
      int field1 = 0;
      String field2 = null;
      String field3 = null;
      CommonWalletObject field4 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readInt(parcel, header);
          break;
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          // The nested object is decoded by CommonWalletObject.CREATOR and consumes its own bytes
          // before the loop continues.
          field4 = (CommonWalletObject)ParcelUtil.readParcelable(parcel, header, CommonWalletObject.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new OfferWalletObject(field1, field2, field3, field4);
    }
    case 10: 
    {
      int end = ParcelUtil.readHeader(parcel);
      PendingIntent field1 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          // The only field of this type. If id 1 never appears, the holder is built with a null
          // PendingIntent.
          field1 = (PendingIntent)ParcelUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new PaymentCardRecognitionIntentResponse(field1);
    }
    case 11: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field1 = null;
      CardInfo field2 = null;
      UserAddress field3 = null;
      PaymentMethodToken field4 = null;
      String field5 = null;
      // Ids 6 and 8 are both Bundles, read by the same call and told apart only by id.
      Bundle field6 = null;
      String field7 = null;
      Bundle field8 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readString(parcel, header);
          break;
        case '\002': 
          field2 = (CardInfo)ParcelUtil.readParcelable(parcel, header, CardInfo.CREATOR);
          break;
        case '\003': 
          field3 = (UserAddress)ParcelUtil.readParcelable(parcel, header, UserAddress.CREATOR);
          break;
        case '\004': 
          field4 = (PaymentMethodToken)ParcelUtil.readParcelable(parcel, header, PaymentMethodToken.CREATOR);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = ParcelUtil.readBundle(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readString(parcel, header);
          break;
        case '\b': 
          field8 = ParcelUtil.readBundle(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Eight arguments in id order 1 through 8.
      parcelable = new PaymentData(field1, field2, field3, field4, field5, field6, field7, field8);
      break;
    }
    case 12: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field1 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readString(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // A single-string type. With no id 1 in the parcel, it is built with null.
      return new PaymentMetadata(field1);
    }
    case 13: 
    {
      int end = ParcelUtil.readHeader(parcel);
      int field2 = 0;
      String field3 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readInt(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Built from an int (id 2) and a string (id 3). This is the same type that cases 4 and 11
      // read as a nested field.
      return new PaymentMethodToken(field2, field3);
    }
    case 14: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      String field3 = null;
      int field4 = 0;
      int field5 = 0;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readInt(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readInt(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Two strings then two ints, in id order. Both ints default to 0.
      return new ProxyCard(field2, field3, field4, field5);
    }
    case 15: 
    {
      int end = ParcelUtil.readHeader(parcel);
      String field2 = null;
      Bundle field3 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readBundle(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Two fields: a string at id 2 and a Bundle at id 3.
      return new WebPaymentData(field2, field3);
    }
    case 16: 
    {
      int end = ParcelUtil.readHeader(parcel);
      Cart field2 = null;
      String field3 = null;
      String field4 = null;
      Bundle field5 = null;
      byte[] field6 = null;
      boolean field7 = false;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          field2 = (Cart)ParcelUtil.readParcelable(parcel, header, Cart.CREATOR);
          break;
        case '\003': 
          field3 = ParcelUtil.readString(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readString(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readBundle(parcel, header);
          break;
        case '\006': 
          // Raw bytes at id 6. The array stays null, not empty, when absent.
          field6 = ParcelUtil.readByteArray(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readBoolean(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Arguments are not in id order. The byte array (id 6) and the flag (id 7) come before the
      // Bundle (id 5), because the constructor takes them in that order. Since the types all
      // differ, a wrong order here would fail to compile rather than silently swap values.
      parcelable = new WebPaymentDataRequest(field2, field3, field4, field6, field7, field5);
      break;
    }
    case 17: 
    {
      int end = ParcelUtil.readHeader(parcel);
      int field2 = 0;
      boolean field3 = false;
      // The declaration order of these locals has no effect. Only the case labels and the
      // constructor call fix which id lands where.
      String field1 = null;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readString(parcel, header);
          break;
        case '\002': 
          field2 = ParcelUtil.readInt(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readBoolean(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readString(parcel, header);
          break;
        case '\005': 
          field5 = ParcelUtil.readString(parcel, header);
          break;
        case '\006': 
          field6 = ParcelUtil.readString(parcel, header);
          break;
        case '\007': 
          field7 = ParcelUtil.readString(parcel, header);
          break;
        case '\b': 
          field8 = ParcelUtil.readString(parcel, header);
          break;
        case '\t': 
          field9 = ParcelUtil.readString(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      // Nine arguments in id order 1 through 9, with the int and the boolean second and third.
      parcelable = new WalletAccountRecord(field1, field2, field3, field4, field5, field6, field7, field8, field9);
      break;
    }
    case 18: 
    {
      int end = ParcelUtil.readHeader(parcel);
      // Three int fields (ids 1, 3 and 4) around one string. Each defaults to 0 when absent.
      int field1 = 0;
      String field2 = null;
      int field3 = 0;
      int field4 = 0;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\001': 
          field1 = ParcelUtil.readInt(parcel, header);
          break;
        case '\002': 
          field2 = ParcelUtil.readString(parcel, header);
          break;
        case '\003': 
          field3 = ParcelUtil.readInt(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readInt(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new ExitResult(field1, field2, field3, field4);
    }
    case 19: 
    {
      int end = ParcelUtil.readHeader(parcel);
      byte[] field2 = null;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          // The only field read for this type. Every other id is skipped.
          field2 = ParcelUtil.readByteArray(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      return new GetClientTokenResponse(field2);
    }
    // Catches every id without its own case, so any unexpected creatorId decodes as
    // OfferWalletObjectProto rather than failing.
    default: 
    {
      int end = ParcelUtil.readHeader(parcel);
      ObjectPayload field2 = null;
      boolean field3 = false;
      // Defaults to 1, not 0. A parcel lacking id 4 therefore gives the constructor 1, the only
      // non-zero default in this method.
      int field4 = 1;
      while (parcel.dataPosition() < end)
      {
        int header = parcel.readInt();
        switch ((char)header)
        {
        case '\002': 
          // The nested ObjectPayload is read through its own CREATOR.
          field2 = (ObjectPayload)ParcelUtil.readParcelable(parcel, header, ObjectPayload.CREATOR);
          break;
        case '\003': 
          field3 = ParcelUtil.readBoolean(parcel, header);
          break;
        case '\004': 
          field4 = ParcelUtil.readInt(parcel, header);
          break;
        default: 
          ParcelUtil.skipField(parcel, header);
        }
      }
      ParcelUtil.checkEnd(parcel, end);
      parcelable = new OfferWalletObjectProto(field2, field3, field4);
      break;
    }
    }
    // Reached only by the cases that broke out of the switch. Its static type is AbstractSafeParcelable,
    // but the caller sees it as Object.
    return parcelable;
  }
  
  /**
   * Allocates an empty, correctly typed array for the same type that createFromParcel builds. size
   * goes straight to the allocation, so a negative size throws NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int size)
  {
    Object[] array;
    switch (creatorId)
    {
    // Listed first but still only matches ids with no case, mirroring the default branch of
    // createFromParcel. Keeping the two switches in step ensures the array type matches the
    // objects read.
    default: 
      array = new OfferWalletObjectProto[size];
      break;
    case 0: 
      array = new WalletAddress[size];
      break;
    case 1: 
      array = new EntryGroup[size];
      break;
    case 2: 
      array = new CardInfo[size];
      break;
    case 3: 
      array = new Cart[size];
      break;
    case 4: 
      array = new FullWallet[size];
      break;
    case 5: 
      array = new InstrumentInfo[size];
      break;
    case 6: 
      array = new WalletFilter[size];
      break;
    case 7: 
      array = new CartItem[size];
      break;
    case 8: 
      array = new MaskedWallet[size];
      break;
    case 9: 
      array = new OfferWalletObject[size];
      break;
    case 10: 
      array = new PaymentCardRecognitionIntentResponse[size];
      break;
    case 11: 
      array = new PaymentData[size];
      break;
    case 12: 
      array = new PaymentMetadata[size];
      break;
    case 13: 
      array = new PaymentMethodToken[size];
      break;
    case 14: 
      array = new ProxyCard[size];
      break;
    case 15: 
      array = new WebPaymentData[size];
      break;
    case 16: 
      array = new WebPaymentDataRequest[size];
      break;
    case 17: 
      array = new WalletAccountRecord[size];
      break;
    case 18: 
      array = new ExitResult[size];
      break;
    // The last case needs no break, because control simply leaves the switch.
    case 19: 
      array = new GetClientTokenResponse[size];
    }
    return array;
  }
}
