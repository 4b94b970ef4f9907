package unnamed;

import java.util.List;

/** Builder of a PsdProto: adds ranges to the message being built. */
public final class PsdProtoBuilder extends mvy<PsdProto> {
    PsdProtoBuilder(PsdProto defaultInstance) {
        super(defaultInstance);
    }

    public void addAllRanges(List ranges) {
        copyOnWrite();
        PsdProto psd = (PsdProto) instance;
        if (!psd.ranges.isModifiable()) {
            psd.ranges = mwd.mutableCopy(psd.ranges);
        }
        psd.ranges.addAll(ranges);
    }
}
