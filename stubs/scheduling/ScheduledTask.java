// Stand-in for a scheduling library's scheduled task: what it runs, when, where and on which executor.
package scheduling;

import hosting.TaskHost;

import java.util.concurrent.ExecutorService;

public record ScheduledTask(TaskRequest request, Object input, ScheduleInfo info, Object options, TaskHost host,
    ExecutorService executor) {}
