// Stand-in for AndroidX's typeface compat: builds the typeface of a fetched font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontEntry;

import java.io.File;

public class TypefaceFactory {
  public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
    return Typeface.create(Typeface.createFromFile(new File(fonts[0].uri.getPath())), style);
  }
}
