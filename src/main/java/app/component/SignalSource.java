package app.component;

/** The common type of the signal sources that an ad request reads. */
public interface SignalSource {}
