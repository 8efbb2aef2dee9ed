// Stand-in for AndroidX's support menu item.
package support;

public interface SupportMenuItem extends android.view.MenuItem {}
