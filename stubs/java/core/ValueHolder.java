package core;

/** Stands in for a library holder of one value (a Tink primitive's key, a Dagger module's context). */
public class ValueHolder {
    public Object value;

    public ValueHolder(KeyMaterial value) {
        this.value = value;
    }
}
