// Stand-in for React Native's network resource loader: streams a GET of the url to the inspector listener.
package network;

import app.proxy.TypedHolder;
import calls.RealCall;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

public final class NetworkResourceLoader {
  public static void load(String url, InspectorNetworkRequestListener listener) {
    new RealCall(url).enqueue(new TypedHolder(13, listener));
  }
}
