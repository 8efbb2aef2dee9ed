/*
 * Runs work when a view is attached to a window, picking the branch by kind and casting target and
 * owner to different types in each branch. Detach events do nothing for any kind.
 */
package app.react;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.SpecialEffectsFactoryHolder;

/**
 * Attach listener whose behaviour depends on {@link #kind}: 0 detaches itself from a view
 * owned by a ReactInstanceManager, any other value handles a fragment view.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public AttachStateListener(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    private void handleAttach(View view) {

    }

    private void handleDetach(View view) {

    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            // The listener removes itself from the owner view, so this branch runs at most once
            // per registration.
            case 0:
                {
                    ((View) owner).removeOnAttachStateChangeListener(this);
                    ((ReactInstanceManager) target).devSupport.getClass();
                    return;
                }
            default:
                {
                    // Here owner must be a FragmentStateManager and target a
                    // SpecialEffectsFactoryHolder, or the casts throw ClassCastException.
                    FragmentStateManager stateManager = (FragmentStateManager) owner;
                    Fragment fragment = stateManager.fragment;
                    // The fragment is moved to its expected state before the pending operations in
                    // its parent container are force-completed.
                    stateManager.moveToExpectedState();
                    // Needs fragment.view to be non-null with a ViewGroup parent; this branch
                    // never removes the listener, so it runs on every attach.
                    SpecialEffectsController.getOrCreateController((ViewGroup) fragment.view.getParent(),
                            ((SpecialEffectsFactoryHolder) target).specialEffectsFactory).forceCompleteAllOperations();
                    return;
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

    }
}
