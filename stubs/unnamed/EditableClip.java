/*
 * Stand-in for media3's EditedMediaItem.Builder (the media library): b removes the audio, e holds
 * the effects.
 */
package unnamed;

public final class EditableClip {
    final ClipSource source;
    public boolean b;
    public dlr e;

    public EditableClip(ClipSource source) {
        this.source = source;
    }
}
