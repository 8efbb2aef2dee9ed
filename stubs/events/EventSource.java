// Stand-in for a library's event source.
package events;

public interface EventSource {}
