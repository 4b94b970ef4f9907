package unnamed;

import android.os.Parcelable;

/**
 * Wallet object listed by MaskedWallet at id 8.
 */
public final class WalletRecord extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(WalletRecord::new, WalletRecord[]::new);
}
