/*
 * Stand-in for media3's EditedMediaItem (the media library): the source with audio removal and
 * effects.
 */
package unnamed;

public final class ClipComposition {
    final ClipSource source;
    final boolean removeAudio;
    final dlr effects;

    public ClipComposition(EditableClip builder) {
        this.source = builder.source;
        this.removeAudio = builder.b;
        this.effects = builder.e;
    }
}
