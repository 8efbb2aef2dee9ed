// Stand-in for AppCompat's menu item: its id.
package menu;

public class MenuItemImpl {
  public final int id;

  public MenuItemImpl(int id) {
    this.id = id;
  }
}
