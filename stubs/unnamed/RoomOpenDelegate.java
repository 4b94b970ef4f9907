// Stand-in for Room's RoomOpenDelegate: the generated schema steps that the database runs when it opens its file.
package unnamed;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    protected RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SQLiteConnection connection);

    public abstract void dropAllTables(SQLiteConnection connection);

    /** onCreate */
    public abstract void e();

    public abstract void onOpen(SQLiteConnection connection);

    /** onPostMigrate */
    public abstract void f();

    public abstract void onPreMigrate(SQLiteConnection connection);

    public abstract nvq onValidateSchema(SQLiteConnection connection);
}
