/*
 * Wraps a delegate sink so that each write also adds to a running byte count and queues a task on
 * a shared executor pool. The task carries the channel's notifier, the new total and the channel's
 * limit.
 */
package app.io;

import com.app.music.notification.Notifier;
import com.app.zhuaagytypo33.ProgressSinkNotifierTask;

import app.strings.hex2.Buffer;
import app.strings.hex2.Chunk;
import app.strings.hex2.Sink;

import strings.xor.quaternary.Registry;

public final class ProgressSink extends Sink {
    public long bytesWritten = 0;
    public final Channel channel;

    public ProgressSink(Channel channel, Buffer buffer) {
        super(buffer);
        this.channel = channel;
    }

    @Override
    public final void write(Chunk source, long byteCount) {
        // The delegate writes first. If it throws, bytesWritten stays the same and no task is
        // queued.
        this.delegate.write(source, byteCount);
        this.bytesWritten += byteCount;
        Notifier notification = this.channel.notifier;
        long limit = this.channel.limit();
        // The total is passed as a long value, so later writes do not change what an earlier task
        // reports.
        Registry.get(null).executor.pool().execute(new ProgressSinkNotifierTask(notification, this.bytesWritten, limit));
    }
}
