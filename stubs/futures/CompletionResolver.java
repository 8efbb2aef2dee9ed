// Stand-in for a futures library's completion hook.
package futures;

public interface CompletionResolver {
  Object attach(CompletionHandle handle);
}
