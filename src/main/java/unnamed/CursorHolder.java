package unnamed;

import android.database.Cursor;

/**
 * An open query cursor that the caller pages through by its id.
 */
public final class CursorHolder {
    public final int cursorId;
    public final Cursor cursor;
    public final String[] columns;

    public CursorHolder(int cursorId, Cursor cursor) {
        this.cursorId = cursorId;
        this.cursor = cursor;
        this.columns = cursor.getColumnNames();
    }
}
