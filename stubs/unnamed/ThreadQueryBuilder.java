// Stand-in for the notifications library's SQL statement builder (its obfuscated member names as callers write them):
// s appends SQL, t appends SQL with an argument, r builds the statement; a store built with an executor runs statements.
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class ThreadQueryBuilder {
    public final QueryExecutor b;
    private final StringBuilder sql = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    public ThreadQueryBuilder(byte[] unused, byte[] unusedToo) {
        this.b = null;
    }

    public ThreadQueryBuilder(QueryExecutor executor) {
        this.b = executor;
    }

    public ThreadQueryBuilder s(String part) {
        sql.append(part);
        return this;
    }

    public ThreadQueryBuilder t(String part, long argument) {
        sql.append(part);
        args.add(Long.toString(argument));
        return this;
    }

    public Statement r() {
        return new Statement(sql.toString(), args);
    }

    /** Counts the threads of the ids in the database. */
    public Integer af(DatabaseContext context, String[] threadIds) {
        int count = 0;
        for (Object statement : QueryUtils.inClauses(new Statement("1", List.of()), "thread_id", threadIds)) {
            Statement where = (Statement) statement;
            try (Cursor cursor = context.database.rawQuery("SELECT COUNT(*) FROM threads WHERE " + where.sql, where.args.toArray(new String[0]))) {
                cursor.moveToFirst();
                count += cursor.getInt(0);
            }
        }
        return count;
    }

    /** A built SQL condition and its arguments. */
    public static final class Statement {
        public final String sql;
        public final List<String> args;

        public Statement(String sql, List<String> args) {
            this.sql = sql;
            this.args = args;
        }
    }
}
