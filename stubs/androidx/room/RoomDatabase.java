// Stand-in for Room's RoomDatabase, doing its work on Android's SQLiteDatabase.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

public abstract class RoomDatabase {
    protected final SQLiteDatabase database;

    protected RoomDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    // Room refuses blocking calls inside a suspending transaction; this stand-in opens none.
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal cancellationSignal) {
        return database.rawQuery(query.sql, query.args, cancellationSignal);
    }

    public SQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
