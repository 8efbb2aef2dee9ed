// Stand-in for Firebase Performance's session module (the dependency-injection module of the session manager).
package modules;

public class SessionModule {}
