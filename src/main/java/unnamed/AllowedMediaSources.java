package unnamed;

import java.util.Set;

/** The media sources a page may ask requestMedia for. */
public final class AllowedMediaSources {
    public static final Set<String> VALUES = Set.of("camera", "files");

    private AllowedMediaSources() {}
}
