// Stand-in for a library callback interface with no method of its own here.
package widget;

public interface WidgetCallback {}
