/*
 * Holds SQL with a fixed-size argument array that bind fills, then hands Room each argument by
 * 1-based position.
 */
package sql;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query and its arguments, bound by position (from 1), each value before its position. */
public final class BoundQuery implements SupportSQLiteQuery {
    private final String sql;
    public final Object[] arguments;

    private BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.arguments = new Object[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public void bind(Object value, int index) {
        // Index 1 fills slot 0, and an index of 0 or above argCount throws
        // ArrayIndexOutOfBoundsException.
        arguments[index - 1] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] == null) {
                program.bindNull(i + 1);
            } else {
                // Unset slots bind as NULL, and every other value binds as its toString text, so a
                // Long 5 binds as "5".
                program.bindString(i + 1, arguments[i].toString());
            }
        }
    }

    @Override
    public int getArgCount() {
        return arguments.length;
    }
}
