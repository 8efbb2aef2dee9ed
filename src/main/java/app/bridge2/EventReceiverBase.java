package app.bridge2;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import app.broadcast.AppBroadcastReceiver;

import collection.SimpleMap;

import com.facebook.react.bridge.ReactApplicationContext;

import host.ContextHost;

import java.util.HashMap;
import java.util.LinkedHashSet;

import menu.MenuItemWrapper;

import naming.ModuleName;

import support.SupportMenuItem;

import text.StringUtil;

/**
 * Shared base whose fields are used differently by each subclass: a broadcast receiver bound to a
 * host's context, a cache of wrapped menu items, or a member set linked to a group.
 */
public abstract class EventReceiverBase {

    /**
     * <p>Unregister this event receiver.</p> Has no effect if {@link #registerReceiver()} has not been called
     * previously on this event receiver instance.
     */
    public void unregister() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is swallowed and target is cleared either way, so calling
        // unregister twice is harmless.
        if (target != null) {
            AppBroadcastReceiver broadcastReceiver = (AppBroadcastReceiver) target;
            try {
                ContextHost threadData = (ContextHost) owner;
                threadData.context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            target = null;
        }
    }

    public Object      target;
    public Object      owner;
    /**
     * Here target must be a Context. owner lazily becomes a cache, so the same support item always
     * gets the same wrapper. Other items are returned as they are.
     */
    public       MenuItem wrapMenuItem(final MenuItem item) {
        if (item instanceof SupportMenuItem) {
            final SupportMenuItem supportItem = (SupportMenuItem) item;
            if (owner == null) {
                owner = new SimpleMap(0);
            }
            MenuItem menuItem = (MenuItem) ((SimpleMap) owner)
                .get(supportItem);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper((Context) target, supportItem);
                ((SimpleMap) owner)
                    .put(supportItem, menuItem);
            }
            return menuItem;
        }
        return item;
    }

    /** Adds the member to this set and maps it to this set in the group's map. */
    public void addMember(Object member) {
        ((LinkedHashSet) target).add(member);
        ((HashMap) ((EventReceiverBase) owner).owner).put(member, this);
    }

    /**
     * owner is the group, and the group's owner is the member-to-set map. onRemoved runs only when
     * the member was actually present.
     */
    public boolean removeMember(Object member) {
        EventReceiverBase group = (EventReceiverBase) this.owner;
        if (((LinkedHashSet) target).remove(member)) {
            ((HashMap) group.owner).remove(member);
            group.onRemoved(member);
            return true;
        }
        return false;
    }

    /**
     * Unregistering first prevents a double registration. An empty filter leaves nothing
     * registered, and the receiver object is reused for later registrations.
     */
    public void registerReceiver() {
        unregister();
        final IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (target == null) {
            target = new AppBroadcastReceiver(2, this);
        }
        final ContextHost threadData = (ContextHost) owner;
        threadData.context.registerReceiver((AppBroadcastReceiver) target, filter);
    }

    public EventReceiverBase(Object target, Object owner) {
        this.target = target;
        this.owner = owner;
    }

    public EventReceiverBase(ReactApplicationContext owner, String name) {
        this.owner = owner;
        target = new ModuleName(StringUtil.concat("Universal", name, "Module"));
    }

    public EventReceiverBase(Context target) {
        this.target = target;
    }

    /**
     * The member set starts empty, and this set belongs to the given group.
     */
    public EventReceiverBase(EventReceiverBase owner) {
        this.owner = owner;
        target = new LinkedHashSet<>();
    }

    public EventReceiverBase(ContextHost owner) {
        this.owner = owner;
    }

    /**
     * <p>Filter to be used for the registered receiver.</p>
     *
     * @return IntentFilter
     */
    public abstract IntentFilter createIntentFilter();

    public abstract int getMode();

    public abstract void start();

    public abstract void onRemoved(Object member);

    public abstract void stop();

    public EventReceiverBase() {}

}
