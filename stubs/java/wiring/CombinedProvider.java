package wiring;

import java.util.Arrays;

import di.ValueSource;

/** Stands in for a Dagger factory: its object is made of the three sources' objects and its id. */
public final class CombinedProvider implements ValueSource {
    public final ValueSource first;
    public final ValueSource second;
    public final ValueSource context;
    public final int id;

    public CombinedProvider(ValueSource first, ValueSource second, ValueSource context, int id) {
        this.first = first;
        this.second = second;
        this.context = context;
        this.id = id;
    }

    @Override
    public Object provideContext() {
        return Arrays.asList(first.provideContext(), second.provideContext(), context.provideContext(), id);
    }
}
