// Stand-in for Fresco's producer extras map.
package extras;

import java.util.HashMap;

public class ExtraMap extends HashMap<String, String> {}
