package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A logged event: its id and its metadata. */
public final class LogEvent {
    public final int id;
    public final List<LogMetadata> metadata = new ArrayList<>();

    LogEvent(int id) {
        this.id = id;
    }

    public void addMetadata(LogMetadata item) {
        metadata.add(item);
    }
}
