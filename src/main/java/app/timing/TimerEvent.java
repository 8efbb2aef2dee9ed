package app.timing;

/** The frame callback queues timers can be posted to. */
public enum TimerEvent {
    IDLE_EVENT
}
