package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

/** Writes the two parts of the flag configuration to their files, and keeps what it wrote. */
public final class StorageWriter {
    public static final Object ceLock = new Object();
    public static final Object deLock = new Object();
    public final Supplier ceKey;
    public final Supplier deKey;
    public ConfigCe ce;
    public ConfigDe de;

    public StorageWriter(Supplier ceKey, Supplier deKey) {
        this.ceKey = ceKey;
        this.deKey = deKey;
    }

    /** Writes the message to a temporary file beside name, then moves it over name. */
    public static void write(String name, mwd message, String tmpSuffix) throws IOException {
        File file = new File(name);
        File tmp = new File(name + "." + tmpSuffix);
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(message.toByteArray());
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Failed to rename " + tmp + " to " + file);
        }
    }
}
