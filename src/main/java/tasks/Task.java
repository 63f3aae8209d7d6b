package tasks;

import java.io.IOException;

/** A download that can be cancelled from another thread. */
public interface Task {

    void download() throws IOException;

    void cancel();
}
