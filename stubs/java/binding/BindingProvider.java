package binding;

import java.util.Arrays;

import javax.inject.Provider;

/** Stands in for a Dagger binding factory: its object is made of its id and the source's object. */
public final class BindingProvider implements Provider {
    public final int id;
    public final Provider source;

    public BindingProvider(int id, Provider source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object get() {
        return Arrays.asList(id, source.get());
    }
}
