// Stand-in for a library's object factory.
package factory;

public interface ObjectFactory {
  Object create();
}
