package app.lang;

/** Gives the runtime class object of a class literal. */
public final class ClassReflector {
    private ClassReflector() {}

    public static Class get(Class type) {
        return type;
    }
}
