// Stand-in for the keyboard library's holder of the text input to focus.
package keyboard;

import java.lang.ref.Reference;

public class FocusedInputHolder {
  public static Reference input;
}
