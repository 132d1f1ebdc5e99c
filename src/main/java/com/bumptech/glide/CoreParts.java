/*
 * Two static providers that each build a new CoreComponent on every get(). Neither caches, and
 * both yield the same type.
 */
package com.bumptech.glide;

import app.component.CoreComponent;
import app.component.ValueProvider;

/** Providers of two core parts: a part of the core component and its signals task. */
public final class CoreParts {
  public static final ValueProvider corePart = () -> new CoreComponent();

  public static final ValueProvider signalsTask = () -> new CoreComponent();

  private CoreParts() {}
}
