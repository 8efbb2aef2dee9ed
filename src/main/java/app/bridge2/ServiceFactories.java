/*
 * Six shared SwitchFactory instances, each built with a different consecutive integer argument and
 * kept in static final fields so that callers reuse the same objects.
 */
package app.bridge2;

import dispatch.SwitchFactory;

public abstract class ServiceFactories {

    public static final SwitchFactory FIRST = new SwitchFactory(9);
    public static final SwitchFactory SECOND = new SwitchFactory(10);
    public static final SwitchFactory THIRD = new SwitchFactory(11);
    public static final SwitchFactory FOURTH = new SwitchFactory(12);
    public static final SwitchFactory FIFTH = new SwitchFactory(13);
    public static final SwitchFactory SIXTH = new SwitchFactory(14);
}
