/*
 * Keeps experiments in a copy-on-write list and hands out snapshots. snapshot() copies the current
 * array into a FixedList, so later changes never show in a snapshot already taken.
 */
package app.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The experiments that the SDK runs; signals carry a snapshot of them. */
public final class ExperimentRegistry {
  static final List experiments = new CopyOnWriteArrayList();

  private ExperimentRegistry() {}

  public static List snapshot() {
    return FixedList.of(experiments.toArray());
  }
}
