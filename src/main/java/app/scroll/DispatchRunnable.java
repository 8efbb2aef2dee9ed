/*
 * A single Runnable that carries many unrelated deferred actions. The constructor stores an int
 * kind and an untyped target, and run() switches on kind, casts target to the type that kind
 * expects and performs one call or a short routine on it. Most kinds make a single call. Kinds 6,
 * 18, 21 and 26 hold longer logic: an emoji font load, a spring animation frame,
 * constraint-checked delegation to another worker, and a transactional SQL statement. Some kinds
 * schedule further work: kind 21 registers a kind 22 DispatchRunnable as a listener, and kind 18
 * posts the scheduler's frame runnable again while animators remain.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;

import androidx.activity.MenuInvalidator;
import androidx.activity.PendingRunnableHolder;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.SharedSQLiteStatement;
import androidx.work.CoroutineWorker;
import androidx.work.FailureResult;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.RetryResult;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import animation.FrameScheduler;
import animation.ScaleListener;
import animation.SpringAnimator;
import animation.SpringModel;

import app.notifee.core.Notifee;
import app.ui.DeferredAction;

import buffers.BufferUtils;

import callbacks.LoadCallback;

import checks.Preconditions;

import collection.KeyedMap;

import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.UiThreadAction;
import com.facebook.react.uimanager.UiThreadBlock;
import com.google.android.gms.internal.auth.TraceLabels;
import com.google.common.util.concurrent.ListenableFuture;
import com.reactnativecommunity.picker.PickerView;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenContainer;
import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenFragmentWrapper;
import com.swmansion.rnscreens.ScreenStack;
import com.swmansion.rnscreens.gamma.stack.host.StackContainer;
import com.swmansion.rnscreens.gamma.tabs.TabsHost;
import com.swmansion.rnscreens.safearea.SafeAreaView;
import com.swmansion.rnscreens.utils.RNSLog;
import com.swmansion.worklets.AndroidUIScheduler;

import compat.TypefaceCompatHolder;

import app.proxy.TypedHolder;

import coroutines.CancellableJob;
import coroutines.TaskDispatcher;

import delegation.DelegationLog;

import emoji.EmojiMetadata;

import exec.KindedExecutor;

import executors.WorkTaskExecutor;

import fonts.FontEntry;

import frames.FrameCallbackAdapter;

import futures.CancelledMarker;
import futures.SettableResult;

import io.invertase.notifee.NotifeeTask;

import jscallbacks.JsCallback;

import network.NetworkWatcher;

import physics.MotionState;

import queries.QueryBundle;

import reflection.PropertyRef;

import scheduling.ScheduledWork;

import sql.CompiledStatement;

import storage.Database;

import store.ChoreographerHolder;
import store.ListenerHolder;
import store.WorkSpecQueries;
import store.WorkSpecRecord;

import tasks.KindedTask;

import tracing.TraceGuard;

import tracking.ConstraintTrackers;

import typeface.TypefaceFactory;

import updates.UpdateTask;

import watching.ConstraintWatch;

import workmanager.WorkManagerCore;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/** Runs one of several small deferred actions, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run() and is fixed at construction. Values 0 to 28 have their own
     * cases, and any other value, including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast for that kind,
     * for example a String for kind 16 and an Intent for kind 23, or run() fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * Completes future on every path that does not start a delegate, with FailureResult or
     * RetryResult. A successful start leaves future to the listener added on the startWork future.
     */
    private final void delegateToWorker() {
        // Reached only through kind 21, so target is always cast to ConstraintTrackingWorker here.
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        // If future already holds a CancelledMarker, nothing is created, started or completed.
        if (constraintTrackingWorker.future.value instanceof CancelledMarker) {
            return;
        }
        // The class name of the worker to build as the delegate is read from the tracking worker's
        // own input data under this fixed key.
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        Logger logger = Logger.get();
        Preconditions.checkValueNotNull(logger, "get()");
        // A missing or empty class name skips delegation entirely and completes future with
        // FailureResult.
        if (className != null && className.length() != 0) {
            // The created worker is stored on the tracking worker's delegate field, and the start
            // step below reads it back from that field rather than from a local.
            constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParams);
            ListenableWorker delegate = constraintTrackingWorker.delegate;
            // The factory can return null for a name it cannot build, so delegate must be checked
            // before use.
            if (delegate == null) {
                logger.debug(DelegationLog.TAG, "No worker to delegate to.");
                SettableResult future = constraintTrackingWorker.future;
                Preconditions.checkValueNotNull(future, "future");
                future.set(new FailureResult());
                return;
            }
            // The work spec is looked up by this worker's own id in the WorkManager database.
            WorkManagerCore workManager = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext());
            WorkSpecQueries workSpecQueries = workManager.database.workSpecQueries();
            String uuid = constraintTrackingWorker.getId().toString();
            Preconditions.checkValueNotNull(uuid, "id.toString()");
            WorkSpecRecord workSpec = workSpecQueries.findById(uuid);
            // With no stored work spec for this id, constraints cannot be evaluated, so future is
            // completed at once.
            if (workSpec == null) {
                SettableResult future = constraintTrackingWorker.future;
                Preconditions.checkValueNotNull(future, "future");
                String tag = DelegationLog.TAG;
                future.set(new FailureResult());
                return;
            }
            ConstraintTrackers trackers = workManager.trackers;
            Preconditions.checkValueNotNull(trackers, "workManagerImpl.trackers");
            // The same holder feeds the watch started below and also answers the immediate
            // areConstraintsMet check.
            TypedHolder constraints = new TypedHolder(trackers);
            TaskDispatcher dispatcher = ((WorkTaskExecutor) workManager.taskExecutor).dispatcher;
            Preconditions.checkValueNotNull(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
            // The watch starts before constraints are checked, so it is already running on every
            // path that reaches the check. The kind 22 listener registered next cancels it.
            CancellableJob watchJob = ConstraintWatch.watch(constraints, workSpec, dispatcher, constraintTrackingWorker);
            // Kind 22 cancels the watch job once future completes with any result, so the watch
            // never outlives this worker.
            constraintTrackingWorker.future.addListener(new DispatchRunnable(22, watchJob), new KindedExecutor(3));
            // If constraints are met, the delegate is started now. If not, control falls through
            // to the retry request after this block.
            if (constraints.areConstraintsMet(workSpec)) {
                logger.debug(DelegationLog.TAG, "Constraints met for delegate " + className);
                try {
                    ListenableWorker startedDelegate = constraintTrackingWorker.delegate;
                    Preconditions.checkNotNull(startedDelegate);
                    // startWork is called on this thread. Anything it throws is caught below and
                    // turned into a retry or a failure.
                    final ListenableFuture startWork = startedDelegate.startWork();
                    Preconditions.checkValueNotNull(startWork, "delegate!!.startWork()");
                    // The delegate's outcome is passed on by the listener on the background
                    // executor; future is not set on this path.
                    startWork.addListener(new KindedTask(3, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    String tag = DelegationLog.TAG;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Delegated worker ");
                    sb.append(className);
                    sb.append(" threw exception in startWork.");
                    // The stack trace is logged only when the logger's level is 3 or lower. 3
                    // equals android.util.Log.DEBUG.
                    if (logger.loggingLevel <= 3) {
                        Log.d(tag, sb.toString(), th);
                    }
                    // areConstraintsUnmet is read under lock, so the choice between RetryResult and
                    // FailureResult sees a consistent flag.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            logger.debug(tag, "Constraints were unmet, Retrying.");
                            SettableResult future = constraintTrackingWorker.future;
                            Preconditions.checkValueNotNull(future, "future");
                            future.set(new RetryResult());
                        } else {
                            SettableResult future = constraintTrackingWorker.future;
                            Preconditions.checkValueNotNull(future, "future");
                            future.set(new FailureResult());
                        }
                    }
                    return;
                }
            }
            // Reached only when the constraint check failed, so future completes with RetryResult
            // rather than FailureResult.
            logger.debug(DelegationLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
            SettableResult future = constraintTrackingWorker.future;
            Preconditions.checkValueNotNull(future, "future");
            future.set(new RetryResult());
            return;
        }
        // Reached when className is null or empty. This case is logged as an error, while the
        // null-delegate case above logs at debug level.
        logger.error(DelegationLog.TAG, "No worker to delegate to.");
        SettableResult future = constraintTrackingWorker.future;
        Preconditions.checkValueNotNull(future, "future");
        future.set(new FailureResult());
    }

    /**
     * There is no validation here. A target of the wrong type only shows up as a
     * ClassCastException when run() executes.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void runUiTriggerIfActive() {
        AndroidUIScheduler androidUIScheduler = (AndroidUIScheduler) this.target;
        // The lock is the active flag object itself, so the check and triggerUI happen as one step
        // with respect to any other code that synchronizes on the same object.
        synchronized (androidUIScheduler.active) {
            if (androidUIScheduler.active.get()) {
                androidUIScheduler.triggerUI();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DeferredAction) this.target).run();
                break;
            case 1: {
                Screen screen = (Screen) this.target;
                int screenFlag = Screen.W;
                // The layout request goes to the screen's parent, not the screen, so getParent()
                // must be non-null when this runs.
                screen.getParent().requestLayout();
                break;
            }
            case 2: {
                ScreenContainer screenContainer = (ScreenContainer) this.target;
                int containerFlag = ScreenContainer.A;
                screenContainer.relayout();
                break;
            }
            case 3: {
                ScreenFragmentWrapper screenFragmentWrapper = (ScreenFragmentWrapper) this.target;
                ScreenStack.Companion companion = ScreenStack.COMPANION;
                // The target may be null for this kind, and then nothing happens.
                if (screenFragmentWrapper != null) {
                    ((ScreenFragment) screenFragmentWrapper).getScreen().bringToFront();
                }
                break;
            }
            case 4: {
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable runnable = holder.pendingRunnable;
                // pendingRunnable runs at most once and is cleared afterwards. If it throws, it
                // stays set.
                if (runnable != null) {
                    runnable.run();
                    holder.pendingRunnable = null;
                }
                break;
            }
            case 5:
                // Delegates to a static helper that takes the target as its argument.
                MenuInvalidator.invalidateMenu((MenuInvalidator) this.target);
                break;
            case 6: {
                // Loads the emoji font and hands the result or the failure to the pending callback.
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
                // If no callback is waiting, the return leaves run() entirely and the font is
                // never fetched.
                synchronized (loader.lock) {
                    if (loader.loadCallback == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero code, 2 included, becomes an exception and so reaches the
                    // callback's onFailed through the catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int token = TraceGuard.token;
                        // Trace sections nest: buildTypeface on the outside, then
                        // createFromFontInfo and MetadataRepo.create inside it. Each beginSection
                        // is matched by an endSection in a finally block, so sections close even
                        // when an exception escapes.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // getClass() throws NullPointerException when fontUri is null, and that
                        // exception reaches onFailed through the outer catch.
                        loader.fontUri.getClass();
                        Context context = loader.loaderContext;
                        FontEntry[] fontEntries = {font};
                        TypefaceFactory factory = TypefaceCompatHolder.factory;
                        Trace.beginSection(TraceLabels.truncatedTraceSectionLabel("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.factory.createFromFonts(context, fontEntries, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = BufferUtils.mapFile(loader.loaderContext, font.uri);
                        // A failed file mapping and a failed typeface both produce the same
                        // failure message.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, BufferUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // loadCallback is read again under lock because the load ran outside it. If it
                    // has been cleared meanwhile, the result is dropped.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.loadCallback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp() runs after both success and failure.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.loadCallback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    // If cleanUp throws on the success path, the catch runs, so onFailed can be
                    // called after onLoaded and cleanUp runs a second time.
                    loader.cleanUp();
                }
                break;
            }
            case 7: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.registry;
                // Pause is dispatched when resumedCounter reaches 0, and pauseSent records that it
                // happened. Stop follows only after a pause and only when startedCounter is also 0.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // pauseSent may already be true from an earlier run, so a stop can be sent even
                // when this run sends no pause. Example: resumed 0 and started 1 sends only
                // ON_PAUSE, while resumed 0 and started 0 sends ON_PAUSE and then ON_STOP.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            }
            case 8: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // job is cancelled only when future ended in cancellation. Normal completion leaves
                // job alone.
                if (coroutineWorker.future.value instanceof CancelledMarker) {
                    // This branch runs only when the worker's future already holds a
                    // CancelledMarker.
                    coroutineWorker.job.cancel(null);
                }
                break;
            }
            case 9:
                ((UpdateTask) this.target).perform();
                break;
            case 10: {
                StackContainer stackContainer = (StackContainer) this.target;
                int stackFlag = StackContainer.a0;
                stackContainer.relayout();
                break;
            }
            case 11:
                // Delegates to a static helper that takes the target as its argument.
                SurfaceMountingManager.stopSurface((SurfaceMountingManager) this.target);
                break;
            case 12:
                ((UiThreadBlock) this.target).invoke();
                break;
            case 13:
                ((UiThreadBlock) this.target).invoke();
                break;
            case 14:
                ((UiThreadAction) this.target).invoke();
                break;
            case 15:
                // Delegates to a static helper that takes the target as its argument.
                PickerView.showDropdown((PickerView) this.target);
                break;
            case 16:
                // The target here is a plain String passed to a static setter, not an object to
                // call a method on.
                AppearanceModule.setColorScheme((String) this.target);
                break;
            case 17: {
                TabsHost tabsHost = (TabsHost) this.target;
                PropertyRef[] properties = TabsHost.delegatedProperties;
                // The tabs host is asked to lay itself out again.
                tabsHost.relayout();
                RNSLog.INSTANCE.getClass();
                break;
            }
            case 18: {
                // Advances every running spring animation by one frame.
                FrameScheduler scheduler = ((FrameScheduler) this.target).owner.scheduler;
                // uptimeMillis is the frame time written into every animator. checkTime, read just
                // after it, is compared only with pending start delays.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animators = scheduler.animators;
                long checkTime = SystemClock.uptimeMillis();
                // The loop walks by index and skips null slots. Nulls are pruned only after the
                // loop, and only when listDirty is set.
                for (int i = 0; i < animators.size(); i++) {
                    SpringAnimator animator = (SpringAnimator) animators.get(i);
                    if (animator != null) {
                        KeyedMap delays = scheduler.delays;
                        Long startTime = (Long) delays.get(animator);
                        // An animator whose start time has not yet passed is skipped this frame.
                        // Once checkTime passes it, the delay entry is removed and the animator
                        // steps from then on. Example: start 1000 and check 990 skips it, while
                        // check 1005 removes the entry and steps.
                        if (startTime != null) {
                            if (startTime >= checkTime) {
                                continue;
                            }
                            delays.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame. The clock is recorded and
                        // the current value published without stepping the spring, so the next
                        // frame has a real time delta.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = uptimeMillis;
                            animator.setAnimatedValue(animator.value);
                        } else {
                            animator.lastFrameTime = uptimeMillis;
                            float durationScale = SpringAnimator.getScheduler().durationScale;
                            boolean finished = true;
                            // The frame delta is divided by durationScale and truncated to long.
                            // For example, 16 ms at scale 0.5 gives 32, and 16 ms at scale 0.3
                            // gives 53. A zero scale would divide by zero, so Integer.MAX_VALUE is
                            // used instead.
                            long deltaTime = durationScale != 0.0f ? (long) ((uptimeMillis - lastFrameTime) / durationScale) : Integer.MAX_VALUE;
                            // When an end is requested, the animator jumps to the final position,
                            // after applying any pending one, with zero velocity. finished stays
                            // true, so the animator finishes this same frame.
                            if (animator.endRequested) {
                                float pendingPosition = animator.pendingFinalPosition;
                                // Float.MAX_VALUE is the marker for no pending final position.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    SpringModel spring = animator.spring;
                                    spring.finalPosition = pendingPosition;
                                    animator.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0f;
                                animator.endRequested = false;
                            } else {
                                // A pending target is applied mid-frame. Half the delta is stepped
                                // toward the old target, then the target is switched and the other
                                // half is stepped. With integer halves, a delta of 33 gives two
                                // steps of 16.
                                if (animator.pendingFinalPosition != Float.MAX_VALUE) {
                                    SpringModel spring = animator.spring;
                                    MotionState halfStep = spring.step(animator.value, animator.velocity, deltaTime / 2);
                                    SpringModel updatedSpring = animator.spring;
                                    updatedSpring.finalPosition = animator.pendingFinalPosition;
                                    animator.pendingFinalPosition = Float.MAX_VALUE;
                                    MotionState fullStep = updatedSpring.step(halfStep.value, halfStep.velocity, deltaTime / 2);
                                    animator.value = fullStep.value;
                                    animator.velocity = fullStep.velocity;
                                } else {
                                    MotionState step = animator.spring.step(animator.value, animator.velocity, deltaTime);
                                    animator.value = step.value;
                                    animator.velocity = step.velocity;
                                }
                                // The new value is clamped into the range minValue to maxValue
                                // before the rest check.
                                float max = Math.max(animator.value, animator.minValue);
                                animator.value = max;
                                float min = Math.min(max, animator.maxValue);
                                animator.value = min;
                                float velocity = animator.velocity;
                                SpringModel spring = animator.spring;
                                spring.getClass();
                                // The animation settles only when both the speed is under
                                // velocityThreshold and the distance to the final position is
                                // under valueThreshold. It then jumps exactly to the final
                                // position.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(min - ((float) spring.finalPosition)) < spring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0f;
                                }
                            }
                            // The value is clamped again because the end-request path and the
                            // settle jump set it without the earlier clamp.
                            float clamped = Math.min(animator.value, animator.maxValue);
                            animator.value = clamped;
                            animator.value = Math.max(clamped, animator.minValue);
                            animator.setAnimatedValue(animator.value);
                            if (finished) {
                                animator.finish(false);
                            }
                        }
                    }
                }
                // Pruning walks backwards, so each removal does not shift indices still to be
                // visited.
                if (scheduler.listDirty) {
                    for (int size = animators.size() - 1; size >= 0; size--) {
                        if (animators.get(size) == null) {
                            animators.remove(size);
                        }
                    }
                    // When no animators remain on API 33 or later, the duration-scale listener is
                    // unregistered and its holder cleared. That unregister method exists only from
                    // that API level.
                    if (animators.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ListenerHolder listenerHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) listenerHolder.listener);
                        listenerHolder.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                // The next frame is scheduled only while animators remain, so an empty list ends
                // the frame loop.
                if (animators.size() > 0) {
                    ChoreographerHolder choreographerHolder = scheduler.choreographerHolder;
                    DispatchRunnable frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.choreographer).postFrameCallback(new FrameCallbackAdapter(2, frameRunnable));
                }
                break;
            }
            case 19: {
                UIManagerModule uIManagerModule = (UIManagerModule) this.target;
                int safeAreaFlag = SafeAreaView.A;
                uIManagerModule.getUIImplementation().dispatchViewUpdates(-1);
                break;
            }
            case 20:
                runUiTriggerIfActive();
                break;
            case 21:
                delegateToWorker();
                break;
            case 22:
                ((CancellableJob) this.target).cancel(null);
                break;
            case 23:
                // The Intent target is started from whatever context Notifee.getContext() returns.
                Notifee.getContext().startActivity((Intent) this.target);
                break;
            case 24:
                DeviceEventManagerModule.invokeDefaultBackPress((JsCallback) this.target);
                break;
            case 25:
                ((NotifeeTask) this.target).call();
                break;
            case 26: {
                // The target is a TypedHolder whose value must be a QueryBundle.
                QueryBundle queryBundle = (QueryBundle) ((TypedHolder) this.target).value;
                Database database = queryBundle.database;
                // Database access is checked before a statement is acquired or a transaction
                // begins.
                database.checkAccess();
                SharedSQLiteStatement statement = queryBundle.statement;
                // The acquired statement is released in the finally block, so it goes back to the
                // shared statement even when execute throws.
                CompiledStatement compiled = statement.acquire();
                database.beginTransaction();
                try {
                    compiled.execute();
                    // markSuccessful runs only after execute returns. If execute throws,
                    // endTransaction closes an unmarked transaction, so its changes are not
                    // committed.
                    database.markSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(compiled);
                }
                break;
            }
            case 27: {
                NetworkWatcher networkWatcher = (NetworkWatcher) this.target;
                networkWatcher.getClass();
                try {
                    // A SecurityException from the query skips both the assignment and the
                    // notification, leaving the old capabilities in place.
                    networkWatcher.capabilities = networkWatcher.connectivityManager.getNetworkCapabilities(networkWatcher.network);
                    networkWatcher.notifyChange();
                } catch (SecurityException ignored) {
                }
                break;
            }
            case 28:
                DevLoadingModule.hide((DevLoadingModule) this.target);
                break;
            // Every kind not matched above lands here, and target is then cast to ScheduledWork.
            default:
                ((ScheduledWork) this.target).execute();
                break;
        }
    }
}
