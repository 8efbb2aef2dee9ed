/*
 * Runs raw SQL against a SQLiteConnection as a one-argument function, with kind choosing the
 * branch. Kind 1 runs a query and collects StorageEntry rows, while kind 0 and every other value
 * execute a statement once and return Unit. Each branch binds every element of bindArgs as text in
 * order, so each element must be a String and the SQL must have one placeholder per element.
 * Statements are closed on every path, and checked exceptions reach the caller unwrapped.
 */
package app.legacystorage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import sharedstorage.StorageEntry;

import androidx.room.util.SQLiteStatementUtil;

public final class StatementRunner implements Function1 {
    /**
     * Bound positionally starting at index 1; an empty list binds nothing, which suits SQL with no
     * placeholders.
     */
    public final ArrayList bindArgs;
    public final String sql;
    public final int kind;

    public StatementRunner(int kind, String sql, ArrayList bindArgs) {
        this.kind = kind;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Steps only once, so it fits INSERT, UPDATE or DELETE; any further rows a SELECT would
     * produce are not read.
     */
    private static Unit runStatementDefault(String sql, ArrayList bindArgs, SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            int i = 1;
            // An element that is not a String fails the cast with ClassCastException before the
            // statement is stepped.
            for (Object arg : bindArgs) {
                statement.bindText(i, (String) arg);
                i++;
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the same way as the runners, then reads every result row. A NULL value becomes a null
     * value in the StorageEntry, and a missing key or value column throws.
     */
    private static List queryEntries(String sql, ArrayList bindArgs, SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(sql);
        ArrayList arrayList;
        try {
            int i = 1;
            for (Object arg : bindArgs) {
                statement.bindText(i, (String) arg);
                i++;
            }
            int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
            int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
            arrayList = new ArrayList();
            while (statement.step()) {
                String key = statement.getText(keyIndex);
                String value = statement.isNull(valueIndex) ? null : statement.getText(valueIndex);
                arrayList.add(new StorageEntry(key, value));
            }
        } finally {
            statement.close();
        }
        return arrayList;
    }

    /**
     * Performs the same steps as runStatementDefault; kind 0 dispatches here.
     */
    private static Unit runStatement(String sql, ArrayList bindArgs, SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            int i = 1;
            for (Object arg : bindArgs) {
                statement.bindText(i, (String) arg);
                i++;
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String str = this.sql;
                    ArrayList arrayList = this.bindArgs;
                    return runStatement(str, arrayList, (SQLiteConnection) obj);
                case 1:
                    return queryEntries(this.sql, this.bindArgs, (SQLiteConnection) obj);
                default:
                    return runStatementDefault(this.sql, this.bindArgs, (SQLiteConnection) obj);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword only marks this branch as ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
