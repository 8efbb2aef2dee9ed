// Stand-in for the data-transport library's Transformer.
package t4;

public interface e_2 {
  Object apply(Object value);
}
