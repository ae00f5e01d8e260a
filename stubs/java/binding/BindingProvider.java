package binding;

import java.util.Arrays;

import di.ValueSource;

/** Stands in for a Dagger binding factory: its object is made of its id and the source's object. */
public final class BindingProvider implements ValueSource {
    public final int id;
    public final ValueSource source;

    public BindingProvider(int id, ValueSource source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object provideContext() {
        return Arrays.asList(id, source.provideContext());
    }
}
