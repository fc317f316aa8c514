/*
 * Passes a response body through to the caller while copying every chunk read into a cache writer
 * sink, so the body is cached as it is consumed. Reaching end of stream closes the writer. A read
 * error, or a close before the rest of the body can be drained, aborts the cache request through
 * the failure callback cast to OkHttp's CacheRequest. The failed flag makes these outcomes
 * mutually exclusive and one-time.
 */
package app.net.cache;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;

import okhttp3.internal.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheSource implements Source {
    public final BufferedSink cacheWriter;
    public final CacheFailureCallback failureCallback;
    /**
     * Set once the writer has been closed or the request aborted, so neither happens twice and
     * close skips draining.
     */
    public boolean failed;
    public final BufferedSource source;

    public CacheSource(CacheInterceptor interceptor, BufferedSource source, CacheFailureCallback failureCallback, BufferedSink cacheWriter) {
        this.source = source;
        this.failureCallback = failureCallback;
        this.cacheWriter = cacheWriter;
    }

    @Override
    public void close() throws IOException {
        // Util.discard drains the unread rest through read, which still mirrors it into the cache;
        // if that fails or exceeds 100 ms, the partial entry is aborted.
        if (!this.failed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.failed = true;
            ((CacheRequest) this.failureCallback).abort();
        }
        this.source.close();
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.failed) {
                this.failed = true;
                ((CacheRequest) this.failureCallback).abort();
            }
            throw e;
        }
        // -1 means end of stream: the whole body has been mirrored, so the writer is closed
        // exactly once.
        if (bytesRead == -1) {
            if (!this.failed) {
                this.failed = true;
                this.cacheWriter.close();
            }
            return -1L;
        }
        // Mirror the bytes just read into the cache body.
        sink.copyTo(this.cacheWriter.buffer(), sink.size() - bytesRead, bytesRead);
        // The copy above takes the tail of sink: with 10 bytes already buffered and 5 just read,
        // size is 15 and bytes 10 to 14 are copied. Only full segments are pushed here; any
        // remainder goes out when the writer is closed.
        this.cacheWriter.emitCompleteSegments();
        return bytesRead;
    }
}
