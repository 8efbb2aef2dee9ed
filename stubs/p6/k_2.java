// Stand-in for a Firebase singleton component.
package p6;

public enum k_2 {
  INSTANCE
}
