package app.io;

import com.app.music.notification.Notifier;

/** A transfer of limit bytes whose progress goes to notifier. */
public class Channel {
    public final Notifier notifier;
    private final long limit;

    public Channel(Notifier notifier, long limit) {
        this.notifier = notifier;
        this.limit = limit;
    }

    public long limit() {
        return limit;
    }
}
