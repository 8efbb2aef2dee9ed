// Stand-in for a library's logging options: whether logging is on.
package logging;

public record LogOptions(boolean enabled) {}
