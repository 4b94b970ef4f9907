// Stand-in for the notifications library's statement executor: counts the threads the conditions match.
package unnamed;

public final class QueryExecutor {
    public Integer execute(DatabaseContext context, jxb conditions) {
        int count = 0;
        for (Object condition : conditions) {
            ThreadQueryBuilder.Statement where = (ThreadQueryBuilder.Statement) condition;
            try (android.database.Cursor cursor = context.database.rawQuery("SELECT COUNT(*) FROM threads WHERE " + where.sql,
                    where.args.toArray(new String[0]))) {
                cursor.moveToFirst();
                count += cursor.getInt(0);
            }
        }
        return count;
    }
}
