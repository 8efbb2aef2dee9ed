// Stand-in for AppCompat's action menu presenter: its menu, callback and open submenu.
package widget;

import menu.MenuBuilder;
import menu.PresenterCallback;

public class ActionMenuPresenter {
  public MenuBuilder menu;
  public PresenterCallback callback;
  public int openSubMenuId;
}
