// Stand-in for Firebase's global library version registrar; v is its shared instance.
package j7;

public class c_2 {
  public static c_2 v;

  public c_2(int kind) {}
}
