// Stand-in for Firebase's library version entry.
package j7;

public class a_2 {}
