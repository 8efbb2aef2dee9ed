// Stand-in for the error-report library's (Rollbar's) provider interface: gives the value it holds.
package com.rollbar.notifier.provider;

public interface Provider {
  Object provide();
}
