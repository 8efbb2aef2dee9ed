/*
 * Carries an int code that decides how much stack trace is captured: code 6 stores an empty trace,
 * code 3 keeps none, and any other code fills it normally.
 */
package app.errors;

public class CodedException extends Exception {

    public final int code;

    public CodedException(int code) {
        // Set before super() so that fillInStackTrace() already sees the code
        this.code = code;
        super();
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.code) {
            case 6:
                // Clears the trace, then breaks to the final return this, which skips
                // super.fillInStackTrace.
                synchronized(this) {
                    this.setStackTrace(new StackTraceElement[0]);
                    break;
                }
            case 3:
                synchronized(this) {}
                return this;
            default:
                return super.fillInStackTrace();
        }

        return this;
    }

    public CodedException(int code, String message, Throwable cause) {
        this.code = code;
        super(message, cause);
    }

    public CodedException(String message, int code) {
        this.code = code;
        super(message);
    }
}
