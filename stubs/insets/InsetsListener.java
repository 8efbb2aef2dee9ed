// Stand-in for Material's insets listener that applies insets to a view's relative padding.
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
  WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
}
