/*
 * Answers SQLite corruption reports by doing nothing, so this handler attempts no recovery or file
 * removal.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/**
 * A {@link DatabaseErrorHandler} that does nothing. 
 */
final class NoOpErrorHandler implements DatabaseErrorHandler {
  @Override
  public final void onCorruption(SQLiteDatabase dbObj) {}

  public NoOpErrorHandler() {}
}
