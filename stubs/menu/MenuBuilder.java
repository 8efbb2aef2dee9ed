// Stand-in for AppCompat's menu: its root and whether it was closed.
package menu;

public class MenuBuilder {
  public boolean closed;

  public MenuBuilder getRootMenu() {
    return this;
  }

  public void close(boolean allMenusAreClosing) {
    closed = true;
  }
}
