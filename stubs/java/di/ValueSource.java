package di;

/** Stands in for Dagger's javax.inject.Provider. */
public interface ValueSource {
    Object provideContext();
}
