// Stand-in for the notification library's result handler type.
package completion;

public class ResultCompleter {}
