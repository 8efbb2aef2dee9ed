// Stand-in for Firebase's UI-thread executor: only its single instance, handed out as a component.
package com.google.firebase.concurrent;

public enum UiExecutor {
  INSTANCE
}
