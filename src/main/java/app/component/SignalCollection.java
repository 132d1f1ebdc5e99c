/*
 * Holds a list of collectors and a kind number as given. It does no collecting itself.
 */
package app.component;

import java.util.List;

/** The collectors whose signals an ad request carries. */
public final class SignalCollection {
  final List collectors;

  final int kind;

  public SignalCollection(List collectors, int kind) {
    this.collectors = collectors;
    this.kind = kind;
  }
}
