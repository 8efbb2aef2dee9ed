// Stand-in for AndroidX's ActivityResultCallback under this name.
package result;

public interface ResultCallback {
  void onRequestPermissionsResult(Object result);
}
