// Stand-in for the storage library's migration step: reads the legacy entries for the keys and gives them as shared-storage entries.
package legacymigration;

import app.legacystorage.ContinuationState;
import app.legacystorage.KeyValueEntry;
import app.legacystorage.StorageDao;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import sharedstorage.StorageEntry;

public final class LegacyMigration {
  public static Object migrate(StorageDao dao, ArrayList keys, Continuation continuation) {
    ContinuationState state;
    if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
      state = (ContinuationState) continuation;
      state.label -= Integer.MIN_VALUE;
    } else {
      state = new ContinuationState(continuation);
    }
    Object rows = state.result;
    if (state.label == 0) {
      state.dao = dao;
      state.keys = keys;
      state.label = 1;
      rows = dao.queryByKeys(keys, state);
      if (rows == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return rows;
    } else {
      ResultKt.throwOnFailure(rows);
    }
    ArrayList entries = new ArrayList();
    for (Object row : (List) rows) entries.add(new StorageEntry(((KeyValueEntry) row).key, ((KeyValueEntry) row).value));
    return entries;
  }
}
