/*
 * Plain JUnit tests of small value and holder types: ReverseIndexMap keeping a value-to-key index
 * in step with every change, CodedException skipping stack capture for some codes, Event's text
 * form, KeyValueEntry equality with null values, and the holders that build a Rollbar Notifier and
 * Person. Each test builds its own objects, so no state is shared between tests.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.errorreport.NotifierHolder;
import app.errorreport.PersonHolder;
import app.events.Event;
import app.index.ReverseIndexMap;
import app.legacystorage.KeyValueEntry;
import app.payload.EventPayload;

import com.rollbar.api.payload.data.Notifier;
import com.rollbar.api.payload.data.Person;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SmallTypesTest {

  // S5: the reverse index follows put (a replaced value leaves it), putAll, remove and clear; a clone builds its own.
  @Test
  public void reverseIndexFollowsChanges() {
    ReverseIndexMap map = new ReverseIndexMap();
    map.put("k1", "v1");
    // A list value is indexed element by element, so "a" and "b" both point back to "k2".
    map.putAll(Map.of("k2", List.of("a", "b")));
    Map<Object, Object> full = Map.of("v1", "k1", "a", "k2", "b", "k2");
    assertEquals(full, map.reverseIndex);
    // The clone is taken before the removal; its index still holds all three entries afterwards,
    // so it does not share the original's index.
    ReverseIndexMap copy = (ReverseIndexMap) map.clone();
    map.remove("k2");
    assertEquals(Map.of("v1", "k1"), map.reverseIndex);
    assertEquals(full, copy.reverseIndex);
    // Replacing the value for k1 drops v1 from the index and adds v2.
    map.put("k1", "v2");
    assertEquals(Map.of("v2", "k1"), map.reverseIndex);
    map.clear();
    assertTrue(map.reverseIndex.isEmpty() && map.isEmpty());
  }

  // S6: codes 6 and 3 capture no stack, other codes do; Event.toString; KeyValueEntry equality.
  @Test
  public void codedExceptionEventAndEntry() {
    assertEquals(0, new CodedException(6).getStackTrace().length);
    assertEquals(0, new CodedException("m", 3).getStackTrace().length);
    assertTrue(new CodedException(1, "m", null).getStackTrace().length > 0);
    EventPayload payload = new EventPayload();
    // The text shows the payload's class and then the payload's own toString.
    assertEquals("Event{type: class app.payload.EventPayload, payload: " + payload + "}", new Event(payload).toString());
    // Two entries with equal keys and null values are equal, so equality handles a null value.
    assertEquals(new KeyValueEntry("k", null), new KeyValueEntry("k", null));
    assertEquals(new KeyValueEntry("k", "v").hashCode(), new KeyValueEntry("k", "v").hashCode());
    assertNotEquals(new KeyValueEntry("k", null), new KeyValueEntry("k", "v"));
    assertNotEquals(new KeyValueEntry("k", "v"), new KeyValueEntry("k", "w"));
  }

  // S7: the holders give the notifier and the person they built.
  @Test
  public void holdersGiveWhatTheyBuilt() {
    // The constructor takes the version first and the name second.
    Notifier notifier = (Notifier) new NotifierHolder("2.0", "app").provide();
    assertEquals("app", notifier.getName());
    assertEquals("2.0", notifier.getVersion());
    // Without arguments the notifier is named "rollbar-android".
    assertEquals("rollbar-android", ((Notifier) new NotifierHolder().provide()).getName());
    PersonHolder holder = new PersonHolder("7", "ann", "ann@example.org");
    Person person = (Person) holder.provide();
    // provide() returns the same Person on every call rather than building a new one.
    assertSame(person, holder.provide());
    assertEquals("7 ann ann@example.org", person.getId() + " " + person.getUsername() + " " + person.getEmail());
  }
}
