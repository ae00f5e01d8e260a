package di;

/** Stands in for Dagger's DoubleCheck: asks its source once and then gives the same object. */
public final class Memoizer implements ValueSource {
    public final ValueSource source;
    public Object value;
    public boolean done;

    public Memoizer(ValueSource source) {
        this.source = source;
    }

    public static ValueSource wrap(ValueSource source) {
        return new Memoizer(source);
    }

    @Override
    public synchronized Object provideContext() {
        if (!done) {
            value = source.provideContext();
            done = true;
        }
        return value;
    }
}
