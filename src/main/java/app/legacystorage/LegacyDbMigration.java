package app.legacystorage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the rows of the old RKStorage table into `Storage` and drops the old table.
 */
public final class LegacyDbMigration implements Function1 {

    public static final LegacyDbMigration INSTANCE = new LegacyDbMigration();

    @Override
    public Object invoke(Object connection) {
        new StatementRunner(0, "INSERT OR REPLACE INTO `Storage` (`key`, `value`) SELECT `key`, `value` FROM catalystLocalStorage", new ArrayList()).invoke(connection);
        new StatementRunner(0, "DROP TABLE catalystLocalStorage", new ArrayList()).invoke(connection);
        return Unit.INSTANCE;
    }
}
