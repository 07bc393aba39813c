// Stand-in for Room's SharedSQLiteStatement: compiles the SQL its subclass gives.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /**
     * Compiles anew on every call; Room reuses one shared statement instead.
     */
    public SQLiteStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
