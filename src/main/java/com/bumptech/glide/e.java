package com.bumptech.glide;

import app.component.CoreComponent;
import app.component.ValueProvider;

/** Providers of two core parts: g, a part of the core component; h, its signals task. */
public final class e {
  public static final ValueProvider g = () -> new CoreComponent();

  public static final ValueProvider h = () -> new CoreComponent();

  private e() {}
}
