// Stand-in for the error-report library's provider interface: gives the value it holds.
package P8;

public interface a_2 {
  Object i();
}
