package unnamed;

/**
 * Releases a camera's preview texture on the UI thread.
 */
final class TextureReleaseTask implements Runnable {
    private final Camera2Impl camera;

    TextureReleaseTask(Camera2Impl camera, int kind) {
        this.camera = camera;
    }

    @Override
    public void run() {
        if (camera.surfaceEntry != null) {
            camera.surfaceEntry.release();
        }
    }
}
