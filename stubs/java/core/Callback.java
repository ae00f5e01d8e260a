package core;

/** Stands in for a library callback marker interface (no members are called). */
public interface Callback {
}
