// Stand-in for a scheduling library's task request.
package scheduling;

import hosting.TaskHost;

public record TaskRequest(int taskId, TaskListener listener, String name, TaskHost host) {}
