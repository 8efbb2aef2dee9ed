// Stand-in for a library's logger that drops everything; slf4j's NOPLogger does the work.
package logger;

import org.slf4j.helpers.NOPLogger;

public class NoOpLogger extends NOPLogger {}
