// Stand-in for Play services' API exception: carries the failed call's status.
package apierrors;

import com.google.android.gms.common.api.Status;

public class ApiFailure extends Exception {
  public final Status status;

  public ApiFailure(Status status) {
    super(status.code + ": ");
    this.status = status;
  }
}
