// Stand-in for AndroidX's support menu item.
package support;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {}
