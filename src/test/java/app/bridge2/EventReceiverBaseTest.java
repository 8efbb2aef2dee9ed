/*
 * Robolectric tests for EventReceiverBase in four roles: a broadcast receiver registered by a
 * ContextHost, a wrapper for support menu items, a member set that reports to a group, and two
 * credentials registries. Each test builds one role through its host or constructor and checks the
 * general fields (target, owner, mode, token) that the role fills. JDK dynamic proxies implement
 * the menu and session interfaces with fixed answers.
 */
package app.bridge2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MenuItem;

import app.broadcast.AppBroadcastReceiver;

import host.ContextHost;
import host.HostReceiver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import login.LoginMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.SupportMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EventReceiverBaseTest {
  private final Application app = RuntimeEnvironment.getApplication();

  // N10 (M7 kind 2): the receiver registers on the host's context for its filter and starts its owner on a broadcast.
  @Test
  public void receiverStartsOwnerOnBroadcast() {
    int[] starts = {0};
    // The start count sits in an array slot so that the lambda can change it.
    EventReceiverBase receiver = new ContextHost(app).receiver(new IntentFilter("app.PING"), () -> starts[0]++);
    receiver.registerReceiver();
    // A second registerReceiver must not add a second registration, so one broadcast still gives
    // one start.
    receiver.registerReceiver();
    app.sendBroadcast(new Intent("app.PING"));
    // Broadcasts are delivered on the main looper, so the looper must be idled before the starts
    // are counted.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, starts[0]);
    receiver.unregister();
    // A repeated unregister must not throw, and afterwards broadcasts no longer start the owner.
    receiver.unregister();
    app.sendBroadcast(new Intent("app.PING"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, starts[0]);
    // A filter with no actions is never registered: target stays null and the count of registered
    // receivers does not change.
    EventReceiverBase empty = new ContextHost(app).receiver(new IntentFilter(), () -> starts[0]++);
    int registered = shadowOf(app).getRegisteredReceivers().size();
    empty.registerReceiver();
    assertNull(empty.target);
    assertEquals(registered, shadowOf(app).getRegisteredReceivers().size());
  }

  // N10: each support menu item is wrapped once; other items pass through.
  @Test
  public void wrapsSupportMenuItemsOnce() {
    SupportMenuItem item = (SupportMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {SupportMenuItem.class}, (p, m, a) -> m.getReturnType() == int.class ? 7 : null);
    EventReceiverBase menu = new HostReceiver(app);
    MenuItem wrapped = menu.wrapMenuItem(item);
    assertEquals(7, wrapped.getItemId());
    // Wrapping the same item again returns the same cached wrapper.
    assertSame(wrapped, menu.wrapMenuItem(item));
    MenuItem plain = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MenuItem.class},
        (p, m, a) -> null);
    assertSame(plain, menu.wrapMenuItem(plain));
  }

  // N10: a member set adds and removes members in its group, which hears each removal once.
  @Test
  public void memberSetsTrackMembersInGroup() {
    List<Object> removed = new ArrayList<>();
    // The group's listener is the list's add method, so every removal the group hears is appended
    // to the list.
    EventReceiverBase group = new HostReceiver(removed::add);
    EventReceiverBase set = new HostReceiver(group);
    set.addMember("a");
    set.addMember("b");
    // The group's owner maps each member to the set that added it.
    Map members = (HashMap) group.owner;
    assertSame(set, members.get("a"));
    assertTrue(set.removeMember("a"));
    // Removing an absent member returns false and notifies nothing, so "a" appears in the list
    // only once.
    assertFalse(set.removeMember("a"));
    assertEquals(List.of("a"), removed);
    // The set's target holds its remaining members in insertion order.
    assertEquals(List.of("b"), new ArrayList<>((LinkedHashSet) set.target));
    assertEquals(Map.of("b", set), members);
  }

  // N10: the credentials registries keep what they were built with and offer no receiver role.
  @Test
  public void credentialsRegistriesKeepTheirValues() {
    CredentialsRegistry registry = new CredentialsRegistry("user", "secret");
    // The string registry keeps the first string in target and the second in owner, and sets mode
    // to LoginMode.ANY.
    assertEquals(List.of("user", "secret", LoginMode.ANY), List.of(registry.target, registry.owner, registry.mode));
    byte[] name = {1};
    SessionClient client = (SessionClient) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {SessionClient.class}, (p, m, a) -> "token");
    ByteCredentialsRegistry bytes = new ByteCredentialsRegistry(name, new byte[] {2}, client);
    assertSame(name, bytes.target);
    // token holds what the session client returned, and the proxy returns "token" for every call.
    assertEquals("token", bytes.token);
    // Used as kind 2 of AppBroadcastReceiver, a byte registry has no receive implementation, so
    // onReceive throws AbstractMethodError.
    assertThrows(AbstractMethodError.class, () -> new AppBroadcastReceiver(2, bytes).onReceive(app, new Intent()));
  }
}
