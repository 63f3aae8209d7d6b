package strings.xor.quaternary;

import app.concurrent.ThreadExecutor;

/** The app's shared services. */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    public final ThreadExecutor executor = new ThreadExecutor();

    /** The shared registry, whatever the context. */
    public static Registry get(Object context) {
        return INSTANCE;
    }
}
