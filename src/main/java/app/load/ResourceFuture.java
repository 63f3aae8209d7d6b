package app.load;

import app.core.Resource;

/** The resource that a load gives. */
public class ResourceFuture extends Resource {

    public ResourceFuture(Object value) {
        super(value);
    }
}
