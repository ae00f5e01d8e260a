package wiring;

import java.util.Arrays;

import javax.inject.Provider;

/** Stands in for a Dagger factory: its object is made of the three sources' objects and its id. */
public final class CombinedProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider context;
    public final int id;

    public CombinedProvider(Provider first, Provider second, Provider context, int id) {
        this.first = first;
        this.second = second;
        this.context = context;
        this.id = id;
    }

    @Override
    public Object get() {
        return Arrays.asList(first.get(), second.get(), context.get(), id);
    }
}
