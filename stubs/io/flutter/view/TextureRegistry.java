// Stand-in for the Flutter embedding, for this app's plugins: surface textures the plugins draw into.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        default void release() {
            surfaceTexture().release();
        }
    }
}
