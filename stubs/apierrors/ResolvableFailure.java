// Stand-in for Play services' resolvable API exception: starts the status' resolution for a result.
package apierrors;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

public class ResolvableFailure extends ApiFailure {
  public ResolvableFailure(Status status) {
    super(status);
  }

  public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    activity.startIntentSenderForResult(status.resolution.getIntentSender(), requestCode, null, 0, 0, 0);
  }
}
