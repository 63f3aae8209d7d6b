package app.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/** The latest traces by id, at most capacity of them. */
public class TraceCache extends LinkedHashMap<Integer, String> {
    public final int capacity;

    public TraceCache(int capacity) {
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Integer, String> eldest) {
        return size() > capacity;
    }
}
