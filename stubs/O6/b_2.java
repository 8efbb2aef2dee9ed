// Stand-in for a Firebase event.
package O6;

public class b_2 {}
