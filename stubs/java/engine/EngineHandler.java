package engine;

import java.util.Arrays;

import javax.inject.Provider;

/** Stands in for a Dagger factory: its object is made of the context. */
public final class EngineHandler implements Provider {
    public final Provider context;

    public EngineHandler(Provider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return Arrays.asList(context.get());
    }
}
