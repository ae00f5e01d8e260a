package resources;

/** Stands in for a library's releasable resource. */
public interface Releasable {
    void release();
}
