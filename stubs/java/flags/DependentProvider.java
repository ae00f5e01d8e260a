package flags;

import java.util.Arrays;

import di.ValueSource;

/** Stands in for a Dagger factory: its object is made of the context and the module's object. */
public final class DependentProvider implements ValueSource {
    public final ValueSource context;
    public final ValueSource module;

    public DependentProvider(ValueSource context, ValueSource module) {
        this.context = context;
        this.module = module;
    }

    @Override
    public Object provideContext() {
        return Arrays.asList(context.provideContext(), module.provideContext());
    }
}
