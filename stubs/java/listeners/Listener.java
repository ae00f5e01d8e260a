package listeners;

/** Stands in for a library listener that is told to reset. */
public interface Listener {
    void reset();
}
