// Stand-in for WorkManager's trackers as its runtime holds them.
package tracking;

import trackers.Trackers;

public class ConstraintTrackers extends Trackers {}
