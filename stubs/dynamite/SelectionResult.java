// Stand-in for Play services' dynamite module selection: the versions seen and the choice (-1 local, 1 remote, 0 none).
package dynamite;

public class SelectionResult {
  public int localVersion;
  public int remoteVersion;
  public int selection;
}
