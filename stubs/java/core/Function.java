package core;

/** Stands in for a library function interface (object to object). */
public interface Function {
    Object apply(Object item);
}
