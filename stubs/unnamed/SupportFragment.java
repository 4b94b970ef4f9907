// Stand-in for the support library's Fragment: its view is made by onCreateView when the view is created.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportFragment {
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final void _lambda$performCreateView$1$android_support_v4_app_Fragment(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = onCreateView(inflater, container, savedInstanceState);
    }
}
