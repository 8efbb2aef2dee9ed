// Stand-in for AppCompat's platform MenuItem made from a support menu item (its group, id, order and title).
package menu;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

import support.SupportMenuItem;

public class MenuItemWrapper extends ActionMenuItem {
  public final SupportMenuItem item;

  public MenuItemWrapper(Context context, SupportMenuItem item) {
    super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
    this.item = item;
  }
}
