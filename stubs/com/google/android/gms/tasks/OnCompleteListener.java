// Stand-in for the tasks library's OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
  void onComplete(Task task);
}
