// Stand-in for Play services' result interface.
package Q4;

import com.google.android.gms.common.api.Status;

public interface o_2 {
  Status d();
}
