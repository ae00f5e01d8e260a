package flags;

import java.util.Arrays;

import javax.inject.Provider;

/** Stands in for a Dagger factory: its object is made of the context and the module's object. */
public final class DependentProvider implements Provider {
    public final Provider context;
    public final Provider module;

    public DependentProvider(Provider context, Provider module) {
        this.context = context;
        this.module = module;
    }

    @Override
    public Object get() {
        return Arrays.asList(context.get(), module.get());
    }
}
