package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class IndexedFactory {
    public final int id;

    public IndexedFactory(int id) {
        this.id = id;
    }
}
