package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentResponse;
import com.google.android.gms.people.peopleprovider.GetDirectoriesRequest;
import com.google.android.gms.people.peopleprovider.GetDirectoriesResponse;
import com.google.android.gms.people.peopleprovider.IsPeopleProviderSupportedRequest;
import com.google.android.gms.people.peopleprovider.IsPeopleProviderSupportedResponse;
import com.google.android.gms.people.peopleprovider.NotifyDirectoryChangeRequest;
import com.google.android.gms.people.peopleprovider.NotifyDirectoryChangeResponse;
import com.google.android.gms.people.peopleprovider.PeopleProviderDirectory;
import com.google.android.gms.people.peopleprovider.PeopleProviderGroup;
import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;
import com.google.android.gms.people.peopleprovider.PeopleProviderSubQuery;
import com.google.android.gms.people.peopleprovider.QueryGroupsBufferResponse;
import com.google.android.gms.people.peopleprovider.QueryGroupsRequest;
import com.google.android.gms.people.peopleprovider.QueryPersonsBufferResponse;
import com.google.android.gms.people.peopleprovider.QueryPersonsRequest;
import com.google.android.gms.people.peopleprovider.RequestDirectoryRefreshRequest;
import com.google.android.gms.people.peopleprovider.RequestDirectoryRefreshResponse;

import java.util.ArrayList;

/**
 * Parcelable Creator
 */
public final class PeopleCreator implements Parcelable.Creator
{

  // Selects which parcelable type this creator builds.
  private final int kind;

  public PeopleCreator(int kind) {
    this.kind = kind;
  }


  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 0: {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            list = ParcelUtil.readList(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new GetDirectoriesRequest(list);
      }
      case 1: {
        int end = ParcelUtil.readHeader(parcel);
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            intent = (PendingIntent) ParcelUtil.readParcelable(parcel, field, PendingIntent.CREATOR);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new CreateInteractionPendingIntentResponse(intent);
      }
      case 2: {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList directories = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            directories = ParcelUtil.readTypedList(parcel, field, PeopleProviderDirectory.CREATOR);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new GetDirectoriesResponse(directories);
      }
      case 3: {
        int end = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          ParcelUtil.skipUnknownField(parcel, field);
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new IsPeopleProviderSupportedRequest(0);
      }
      case 4: {
        int end = ParcelUtil.readHeader(parcel);
        int supported = 0;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            supported = ParcelUtil.readInt(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new IsPeopleProviderSupportedResponse(supported);
      }
      case 5: {
        int end = ParcelUtil.readHeader(parcel);
        String name = null;
        ArrayList subQueries = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              name = ParcelUtil.readString(parcel, field);
              break;
            case '\u0002':
              subQueries = ParcelUtil.readTypedList(parcel, field, PeopleProviderSubQuery.CREATOR);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new NotifyDirectoryChangeRequest(name, subQueries);
      }
      case 6: {
        int end = ParcelUtil.readHeader(parcel);
        boolean changed = false;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            changed = ParcelUtil.readBoolean(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new NotifyDirectoryChangeResponse(changed);
      }
      case 7: {
        int end = ParcelUtil.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              first = ParcelUtil.readString(parcel, field);
              break;
            case '\u0002':
              second = ParcelUtil.readString(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new PeopleProviderDirectory(first, second);
      }
      case 8: {
        int end = ParcelUtil.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              first = ParcelUtil.readString(parcel, field);
              break;
            case '\u0002':
              second = ParcelUtil.readString(parcel, field);
              break;
            case '\u0003':
              third = ParcelUtil.readString(parcel, field);
              break;
            case '\u0004':
              fourth = ParcelUtil.readString(parcel, field);
              break;
            case '\u0005':
              fifth = ParcelUtil.readString(parcel, field);
              break;
            case '\u0006':
              sixth = ParcelUtil.readString(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new PeopleProviderGroup(first, second, third, fourth, fifth, sixth);
      }
      case 9: {
        int end = ParcelUtil.readHeader(parcel);
        String first = null;
        String second = null;
        Uri uri = null;
        String fourth = null;
        int intValue = 0;
        String sixth = null;
        String seventh = null;
        String eighth = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              first = ParcelUtil.readString(parcel, field);
              break;
            case '\u0002':
              second = ParcelUtil.readString(parcel, field);
              break;
            case '\u0003':
              uri = (Uri) ParcelUtil.readParcelable(parcel, field, Uri.CREATOR);
              break;
            case '\u0004':
              fourth = ParcelUtil.readString(parcel, field);
              break;
            case '\u0005':
              intValue = ParcelUtil.readInt(parcel, field);
              break;
            case '\u0006':
              sixth = ParcelUtil.readString(parcel, field);
              break;
            case '\u0007':
              seventh = ParcelUtil.readString(parcel, field);
              break;
            case '\b':
              eighth = ParcelUtil.readString(parcel, field);
              break;
            case '\t':
              flag = ParcelUtil.readBoolean(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new PeopleProviderPerson(first, second, uri, fourth, intValue, sixth, seventh, eighth, flag);
      }
      case 10: {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList firstList = null;
        String name = null;
        ArrayList secondList = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              firstList = ParcelUtil.readList(parcel, field);
              break;
            case '\u0002':
              name = ParcelUtil.readString(parcel, field);
              break;
            case '\u0003':
              secondList = ParcelUtil.readList(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new PeopleProviderSubQuery(firstList, name, secondList);
      }
      case 11: {
        int end = ParcelUtil.readHeader(parcel);
        DataHolder holder = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              holder = (DataHolder) ParcelUtil.readParcelable(parcel, field, DataHolder.CREATOR);
              break;
            case '\u0002':
              list = ParcelUtil.readList(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new QueryGroupsBufferResponse(holder, list);
      }
      case 12: {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList subQueries = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            subQueries = ParcelUtil.readTypedList(parcel, field, PeopleProviderSubQuery.CREATOR);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new QueryGroupsRequest(subQueries);
      }
      case 13: {
        int end = ParcelUtil.readHeader(parcel);
        DataHolder holder = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0001':
              holder = (DataHolder) ParcelUtil.readParcelable(parcel, field, DataHolder.CREATOR);
              break;
            case '\u0002':
              list = ParcelUtil.readList(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new QueryPersonsBufferResponse(holder, list);
      }
      case 14: {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList subQueries = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            subQueries = ParcelUtil.readTypedList(parcel, field, PeopleProviderSubQuery.CREATOR);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new QueryPersonsRequest(subQueries);
      }
      case 15: {
        int end = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          ParcelUtil.skipUnknownField(parcel, field);
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new RequestDirectoryRefreshRequest(0);
      }
      case 16: {
        int end = ParcelUtil.readHeader(parcel);
        boolean refreshed = false;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            refreshed = ParcelUtil.readBoolean(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new RequestDirectoryRefreshResponse(refreshed);
      }
      case 17: {
        int end = ParcelUtil.readHeader(parcel);
        String displayName = null;
        Long rank = null;
        ArrayList members = null;
        String sourceId = null;
        Long createdAt = null;
        Long updatedAt = null;
        ExtraValue extra = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0002':
              displayName = ParcelUtil.readString(parcel, field);
              break;
            case '\u0003':
              members = ParcelUtil.readTypedList(parcel, field, GroupMember.CREATOR);
              break;
            case '\u0004':
              sourceId = ParcelUtil.readString(parcel, field);
              break;
            case '\u0005':
              createdAt = ParcelUtil.readLongObject(parcel, field);
              break;
            case '\u0006':
              updatedAt = ParcelUtil.readLongObject(parcel, field);
              break;
            case '\u0007':
              rank = ParcelUtil.readLongObject(parcel, field);
              break;
            case '\b':
              extra = (ExtraValue) ParcelUtil.readParcelable(parcel, field, ExtraValue.CREATOR);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new ContactGroup(displayName, rank, members, sourceId, createdAt, updatedAt, extra);
      }
      case 18: {
        int end = ParcelUtil.readHeader(parcel);
        Long timestamp = null;
        PersonRef group = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0002':
              group = (PersonRef) ParcelUtil.readParcelable(parcel, field, PersonRef.CREATOR);
              break;
            case '\u0003':
              timestamp = ParcelUtil.readLongObject(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new MemberRef(group, timestamp);
      }
      case 19: {
        int end = ParcelUtil.readHeader(parcel);
        Integer value = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          if ((char) field != 2) {
            ParcelUtil.skipUnknownField(parcel, field);
          } else {
            value = ParcelUtil.readIntegerObject(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new ExtraValue(value);
      }
      default: {
        int end = ParcelUtil.readHeader(parcel);
        String label = null;
        PersonRef group = null;
        while (parcel.dataPosition() < end) {
          int field = parcel.readInt();
          switch ((char) field) {
            case '\u0002':
              group = (PersonRef) ParcelUtil.readParcelable(parcel, field, PersonRef.CREATOR);
              break;
            case '\u0003':
              label = ParcelUtil.readString(parcel, field);
              break;
            default:
              ParcelUtil.skipUnknownField(parcel, field);
          }
        }
        ParcelUtil.skipToEnd(parcel, end);
        return new NamedRef(group, label);

      }
    }
  }


  @Override
  public final Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new GetDirectoriesRequest[size];
      case 1:
        return new CreateInteractionPendingIntentResponse[size];
      case 2:
        return new GetDirectoriesResponse[size];
      case 3:
        return new IsPeopleProviderSupportedRequest[size];
      case 4:
        return new IsPeopleProviderSupportedResponse[size];
      case 5:
        return new NotifyDirectoryChangeRequest[size];
      case 6:
        return new NotifyDirectoryChangeResponse[size];
      case 7:
        return new PeopleProviderDirectory[size];
      case 8:
        return new PeopleProviderGroup[size];
      case 9:
        return new PeopleProviderPerson[size];
      case 10:
        return new PeopleProviderSubQuery[size];
      case 11:
        return new QueryGroupsBufferResponse[size];
      case 12:
        return new QueryGroupsRequest[size];
      case 13:
        return new QueryPersonsBufferResponse[size];
      case 14:
        return new QueryPersonsRequest[size];
      case 15:
        return new RequestDirectoryRefreshRequest[size];
      case 16:
        return new RequestDirectoryRefreshResponse[size];
      case 17:
        return new ContactGroup[size];
      case 18:
        return new MemberRef[size];
      case 19:
        return new ExtraValue[size];
      default:
        return new NamedRef[size];
    }
  }
}
