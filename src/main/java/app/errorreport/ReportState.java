/*
 * Pairs a report message with a retry count that starts at zero.
 */
package app.errorreport;

public final class ReportState {

    public int retryCount;
    public String message;

    public ReportState() {
    }

    public ReportState(String msg) {
        this.message = msg;
        this.retryCount = 0;
    }
}
