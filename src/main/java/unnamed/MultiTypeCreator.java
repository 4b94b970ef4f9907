package unnamed;

import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.cpg.callingcard.CallingCardIdentifier;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.GetCallingCardResponse;
import com.google.android.gms.people.cpg.callingcard.v2.Identifier;
import com.google.android.gms.people.cpg.cpgex.Account;
import com.google.android.gms.people.cpg.cpgex.Cp2Identifier;
import com.google.android.gms.people.cpg.cpgex.CpgExDataContents;
import com.google.android.gms.people.cpg.cpgex.CpgExDataOperationResult;
import com.google.android.gms.people.cpg.cpgex.CpgExDataViewResult;
import com.google.android.gms.people.cpg.cpgex.CpgExFeatureSupportResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.GetCpgExDataViewByIdentifierResponse;
import com.google.android.gms.people.cpg.cpgex.IsCpgExFeatureSupportedResponse;
import com.google.android.gms.people.cpg.cpgex.MutateCpgExDataResponse;
import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentRequest;

import java.util.ArrayList;

public final class MultiTypeCreator
implements Parcelable.Creator
{
	private final int category;

	public MultiTypeCreator(int category) {
		super();
		this.category = category;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		long longValue = 0L;
		int intValue = 0;
		MatrixCursor cursor = null;
		Status status = null;
		Account account = null;
		Long longObject = null;
		CallingCardData data = null;
		CallingCardRequestStatus callingCardStatus = null;
		CpgExRequestStatus cpgExStatus = null;
		String string = null;
		switch (this.category) {
			case 0: {
				int end = ParcelUtil.readObjectHeader(parcel);
				CallingCardOptions options = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							options = (CallingCardOptions)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardOptions.CREATOR);
						}
					} else {
						data = (CallingCardData)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardData.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CallingCardResponse(data, options);
			}
			case 1: {
				int end = ParcelUtil.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					if ((char)fieldHeader != '\u0001') {
						ParcelUtil.skipUnknownField(parcel, fieldHeader);
					} else {
						longValue = ParcelUtil.readLong(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CallingCardIdentifier(longValue);
			}
			case 2: {
				int end = ParcelUtil.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					if ((char)fieldHeader != '\u0001') {
						ParcelUtil.skipUnknownField(parcel, fieldHeader);
					} else {
						intValue = ParcelUtil.readInt(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CallingCardRequestStatus(intValue);
			}
			case 3: {
				int end = ParcelUtil.readObjectHeader(parcel);
				CallingCardIdentifier identifier = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							identifier = (CallingCardIdentifier)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardIdentifier.CREATOR);
						}
					} else {
						callingCardStatus = (CallingCardRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CallingCardStatusResult(callingCardStatus, identifier);
			}
			case 4: {
				int end = ParcelUtil.readObjectHeader(parcel);
				int responseCode = 0;
				CallingCardRequestStatus requestStatus = null;
				Uri uri = null;
				String text = null;
				CallingCardResponse response = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									if (fieldId != '\u0005') {
										ParcelUtil.skipUnknownField(parcel, fieldHeader);
									} else {
										response = (CallingCardResponse)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardResponse.CREATOR);
									}
								} else {
									text = ParcelUtil.readString(parcel, fieldHeader);
								}
							} else {
								uri = (Uri)ParcelUtil.readParcelable(parcel, fieldHeader, Uri.CREATOR);
							}
						} else {
							responseCode = ParcelUtil.readInt(parcel, fieldHeader);
						}
					} else {
						requestStatus = (CallingCardRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new GetCallingCardResponse(requestStatus, responseCode, uri, text, response);
			}
			case 5: {
				int end = ParcelUtil.readObjectHeader(parcel);
				String secondString = null;
				String thirdString = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelUtil.skipUnknownField(parcel, fieldHeader);
							} else {
								thirdString = ParcelUtil.readString(parcel, fieldHeader);
							}
						} else {
							secondString = ParcelUtil.readString(parcel, fieldHeader);
						}
					} else {
						string = ParcelUtil.readString(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new AccountDetails(string, secondString, thirdString);
			}
			case 6: {
				int end = ParcelUtil.readObjectHeader(parcel);
				String text = null;
				AccountDetails details = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelUtil.skipUnknownField(parcel, fieldHeader);
								} else {
									details = (AccountDetails)ParcelUtil.readParcelable(parcel, fieldHeader, AccountDetails.CREATOR);
								}
							} else {
								text = ParcelUtil.readString(parcel, fieldHeader);
							}
						} else {
							longObject = ParcelUtil.readLongObject(parcel, fieldHeader);
						}
					} else {
						intValue = ParcelUtil.readInt(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new Identifier(intValue, longObject, text, details);
			}
			case 7: {
				int end = ParcelUtil.readObjectHeader(parcel);
				Identifier identifier = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							identifier = (Identifier)ParcelUtil.readParcelable(parcel, fieldHeader, Identifier.CREATOR);
						}
					} else {
						callingCardStatus = (CallingCardRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CallingCardRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new IdentifierStatusResult(callingCardStatus, identifier);
			}
			case 8: {
				int end = ParcelUtil.readObjectHeader(parcel);
				String secondString = null;
				String thirdString = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelUtil.skipUnknownField(parcel, fieldHeader);
							} else {
								thirdString = ParcelUtil.readString(parcel, fieldHeader);
							}
						} else {
							secondString = ParcelUtil.readString(parcel, fieldHeader);
						}
					} else {
						string = ParcelUtil.readString(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new Account(string, secondString, thirdString);
			}
			case 9: {
				int end = ParcelUtil.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							string = ParcelUtil.readString(parcel, fieldHeader);
						}
					} else {
						longValue = ParcelUtil.readLong(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new Cp2Identifier(longValue, string);
			}
			case 10: {
				int end = ParcelUtil.readObjectHeader(parcel);
				Long firstValue = null;
				Long secondValue = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelUtil.skipUnknownField(parcel, fieldHeader);
							} else {
								secondValue = ParcelUtil.readLongObject(parcel, fieldHeader);
							}
						} else {
							firstValue = ParcelUtil.readLongObject(parcel, fieldHeader);
						}
					} else {
						cpgExStatus = (CpgExRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CpgExRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CpgExDataOperationResult(cpgExStatus, firstValue, secondValue);
			}
			case 11: {
				int end = ParcelUtil.readObjectHeader(parcel);
				com.google.android.gms.people.cpg.cpgex.Identifier identifier = null;
				CpgExDataContents contents = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelUtil.skipUnknownField(parcel, fieldHeader);
							} else {
								contents = (CpgExDataContents)ParcelUtil.readParcelable(parcel, fieldHeader, CpgExDataContents.CREATOR);
							}
						} else {
							identifier = (com.google.android.gms.people.cpg.cpgex.Identifier)ParcelUtil.readParcelable(parcel, fieldHeader,
									com.google.android.gms.people.cpg.cpgex.Identifier.CREATOR);
						}
					} else {
						cpgExStatus = (CpgExRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CpgExRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CpgExDataViewResult(cpgExStatus, identifier, contents);
			}
			case 12: {
				int end = ParcelUtil.readObjectHeader(parcel);
				boolean supported = false;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							supported = ParcelUtil.readBoolean(parcel, fieldHeader);
						}
					} else {
						intValue = ParcelUtil.readInt(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CpgExFeatureSupportResult(intValue, supported);
			}
			case 13: {
				int end = ParcelUtil.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					if ((char)fieldHeader != '\u0001') {
						ParcelUtil.skipUnknownField(parcel, fieldHeader);
					} else {
						intValue = ParcelUtil.readInt(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CpgExRequestStatus(intValue);
			}
			case 14: {
				int end = ParcelUtil.readObjectHeader(parcel);
				ArrayList list = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							list = ParcelUtil.createTypedArrayList(parcel, fieldHeader, CpgExDataViewResult.CREATOR);
						}
					} else {
						cpgExStatus = (CpgExRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CpgExRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new GetCpgExDataViewByIdentifierResponse(cpgExStatus, list);
			}
			case 15: {
				int end = ParcelUtil.readObjectHeader(parcel);
				Long firstValue = null;
				Long secondValue = null;
				Cp2Identifier identifier = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelUtil.skipUnknownField(parcel, fieldHeader);
								} else {
									identifier = (Cp2Identifier)ParcelUtil.readParcelable(parcel, fieldHeader, Cp2Identifier.CREATOR);
								}
							} else {
								secondValue = ParcelUtil.readLongObject(parcel, fieldHeader);
							}
						} else {
							firstValue = ParcelUtil.readLongObject(parcel, fieldHeader);
						}
					} else {
						account = (Account)ParcelUtil.readParcelable(parcel, fieldHeader, Account.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new com.google.android.gms.people.cpg.cpgex.Identifier(account, firstValue, secondValue, identifier);
			}
			case 16: {
				int end = ParcelUtil.readObjectHeader(parcel);
				ArrayList list = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							list = ParcelUtil.createTypedArrayList(parcel, fieldHeader, CpgExFeatureSupportResult.CREATOR);
						}
					} else {
						status = (Status)ParcelUtil.readParcelable(parcel, fieldHeader, Status.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new IsCpgExFeatureSupportedResponse(status, list);
			}
			case 17: {
				int end = ParcelUtil.readObjectHeader(parcel);
				ArrayList list = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelUtil.skipUnknownField(parcel, fieldHeader);
						} else {
							list = ParcelUtil.createTypedArrayList(parcel, fieldHeader, CpgExDataOperationResult.CREATOR);
						}
					} else {
						cpgExStatus = (CpgExRequestStatus)ParcelUtil.readParcelable(parcel, fieldHeader, CpgExRequestStatus.CREATOR);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new MutateCpgExDataResponse(cpgExStatus, list);
			}
			case 18: {
				// Plain (non-safe-parcel) layout: column names, row count, then one array per row
				int columnCount = parcel.readInt();
				String[] columns = new String[columnCount];
				parcel.readStringArray(columns);
				int rowCount = parcel.readInt();
				MatrixCursor rows = new MatrixCursor(columns);
				if (columnCount != 0 || rowCount != 0) {
					for (; intValue < rowCount; intValue++) {
						rows.addRow(parcel.readArray(Object.class.getClassLoader()));
					}
					cursor = rows;
				}
				return new CursorResult(cursor);
			}
			case 19: {
				int end = ParcelUtil.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0002') {
						if (fieldId != '\u0003') {
							if (fieldId != '\u0004') {
								ParcelUtil.skipUnknownField(parcel, fieldHeader);
							} else {
								longValue = ParcelUtil.readLong(parcel, fieldHeader);
							}
						} else {
							string = ParcelUtil.readString(parcel, fieldHeader);
						}
					} else {
						intValue = ParcelUtil.readInt(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new ContactRecord2(intValue, string, longValue);
			}
			default: {
				int end = ParcelUtil.readObjectHeader(parcel);
				String secondString = null;
				String thirdString = null;
				ArrayList list = null;
				while (parcel.dataPosition() < end) {
					int fieldHeader = parcel.readInt();
					char fieldId = (char)fieldHeader;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelUtil.skipUnknownField(parcel, fieldHeader);
								} else {
									list = ParcelUtil.createStringList(parcel, fieldHeader);
								}
							} else {
								thirdString = ParcelUtil.readString(parcel, fieldHeader);
							}
						} else {
							secondString = ParcelUtil.readString(parcel, fieldHeader);
						}
					} else {
						string = ParcelUtil.readString(parcel, fieldHeader);
					}
				}
				ParcelUtil.verifyObjectEnd(parcel, end);
				return new CreateInteractionPendingIntentRequest(string, secondString, thirdString, list);
			}
		}
	}

	@Override
	public final Object[] newArray(int n) {
		switch (this.category) {
			case 0: {
				return new CallingCardResponse[n];
			}
			case 1: {
				return new CallingCardIdentifier[n];
			}
			case 2: {
				return new CallingCardRequestStatus[n];
			}
			case 3: {
				return new CallingCardStatusResult[n];
			}
			case 4: {
				return new GetCallingCardResponse[n];
			}
			case 5: {
				return new AccountDetails[n];
			}
			case 6: {
				return new Identifier[n];
			}
			case 7: {
				return new IdentifierStatusResult[n];
			}
			case 8: {
				return new Account[n];
			}
			case 9: {
				return new Cp2Identifier[n];
			}
			case 10: {
				return new CpgExDataOperationResult[n];
			}
			case 11: {
				return new CpgExDataViewResult[n];
			}
			case 12: {
				return new CpgExFeatureSupportResult[n];
			}
			case 13: {
				return new CpgExRequestStatus[n];
			}
			case 14: {
				return new GetCpgExDataViewByIdentifierResponse[n];
			}
			case 15: {
				return new com.google.android.gms.people.cpg.cpgex.Identifier[n];
			}
			case 16: {
				return new IsCpgExFeatureSupportedResponse[n];
			}
			case 17: {
				return new MutateCpgExDataResponse[n];
			}
			case 18: {
				return new CursorResult[n];
			}
			case 19: {
				return new ContactRecord2[n];
			}
		}
		return new CreateInteractionPendingIntentRequest[n];
	}
}
