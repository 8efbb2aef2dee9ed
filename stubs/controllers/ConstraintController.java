// Stand-in for WorkManager's constraint controller: applies to a work spec, constrained by its tracker's state.
package controllers;

import store.WorkSpec;
import trackers.ConstraintTracker;

public abstract class ConstraintController {
  public final ConstraintTracker tracker;

  protected ConstraintController(ConstraintTracker tracker) {
    this.tracker = tracker;
  }

  public abstract boolean hasConstraint(WorkSpec workSpec);

  public abstract boolean isConstrained(Object state);
}
