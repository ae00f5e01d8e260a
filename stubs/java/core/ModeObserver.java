package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class ModeObserver {
    public final int id;

    public ModeObserver(int id) {
        this.id = id;
    }
}
