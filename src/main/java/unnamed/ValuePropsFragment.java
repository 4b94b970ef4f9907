/*
 * Inflates the value-props layout and owns one peer for as long as the fragment lives.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.apps.nbu.paisa.merchant.R;

/** The value-props screen's content: its toolbar; its peer hears the screen's touches. */
public final class ValuePropsFragment extends Fragment {
    private final ValuePropsFragmentPeer peer = new ValuePropsFragmentPeer();

    public ValuePropsFragmentPeer peer() {
        return peer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.value_props_fragment, container, false);
    }
}
