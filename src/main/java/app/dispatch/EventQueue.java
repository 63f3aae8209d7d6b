package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Hands each event sent to every listener, in order. */
public class EventQueue {
    public final List<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();

    public void send(int event, Object payload) {
        for (BiConsumer<Integer, Object> listener : listeners) {
            listener.accept(event, payload);
        }
    }
}
