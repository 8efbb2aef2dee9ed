// Stand-in for an AndroidX holder of the text input to focus.
package keyboard;

import java.lang.ref.Reference;

public class FocusedInputHolder {
  public static Reference input;
}
