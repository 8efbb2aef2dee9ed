// Stand-in for AppCompat's menu presenter callback.
package menu;

public interface PresenterCallback {
  void onMenuModeChange(MenuBuilder menu, boolean allMenus);

  boolean onMenuItemSelected(MenuBuilder menu);
}
