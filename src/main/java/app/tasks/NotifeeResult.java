package app.tasks;

/** The outcome of a library call: its result, or the exception it failed with. */
public final class NotifeeResult implements tasks.NotifeeResult {
    public final Object result;
    public final Exception exception;

    public NotifeeResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public Object getResult() {
        return result;
    }
}
