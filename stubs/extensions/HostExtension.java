// Stand-in for a host extension type: named by the host settings only.
package extensions;

public interface HostExtension {}
