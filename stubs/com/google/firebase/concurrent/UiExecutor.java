// Stand-in for a Firebase singleton component.
package com.google.firebase.concurrent;

public enum UiExecutor {
  INSTANCE
}
