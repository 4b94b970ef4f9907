// Stand-in for media3's transformer internals as the renderer's error path reaches them: the
// renderer that queues a render request with its error.
package unnamed;

public final class RendererHolder {
    public final RenderQueue renderer;

    public RendererHolder(RenderQueue renderer) {
        this.renderer = renderer;
    }
}
