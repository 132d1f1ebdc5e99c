/*
 * Holds four parts of an ad request exactly as given. It has no logic, so what each part means is
 * set by whoever constructs it.
 */
package app.component;

/** Builds ad requests from four parts; the two callers pass different ones. */
public final class RequestBuilder {
  final Object first;

  final Object second;

  final Object third;

  final Object fourth;

  public RequestBuilder(Object first, Object second, Object third, Object fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
