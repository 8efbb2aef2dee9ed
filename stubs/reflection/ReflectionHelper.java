// Stand-in for the JSON library's reflection helper: names a constructor with its parameter types.
package reflection;

import delegates.RecordHelper;

import java.lang.reflect.Constructor;
import java.util.StringJoiner;

public final class ReflectionHelper {
  public static final RecordHelper recordHelper = new RecordHelper();

  public static String constructorToString(Constructor constructor) {
    StringJoiner params = new StringJoiner(", ", "(", ")");
    for (Class<?> type : constructor.getParameterTypes()) params.add(type.getSimpleName());
    return constructor.getDeclaringClass().getName() + params;
  }
}
