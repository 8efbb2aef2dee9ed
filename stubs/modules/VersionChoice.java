// Stand-in for Play services' dynamite module selection under another name (see dynamite.SelectionResult).
package modules;

public class VersionChoice extends dynamite.SelectionResult {}
