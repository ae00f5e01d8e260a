package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class ModeHandler {
    public final int id;

    public ModeHandler(int id) {
        this.id = id;
    }
}
