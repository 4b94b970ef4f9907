package unnamed;

import android.view.View;

/**
 * Click listeners that hold nothing. Kind 1 is the keypad's default fingerprint key, which does
 * nothing until a screen sets its own listener.
 */
public final class ConstantClickListener implements View.OnClickListener {
    private final int kind;

    public ConstantClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 1: the click is consumed and nothing else happens.
    }
}
