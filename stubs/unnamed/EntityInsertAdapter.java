// Stand-in for Room's EntityInsertAdapter: prepares the insert query, binds an entity to it and runs it.
package unnamed;

public abstract class EntityInsertAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, Object entity);

    public final void insert(SQLiteConnection connection, Object entity) {
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
