package unnamed;

import java.io.File;

/** Files of downloaded media, one per cache key, in one directory. */
public final class MediaCache {
    private final File directory;

    public MediaCache(File directory) {
        this.directory = directory;
    }

    /** The entry's file, or null when it is not cached. */
    public File getFile(CacheKey key) {
        File file = new File(directory, key.name);
        return file.exists() ? file : null;
    }

    /** Where the entry's file is, or would be written. */
    public String getPath(CacheKey key) {
        return new File(directory, key.name).getPath();
    }

    /** Deletes the named entry; returns whether there was one. */
    public boolean remove(String name) {
        return new File(directory, name).delete();
    }

    /** Deletes every entry. */
    public void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
