// Stand-in for the JSON library's record reflection helper.
package delegates;

public class RecordHelper {}
