/*
 * Stand-in for media3's Effects (the media library; obfuscated name as its caller writes it): the
 * audio processors and video effects of an edited item.
 */
package unnamed;

import java.util.List;

public final class dlr {
    final List audioProcessors;
    final List videoEffects;

    public dlr(List audioProcessors, List videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
