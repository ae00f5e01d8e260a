package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class IndexedPool {
    public final int id;

    public IndexedPool(int id) {
        this.id = id;
    }
}
