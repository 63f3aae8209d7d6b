/*
 * A checked exception carrying only a message, so callers must declare or catch it.
 */
package app.errors;

public class RenderException extends Exception {

    public RenderException(String message) {
        super(message);
    }
}
