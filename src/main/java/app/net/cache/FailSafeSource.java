/*
 * Forwards writes, flushes and close to a delegate sink until the first IOException. That error
 * sets failed and goes to handleError; afterwards writes are discarded, and flush and close return
 * without reaching the delegate.
 */
package app.net.cache;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

public class FailSafeSource extends ForwardingSink {
    public boolean failed;

    public FailSafeSource(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping consumes the bytes, so the caller's buffer drains just as it would after a
            // real write.
            source.skip(byteCount);
            return;
        }
        try {
            delegate().write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            handleError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            handleError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            delegate().flush();
        } catch (IOException e) {
            this.failed = true;
            handleError(e);
        }
    }

    public void handleError(IOException e) {
        throw null;
    }
}
