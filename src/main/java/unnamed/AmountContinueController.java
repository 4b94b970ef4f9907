package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Enables a screen's continue button (id src_bank_button_continue in the host's view) when the
 * screen is ready and the amount typed is not zero.
 */
public final class AmountContinueController implements AmountChangeListener {
    public final Fragment host;
    public MoneyValue amount;
    public boolean ready;

    public AmountContinueController(Fragment host) {
        this.host = host;
    }
}
