/*
 * Single-method callback that receives a GoogleHelp through onResult.
 */
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;

public interface GoogleHelpCallback {
	void onResult(GoogleHelp help);
}
