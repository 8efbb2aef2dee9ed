// Stand-in for the dependency-injection library's null check under another name (see inject.Checks).
package di;

import inject.Checks;

public final class ProvisionChecks {
  public static void checkProvided(Object provided) {
    Checks.checkNotNull(provided);
  }
}
