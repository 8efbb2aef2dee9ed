// Stand-in for WorkManager's formatter naming a controller by its class.
package constraints;

import kotlin.jvm.functions.Function1;

public final class ControllerNameFormatter implements Function1<Object, String> {
  public static final ControllerNameFormatter INSTANCE = new ControllerNameFormatter();

  @Override
  public String invoke(Object controller) {
    return controller.getClass().getSimpleName();
  }
}
