// Stand-in for AndroidX's typeface compat holder.
package compat;

import typeface.TypefaceFactory;

public class TypefaceCompatHolder {
  public static final TypefaceFactory factory = new TypefaceFactory();
}
