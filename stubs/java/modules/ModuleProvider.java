package modules;

import java.util.Arrays;

import di.ValueSource;

/** Stands in for a Dagger module factory: its object is made of its id and the context. */
public final class ModuleProvider implements ValueSource {
    public final int id;
    public final ValueSource context;

    public ModuleProvider(int id, ValueSource context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public Object provideContext() {
        return Arrays.asList(id, context.provideContext());
    }
}
