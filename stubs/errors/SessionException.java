// Stand-in for a sign-in library's session failure.
package errors;

public class SessionException extends Exception {}
