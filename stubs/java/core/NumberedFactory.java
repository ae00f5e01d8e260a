package core;

/** Stands in for a library's numbered lambda class: one class, several behaviours picked by id. */
public class NumberedFactory {
    public final int id;

    public NumberedFactory(int id) {
        this.id = id;
    }
}
