/*
 * Holds the suspended state of LegacyMigration.migrate: the DAO and keys it works on, the resume
 * label and the last result. It re-enters migrate each time the coroutine resumes.
 */
package app.legacystorage;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import legacymigration.LegacyMigration;

public final class ContinuationState extends ContinuationImpl {
    public StorageDao dao;
    public ArrayList keys;
    public int label;
    public Object result;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LegacyMigration.migrate(null, null, this);
    }
}
