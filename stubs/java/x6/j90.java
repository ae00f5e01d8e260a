package x6;

/** Stands in for an obfuscated numbered lambda class: one class, several behaviours picked by id. */
public class j90 {
    public final int a;

    public j90(int a) {
        this.a = a;
    }
}
