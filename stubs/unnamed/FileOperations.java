// Stand-in for the file library's operations: copies one uri's content to another, on its executor.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;

public final class FileOperations {
    private final ContentResolver resolver;
    private final TaskExecutor executor;

    public FileOperations(ContentResolver resolver, TaskExecutor executor) {
        this.resolver = resolver;
        this.executor = executor;
    }

    public ListenableFuture transfer(Uri from, Uri to) {
        return executor.submit(() -> {
            try (InputStream input = resolver.openInputStream(from); OutputStream output = resolver.openOutputStream(to)) {
                input.transferTo(output);
            }
            return null;
        });
    }
}
