package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** Opens a web page a micro-app names in the app that shows it; says whether there was one. */
public final class UrlMatcher {
    public boolean matches(Uri url, Fragment fragment) {
        if (!"https".equals(url.getScheme()) && !"http".equals(url.getScheme())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        Activity activity = fragment.getActivity();
        if (activity == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
