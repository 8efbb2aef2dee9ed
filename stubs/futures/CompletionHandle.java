// Stand-in for a futures library's completion signal, thrown to whoever attaches it.
package futures;

public class CompletionHandle extends Throwable {}
