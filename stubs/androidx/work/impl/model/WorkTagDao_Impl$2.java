// Stand-in for a WorkManager generated statement class: a shared statement over the SQL it is given.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkTagDao_Impl$2 extends SharedSQLiteStatement {
    private final String sql;

    public WorkTagDao_Impl$2(RoomDatabase database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    protected String createQuery() {
        return sql;
    }
}
