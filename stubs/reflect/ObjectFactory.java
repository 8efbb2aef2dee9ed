// Stand-in for the JSON library's object constructor interface.
package reflect;

public interface ObjectFactory {
  Object createInstance();
}
