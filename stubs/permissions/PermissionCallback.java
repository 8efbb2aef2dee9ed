// Stand-in for React Native's permission listener type.
package permissions;

public interface PermissionCallback {}
