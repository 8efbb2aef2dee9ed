// Stand-in for a library's native library loader.
package nativelib;

public interface LibraryLoader {
  boolean load(String name);
}
