package app.component;

/** The clock that dispatchers and signals keep. */
public final class Clock {}
