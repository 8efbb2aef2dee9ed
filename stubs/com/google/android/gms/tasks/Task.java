// Stand-in for the tasks library's Task: finished with a result or an exception.
package com.google.android.gms.tasks;

public abstract class Task {
  public abstract boolean isSuccessful();

  public abstract Object getResult();

  public abstract Exception getException();
}
