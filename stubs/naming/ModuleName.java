// Stand-in for a module library's module name.
package naming;

public record ModuleName(String name) {}
