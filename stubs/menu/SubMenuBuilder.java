// Stand-in for AppCompat's submenu: opened from an item of its parent menu.
package menu;

public class SubMenuBuilder extends MenuBuilder {
  public final MenuBuilder parentMenu;
  public final MenuItemImpl item;

  public SubMenuBuilder(MenuBuilder parentMenu, MenuItemImpl item) {
    this.parentMenu = parentMenu;
    this.item = item;
  }

  @Override
  public MenuBuilder getRootMenu() {
    return parentMenu.getRootMenu();
  }
}
