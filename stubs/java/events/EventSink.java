package events;

/** Stands in for a library sink that disposes of what it is given. */
public interface EventSink {
    void dispose(Object o);
}
