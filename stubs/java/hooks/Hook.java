package hooks;

/** Stands in for a library hook that makes a fresh state. */
public interface Hook {
    Object createState();
}
