// Stand-in for the Play services payments InstrumentConfig parcelable; no caller reads its fields.
package unnamed;

import android.os.Parcelable;

/**
 * Instrument settings nested in BuyFlowConfig.
 */
public final class InstrumentConfig extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(InstrumentConfig::new, InstrumentConfig[]::new);
}
