/*
 * Binder stub that decodes incoming sign-in callback transactions by code. Each known code reads
 * its typed arguments in order, calls enforceNoDataAvail, and replies with only the no-exception
 * header. Only code 8 passes its decoded value on, to onAccountData, which does nothing here and
 * can be overridden by subclasses. The values read for codes 3, 4, 6, 7 and 9 are discarded.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacksStub extends BinderStub implements IInterface {
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 3:
        // Arguments are read in the order the caller wrote them; reading them in a different order
        // would misread the parcel.
        ServiceEvent status = (ServiceEvent) ParcelHelper.readTyped(data, ServiceEvent.CREATOR);
        SignInResolutionResponse response = (SignInResolutionResponse) ParcelHelper.readTyped(data, SignInResolutionResponse.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        break;
      case 4:
        Status status2 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        break;
      case 6:
        Status status3 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        break;
      case 7:
        Status status4 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
        GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readTyped(data, GoogleSignInAccount.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        break;
      case 8:
        AccountResponse response2 = (AccountResponse) ParcelHelper.readTyped(data, AccountResponse.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        this.onAccountData(response2);
        break;
      case 9:
        ServerAuthResponse resp = (ServerAuthResponse) ParcelHelper.readTyped(data, ServerAuthResponse.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        break;
      // Unknown codes, including 5, return false without writing anything to the reply.
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  public void onAccountData(AccountResponse resp) {}
}
