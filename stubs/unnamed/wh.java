// Stand-in for CameraX's Camera2CameraInfo (obfuscated as wh): a camera's Camera2 id and
// characteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class wh {
    public final Object a_2;
    public final String c;

    public wh(ro base, Object state) {
        this.a_2 = base;
        this.c = base.l();
    }

    public Object a(CameraCharacteristics.Key key) {
        return ((ro) a_2).characteristics.get(key);
    }
}
