// Stand-in for AndroidX's emoji load callback.
package callbacks;

import emoji.EmojiMetadata;

public interface LoadCallback {
  void onLoaded(EmojiMetadata metadata);

  void onFailed(Throwable error);
}
