package x6;

/** Stands in for an obfuscated numbered lambda class: one class, several behaviours picked by id. */
public class up0 {
    public final int a;

    public up0(int a) {
        this.a = a;
    }
}
