/*
 * Filters a list of camera entries down to the one whose aog.l() id matches, in one of two modes
 * picked by kind. Kind 0 holds a String id, skips entries that are not aog, and returns an empty
 * list when none match. Other kinds hold an aog whose id is searched for; they pass each entry
 * checked to Assertions.checkArgument with an instanceof aog test and throw IllegalStateException
 * when the list runs out.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraIdFilter implements ais {
    public final Object filterValue;
    private final int kind;

    public CameraIdFilter(Object paramObject, int paramInt) {
        this.kind = paramInt;
        this.filterValue = paramObject;
    }

    @Override
    public final apn a() {
        // Both branches return ais.a_2, so kind makes no difference here.
        switch (this.kind) {
            default:
                return ais.a_2;
            case 0:
                return ais.a_2;
        }
    }

    @Override
    public final List b(List paramList) {
        if (this.kind == 0) {
            for (aiv cameraInfo : (List<aiv>) paramList) {
                if (cameraInfo instanceof aog) {
                    String id = ((aog) cameraInfo).l();
                    if (((String) filterValue).equals(id)) {
                        return Collections.singletonList(cameraInfo);
                    }
                }
            }
            return Collections.EMPTY_LIST;
        }
        String cameraId = ((aog) this.filterValue).l();
        Iterator iterator = paramList.iterator();
        aiv cameraInfo;
        do {
            if (!iterator.hasNext()) {
                throw new IllegalStateException(Strings.wrap(cameraId, "Unable to find camera with id ",
                        " from list of available cameras."));
            }
            cameraInfo = (aiv) iterator.next();
            Assertions.checkArgument(cameraInfo instanceof aog);
        } while (!((aog) cameraInfo).l().equals(cameraId));
        return Collections.singletonList(cameraInfo);
    }
}
