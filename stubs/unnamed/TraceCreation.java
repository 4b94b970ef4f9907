package unnamed;

import android.os.Trace;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stand-in for the tracing library's listener wrappers: each callback of a wrapped text watcher
 * runs inside a system trace section named by its description.
 */
public final class TraceCreation {
    public TextWatcher wrapTextWatcher(int eventId, TextWatcher watcher, String description) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Trace.beginSection(description);
                try {
                    watcher.beforeTextChanged(s, start, count, after);
                } finally {
                    Trace.endSection();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Trace.beginSection(description);
                try {
                    watcher.onTextChanged(s, start, before, count);
                } finally {
                    Trace.endSection();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Trace.beginSection(description);
                try {
                    watcher.afterTextChanged(s);
                } finally {
                    Trace.endSection();
                }
            }
        };
    }
}
