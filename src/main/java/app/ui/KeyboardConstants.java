/*
 * Holds DEFAULT_VALUE of 0, and its static initializer also resolves ViewContext's class name.
 */
package app.ui;

import app.lang.ClassReflector;

public abstract class KeyboardConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassReflector.get(ViewContext.class).getName();
    }
}
