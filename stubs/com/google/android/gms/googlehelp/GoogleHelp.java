// Stand-in for the Play services help request: the flags and extras the app sets on it before
// help opens.
package com.google.android.gms.googlehelp;

import android.os.Bundle;

public class GoogleHelp {
    /** Set while help product data is being collected for an account. */
    public boolean A;
    /** Set while feedback product data is being collected. */
    public boolean B;
    /** Extra product data, as string pairs. */
    public Bundle d;
}
