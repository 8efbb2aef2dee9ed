// Stand-in for an AndroidX holder of the text input to focus.
package androidx.work;

import java.lang.ref.Reference;

public class D_2 {
  public static Reference t;
}
