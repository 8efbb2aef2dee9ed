// Stand-in for a host callback type: named by the host settings only.
package callbacks;

public interface HostCallback {}
