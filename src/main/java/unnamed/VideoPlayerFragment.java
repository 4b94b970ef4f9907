/*
 * Shows a black full-screen frame and starts playing the Uri carried by the hosting activity's
 * intent whenever the view is made.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The video player: plays the video that opened its screen, on a black full-screen view. */
public final class VideoPlayerFragment extends Fragment {
    private final VideoPlayerFragmentPeer peer = new VideoPlayerFragmentPeer();

    public VideoPlayerFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        // play releases any earlier player, so a second onCreateView restarts the video instead of
        // keeping two players.
        peer.play(getActivity().getIntent().getData());
        return view;
    }
}
