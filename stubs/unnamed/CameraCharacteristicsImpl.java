// Stand-in for AndroidX camera feature-combination query's characteristics: those of each source, in order.
package unnamed;

import java.util.List;

public final class CameraCharacteristicsImpl implements CameraCharacteristics2 {
    public final List characteristics;
    final int kind;

    public CameraCharacteristicsImpl(List characteristics, int kind) {
        this.characteristics = characteristics;
        this.kind = kind;
    }
}
