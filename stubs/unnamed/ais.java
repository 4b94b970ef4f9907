// Stand-in for CameraX's CameraFilter (obfuscated as ais): picks cameras out of a list.
package unnamed;

import java.util.List;

public interface ais {
    /** The identifier of filters that keep no tag of their own. */
    apn a_2 = new apn();

    apn a();

    List b(List cameraInfos);
}
