// Stand-in for the HTTP client's response: status code, headers and body.
package http;

public final class Response {
  public final int code;
  public final Headers headers;
  public final ResponseBody body;

  public Response(int code, Headers headers, ResponseBody body) {
    this.code = code;
    this.headers = headers;
    this.body = body;
  }
}
