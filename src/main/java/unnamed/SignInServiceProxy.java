/*
 * Binder proxy bound to the sign-in service interface descriptor; it adds no calls beyond its
 * base.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SignInServiceProxy extends BaseProxy implements IInterface {

  public SignInServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
  }
}
