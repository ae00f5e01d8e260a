package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class ModeListener {
    public final int id;

    public ModeListener(int id) {
        this.id = id;
    }
}
