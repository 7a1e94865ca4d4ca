package com.brivivel.android.app.utils;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressDownloader implements Downloader {

    private final Downloader delegate;
    final ImageLoadingListener listener;

    /**
     * Progress callback, when given image (by uri) loads by some percentage
     */
    public interface ImageLoadingListener {
        void onLoadProgress(Uri uri, int progress);
    }

    /**
     * Wraps {@link Downloader} to intercept image loading progress.
     */
    public ProgressDownloader(Downloader delegate, ImageLoadingListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public Downloader.Response load(final Uri uri, int networkPolicy) throws IOException {
        final Downloader.Response response = delegate.load(uri, networkPolicy);
        final long contentLength = response.getContentLength();

        Source source = Okio.source(response.getInputStream());
        final BufferedSource bufferedSource = Okio.buffer(new ForwardingSource(source) {
            private long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadInThisChunk = super.read(sink, byteCount);
                // End of stream always reports 100, even when the length was unknown.
                if (bytesReadInThisChunk == -1) {
                    listener.onLoadProgress(uri, 100);
                }
                else {
                    bytesRead += bytesReadInThisChunk;
                    // For example, 512 of 2048 bytes gives 25. An unknown or zero length (-1 or 0)
                    // reports no intermediate progress.
                    if (contentLength > 0) {
                        listener.onLoadProgress(uri, (int) ((bytesRead * 100L) / contentLength));
                    }
                }
                return bytesReadInThisChunk;
            }
        });
        // The wrapped response is marked as not cached, while the delegate's length is kept.
        return new Downloader.Response(bufferedSource.inputStream(), false, contentLength);
    }

    /** {@inheritDoc} Shutdown doesn't do anything except passing further */
    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
