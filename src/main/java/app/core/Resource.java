package app.core;

/** A decoded value: a bitmap, a drawable. */
public class Resource {
    private final Object value;

    public Resource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
