// Stand-in for Material's insets listener that applies insets to a view's relative padding.
package insets;

import android.view.View;

import androidx.core.view.y0_2;

public interface InsetsListener {
  y0_2 onApplyInsets(View view, y0_2 insets, RelativePadding padding);
}
