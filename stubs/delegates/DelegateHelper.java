// Stand-in for a React activity delegate helper: created with each delegate.
package delegates;

public class DelegateHelper {}
