// Stand-in for Play services' dynamite module selection under another name (see dynamite.SelectionResult).
package modules;

import dynamite.SelectionResult;

public class VersionChoice extends SelectionResult {}
