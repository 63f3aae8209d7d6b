/*
 * Wraps one int code, fixed at construction and never changed afterwards.
 */
package app.dispatch;

public class Signal {
    public final int code;

    public Signal(int code) {
        this.code = code;
    }
}
