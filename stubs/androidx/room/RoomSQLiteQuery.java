// Stand-in for Room's RoomSQLiteQuery: a query's SQL and its arguments, handed to SQLite as text.
package androidx.room;

public class RoomSQLiteQuery {
    final String sql;
    final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    // Room returns the query to its pool here; nothing is pooled in this stand-in.
    public void release() {
    }
}
