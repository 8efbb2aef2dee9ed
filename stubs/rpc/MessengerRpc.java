// Stand-in for Play services' messenger RPC: the Play services version it talks to (0 until known).
package rpc;

public final class MessengerRpc {
  public static int version;
}
