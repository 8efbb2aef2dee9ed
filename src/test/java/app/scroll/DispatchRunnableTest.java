/*
 * Robolectric tests for DispatchRunnable and the parts it drives. These cover spring animation
 * frames stepped by hand under a paused choreographer, and ConstraintTrackingWorker handing work
 * to a worker named in its input. They also cover each kind DispatchRunnable dispatches on: screen
 * layout, fragment events, pending runnables, lifecycle, coroutine cancel, SQL in a transaction,
 * network capabilities and emoji font loading. startWorker optionally stores a work spec under a
 * fresh id in the WorkManagerCore database, then starts the tracking worker on the calling thread.
 * runSpring advances the main looper one 16 ms frame at a time while the animator stays scheduled.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.PendingRunnableHolder;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.FailureResult;
import androidx.work.ListenableWorker;
import androidx.work.RetryResult;
import androidx.work.WorkerParams;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import animation.SpringAnimator;
import animation.SpringModel;

import app.proxy.TypedHolder;
import app.ui.DeferredAction;

import callbacks.LoadCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;

import emoji.EmojiMetadata;

import futures.SettableResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import network.NetworkWatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import queries.QueryBundle;

import scheduling.ScheduledWork;

import storage.Database;

import store.StoredStatement;
import store.WorkSpecRecord;

import workmanager.WorkManagerCore;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Worker whose class name is passed to the tracking worker; its future completes with "done",
     * which workerDelegation expects to see passed through unchanged.
     */
    public static class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParams params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            // The result is set before it is returned, so the tracking worker sees a completed
            // future with no waiting.
            SettableResult result = new SettableResult();
            result.set("done");
            return result;
        }
    }

    /**
     * A null spec stores nothing for the new id, which is how the missing-spec failure is
     * produced; the Runnable::run executor runs tasks on the calling thread, so the result is set
     * before this returns.
     */
    private ConstraintTrackingWorker startWorker(String className, WorkSpecRecord spec) {
        // A fresh random id per call keeps specs stored by earlier calls from matching.
        UUID id = UUID.randomUUID();
        Data data = new Data();
        data.values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
        if (spec != null) {
            WorkManagerCore.getInstance(context).database.workSpecQueries().specs.put(id.toString(), spec);
        }
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new WorkerParams(id, data, Runnable::run));
        worker.startWork();
        return worker;
    }

    @Before
    public void pauseFrames() {
        // With frames paused, animation only advances when the looper is idled for time, so
        // runSpring decides exactly how many frames run.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Returns the highest value seen, including the starting one, which lets the clamping test
     * prove the value never went past its cap.
     */
    private float runSpring(SpringAnimator animator, int maxFrames) {
        float highest = animator.animatedValue;
        // The loop stops early once the scheduler no longer lists the animator, meaning the spring
        // came to rest or was ended.
        for (int frame = 0; frame < maxFrames && SpringAnimator.getScheduler().animators.contains(animator); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            highest = Math.max(highest, animator.animatedValue);
        }
        return highest;
    }

    // U6: each frame steps the spring and reposts itself until the spring rests at its target.
    @Test
    public void springFrames() {
        SpringAnimator animator = new SpringAnimator(new SpringModel(100, 200, 0.5, 0.01), 0);
        animator.start(0);
        // Three frames are 48 ms, too few to arrive, so the value must lie strictly between 0 and
        // the target of 100.
        runSpring(animator, 3);
        assertTrue(animator.animatedValue > 0 && animator.animatedValue < 100);
        runSpring(animator, 500);
        assertFalse(SpringAnimator.getScheduler().animators.contains(animator));
        // Zero tolerance: at rest the value equals the target exactly rather than approaching it.
        assertEquals(100f, animator.animatedValue, 0f);
    }

    // U6 rules: start delay, end request, clamping, rest needs low speed as well as distance.
    @Test
    public void springRules() {
        SpringAnimator delayed = new SpringAnimator(new SpringModel(100, 200, 1, 0.01), 0);
        // After four 16 ms frames, 64 ms of the 100 ms delay, lastFrameTime is still 0, so no step
        // has run; four more frames reach 128 ms and the value moves.
        delayed.start(100);
        runSpring(delayed, 4);
        assertEquals(0L, delayed.lastFrameTime);
        runSpring(delayed, 4);
        assertTrue(delayed.animatedValue > 0);
        // A pending final position plus an end request makes the next frame jump to 50 and remove
        // the animator.
        delayed.pendingFinalPosition = 50;
        delayed.endRequested = true;
        runSpring(delayed, 1);
        assertEquals(50f, delayed.animatedValue, 0f);
        assertFalse(SpringAnimator.getScheduler().animators.contains(delayed));

        SpringAnimator clamped = new SpringAnimator(new SpringModel(100, 400, 0.2, 0.01), 0);
        // The cap is 100; frames run one at a time, at most 100 of them, until the value reaches
        // it.
        clamped.maxValue = 100;
        clamped.start(0);
        for (int frame = 0; frame < 100 && clamped.animatedValue < 100; frame++) {
            runSpring(clamped, 1);
        }
        // Touching the cap does not end the animation, since rest also needs the speed to drop.
        assertTrue(SpringAnimator.getScheduler().animators.contains(clamped));
        // The highest value over the rest of the run stays exactly 100, so the clamp holds until
        // the spring rests.
        assertEquals(100f, runSpring(clamped, 500), 0f);
        assertFalse(SpringAnimator.getScheduler().animators.contains(clamped));
    }

    // U7: with its constraints met, the named worker runs and its result completes the tracking worker.
    @Test
    public void workerDelegation() {
        ConstraintTrackingWorker worker = startWorker(Delegate.class.getName(), new WorkSpecRecord());
        assertEquals("done", worker.future.value);
    }

    // U7 rules: unmet constraints ask for a retry; no class name, no worker or no work spec fail.
    @Test
    public void workerDelegationRules() {
        WorkSpecRecord charging = new WorkSpecRecord();
        charging.requiresCharging = true;
        // Charging is required and not met here, so the result is a retry rather than a failure.
        assertTrue(startWorker(Delegate.class.getName(), charging).future.value instanceof RetryResult);
        assertTrue(startWorker(null, new WorkSpecRecord()).future.value instanceof FailureResult);
        ConstraintTrackingWorker unknown = startWorker("app.NoSuchWorker", new WorkSpecRecord());
        assertTrue(unknown.future.value instanceof FailureResult);
        // No delegate is kept when the named class cannot be made into a worker.
        assertNull(unknown.delegate);
        // No spec was stored for this id, so the work fails even though the class is valid.
        assertTrue(startWorker(Delegate.class.getName(), null).future.value instanceof FailureResult);
    }

    // U8: screens, DeferredAction (kind 0), activity callback, lifecycle pause/stop, worker cancel,
    // and default ScheduledWork.
    @Test
    public void otherKinds() {
        FrameLayout parent = new FrameLayout(context);
        Screen screen = new Screen(context);
        parent.addView(screen);
        // Laying out the parent clears its pending layout request, so the later check sees only
        // the request made by the dispatch.
        parent.layout(0, 0, 10, 10);
        new DispatchRunnable(1, screen).run();
        assertTrue(parent.isLayoutRequested());
        ScreenFragment fragment = new ScreenFragment(screen);
        new DispatchRunnable(0, new DeferredAction(fragment, false, 1)).run();
        // Kind 0 with a DeferredAction delivers a lifecycle event to the fragment, here
        // WILL_APPEAR.
        assertEquals(ScreenFragment.ScreenLifecycleEvent.WILL_APPEAR, fragment.lastEvent);

        // A one-element array lets the lambdas below change the count.
        int[] runs = {0};
        PendingRunnableHolder holder = new PendingRunnableHolder();
        holder.pendingRunnable = () -> runs[0]++;
        new DispatchRunnable(4, holder).run();
        new DispatchRunnable(4, holder).run();
        // The second run does nothing, so the first run consumed the pending runnable.
        assertEquals(1, runs[0]);

        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        new DispatchRunnable(7, owner).run();
        // Kind 7 sends ON_PAUSE and then ON_STOP, in that order.
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), owner.registry.events);

        CoroutineWorker coroutineWorker = new CoroutineWorker();
        new DispatchRunnable(8, coroutineWorker).run();
        // While the future is not cancelled, kind 8 leaves the job running; it cancels the job
        // only after future.cancel.
        assertFalse(coroutineWorker.job.cancelled);
        coroutineWorker.future.cancel(false);
        new DispatchRunnable(8, coroutineWorker).run();
        assertTrue(coroutineWorker.job.cancelled);

        new DispatchRunnable(99, (ScheduledWork) () -> runs[0]++).run();
        // An unknown kind falls through to running the ScheduledWork, taking the counter from 1 to
        // 2.
        assertEquals(2, runs[0]);
    }

    // U8: the statement runs in a transaction, which ends even when the statement fails.
    @Test
    public void sqlStatementInTransaction() {
        // A null path opens an in-memory database, so no file is left behind.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE work_data (id TEXT PRIMARY KEY)");
        db.execSQL("INSERT INTO work_data VALUES ('a'), ('b')");
        Database database = new Database(db);
        // Kind 26 with a TypedHolder of type 0 runs the bundle's statement; both rows are deleted.
        new DispatchRunnable(26, new TypedHolder(0, new QueryBundle(database, new StoredStatement(database, "DELETE FROM work_data")))).run();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "work_data"));
        // The statement inserts 'c' twice, which breaks the primary key and throws partway
        // through.
        StoredStatement failing = new StoredStatement(database, "INSERT INTO work_data VALUES ('c'), ('c')");
        assertThrows(SQLiteConstraintException.class, () -> new DispatchRunnable(26, new TypedHolder(0, new QueryBundle(database, failing))).run());
        // Even after the failure no transaction is left open, so the transaction is ended in every
        // case.
        assertFalse(db.inTransaction());
    }

    // U8: network capabilities are read for the watched network and reported.
    @Test
    public void networkCapabilities() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The shadow reports cellular transport for the active network, the same network the
        // watcher is given.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        NetworkWatcher watcher = new NetworkWatcher(connectivity, connectivity.getActiveNetwork());
        new DispatchRunnable(27, watcher).run();
        assertEquals("cellular", watcher.connectionType);
    }

    // U8: the emoji font is loaded from a font file made here; a missing file fails.
    @Test
    public void emojiFontLoad() throws IOException {
        File font = new File(context.getCacheDir(), "emoji.ttf");
        // 32 bytes are written, and the last int lands at byte 28 (4+2+2+4 header bytes plus four
        // ints); the assertion below expects the loaded table to begin with that int.
        ByteBuffer bytes = ByteBuffer.allocate(32);
        bytes.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putInt(0);
        bytes.putInt(0x6d657461).putInt(0).putInt(28).putInt(4).putInt(0x45626a69);
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(bytes.array());
        }
        // Holds whichever callback fired, either the metadata or the error.
        Object[] result = new Object[1];
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(EmojiMetadata metadata) { result[0] = metadata; }
            public void onFailed(Throwable error) { result[0] = error; }
        };
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(context, Uri.fromFile(font));
        // Runnable::run makes the load finish before this call returns, so the result can be
        // checked right away.
        loader.load(callback, Runnable::run);
        assertEquals(0x45626a69, ((EmojiMetadata) result[0]).table.getInt(0));
        // The loader drops its callback after delivering a result.
        assertNull(loader.loadCallback);
        new FontRequestMetadataLoader(context, Uri.fromFile(new File(font.getParent(), "none.ttf"))).load(callback, Runnable::run);
        // A missing file reaches onFailed with the non-OK fetchFonts status in the message.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) result[0]).getMessage());
    }
}
