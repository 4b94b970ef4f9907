// Stand-in for the Play services measurement SDK's event encoder: an event's origin, app, name, times and parameters written as text.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.TreeSet;

public final class EventCodec {
    public ByteArrayOutputStream encode(EventRecord record) {
        StringBuilder text = new StringBuilder();
        text.append(record.origin).append('|').append(record.appId).append('|').append(record.name).append('|')
                .append(record.timestamp).append('|').append(record.previousTimestamp).append('|').append(record.sequence);
        if (record.parameters != null) {
            for (String key : new TreeSet<>(record.parameters.keySet())) {
                text.append('|').append(key).append('=').append(record.parameters.get(key));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        return out;
    }
}
