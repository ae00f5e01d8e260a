package x6;

/** Stands in for an obfuscated numbered lambda class: one class, several behaviours picked by id. */
public class m70 {
    public final int a;

    public m70(int a) {
        this.a = a;
    }
}
