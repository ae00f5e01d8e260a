package engine;

import java.util.Arrays;

import di.ValueSource;

/** Stands in for a Dagger factory: its object is made of the context. */
public final class EngineHandler implements ValueSource {
    public final ValueSource context;

    public EngineHandler(ValueSource context) {
        this.context = context;
    }

    @Override
    public Object provideContext() {
        return Arrays.asList(context.provideContext());
    }
}
