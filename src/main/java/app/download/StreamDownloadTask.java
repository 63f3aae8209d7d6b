/*
 * Downloads one indexed resource: download() fetches a response, posts its URL through the
 * handler, then lets a StreamLoader read into the output until it returns -1 or cancel() sets the
 * volatile flag from another thread. Seek requests stored in position and pendingSeek are applied
 * between reads, and the response is closed however the method ends.
 */
package app.download;

import android.os.Handler;

import com.app.music.fragment.FragmentHost;
import com.app.zhuaagytypo33.ResponseCallback;

import java.io.IOException;

import app.resource.decode.ResponseSource;
import app.text.DataSpec;
import app.text.DownloadOutput;
import app.text.PositionHolder;
import app.util.HandlerFactory;
import tasks.Task;

public final class StreamDownloadTask implements Task {

    public final Handler handler;

    public final DownloadConfig source;
    public final int index;
    public final FragmentHost fragment;
    public final DownloadOutput output;
    public final ResponseSource responseSource;
    public volatile boolean cancelled;
    public volatile long position;
    public volatile long pendingSeek;
    public StreamLoader loader;

    public StreamDownloadTask(int index, DownloadConfig source, FragmentHost fragment,
                              DownloadOutput output, ResponseSource responseSource) {
        this.index = index;
        this.source = source;
        this.fragment = fragment;
        this.output = output;
        this.handler = HandlerFactory.createHandler(null);
        this.responseSource = responseSource;
        // no seek pending
        this.pendingSeek = -9223372036854775807L;
    }

    @Override
    public final void download() throws IOException {

        Response resourceResponse = null;
        try {
            resourceResponse = responseSource.getResponse(index);
            String responseUrl = resourceResponse.getUrl();

            handler.post(new ResponseCallback(this, responseUrl, resourceResponse, 14));
            DataSpec spec = new DataSpec(resourceResponse, 0L, -1L);

            loader = new StreamLoader(source.bufferSize, index);
            loader.init(output);
            while (!cancelled) {
                if (pendingSeek != -9223372036854775807L) {
                    loader.seek(position, pendingSeek);
                    // Resetting right after the seek applies each request once; a request set
                    // during a read waits for the next pass.
                    pendingSeek = -9223372036854775807L;
                }
                // A new PositionHolder is passed on every read; only -1 ends the loop.
                int read = loader.read(spec, new PositionHolder());
                if (read == -1) {
                    break;
                }
            }
        } finally {
            // Runs on normal end, on cancel and on exception alike.
            com.bumptech.glide.CloseUtil.closeQuietly(resourceResponse);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
