// Stand-in for a sign-in library's credential store.
package storage;

public interface DataStore {}
