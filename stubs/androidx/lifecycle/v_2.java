// Stand-in for AndroidX's lifecycle registry: keeps the events it handled.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
  public final List<m_2> events = new ArrayList<>();

  public void e(m_2 event) {
    events.add(event);
  }
}
