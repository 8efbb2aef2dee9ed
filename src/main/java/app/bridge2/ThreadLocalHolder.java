/*
 * Exposes one shared instance and one static ThreadLocal slot that holds a separate Object for
 * each thread.
 */
package app.bridge2;

public final class ThreadLocalHolder {

    public static final ThreadLocalHolder INSTANCE = new ThreadLocalHolder();

    public static final ThreadLocal<Object> threadLocal = new ThreadLocal<>();

}
