/*
 * Counts bytes as the wrapped entity writes itself and turns each count into a percentage of the
 * entity's content length for a ProgressListener. writeTo puts a FilterOutputStream between the
 * entity and the real stream. Both write overloads pass the bytes on first, then update the
 * running total and report.
 */
package com.dorneto.waa.helpers;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.HttpEntityWrapper;

/**
 * Wraps an entity and reports to the listener, while the entity is written, the percentage
 * (0-100) of its content length sent so far.
 */
public class HttpEntityProgress extends HttpEntityWrapper {
    private final ProgressListener progressListener;

    public HttpEntityProgress(HttpEntity entity, ProgressListener progressListener) {
        super(entity);
        this.progressListener = progressListener;
    }

    @Override
    public void writeTo(OutputStream outStream) throws IOException {
        final long total = getContentLength();
        super.writeTo(new FilterOutputStream(outStream) {
            // The counter belongs to one writeTo call, so each write of the entity counts from
            // zero.
            private long sent;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                sent += len;
                // Integer division: 4096 of 10000 bytes gives 40. The listener is called after
                // every write, so it can hear the same percentage many times.
                progressListener.transferred(sent * 100 / total);
            }

            @Override
            public void write(int b) throws IOException {
                out.write(b);
                sent++;
                progressListener.transferred(sent * 100 / total);
            }
        });
    }

    public interface ProgressListener {
        void transferred(long percent);
    }
}
