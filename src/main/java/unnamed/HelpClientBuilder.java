/*
 * Client builder for Help.API. buildClientLegacy casts the options to HelpOptions, then returns a
 * HelpClientImpl built from the context, looper, settings and both listeners without using the
 * options.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class HelpClientBuilder extends GoogleApiUtils {
	public HelpClientBuilder() {
		super(null);
	}

	@Override
	public final HelpClient buildClientLegacy(Context context, Looper looper, ClientSettings2 clientSettings, Object apiOptions, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
		HelpOptions options = (HelpOptions) apiOptions;
		return new HelpClientImpl(context, looper, clientSettings, callbacks, failedListener);
	}
}
