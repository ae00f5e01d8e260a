package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class ModeCallback {
    public final int id;

    public ModeCallback(int id) {
        this.id = id;
    }
}
