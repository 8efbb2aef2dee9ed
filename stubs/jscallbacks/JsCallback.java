// Stand-in for React Native's back press callback from JS.
package jscallbacks;

public interface JsCallback {
  void invoke();
}
