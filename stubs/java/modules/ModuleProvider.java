package modules;

import java.util.Arrays;

import javax.inject.Provider;

/** Stands in for a Dagger module factory: its object is made of its id and the context. */
public final class ModuleProvider implements Provider {
    public final int id;
    public final Provider context;

    public ModuleProvider(int id, Provider context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public Object get() {
        return Arrays.asList(id, context.get());
    }
}
