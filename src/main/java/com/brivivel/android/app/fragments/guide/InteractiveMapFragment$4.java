package com.brivivel.android.app.fragments.guide;

import java.io.IOException;

/**
 * Source wrapper that reports download progress as a percentage.
 */
class InteractiveMapFragment$4 extends f.j {
  final InteractiveMapFragment fragment;

  final long contentLength;

  long bytesRead = 0;

  InteractiveMapFragment$4(InteractiveMapFragment fragment, f.t source, long contentLength) {
    super(source);
    this.fragment = fragment;
    this.contentLength = contentLength;
  }

  @Override
  public long a(f.d_2 sink, long byteCount) throws IOException {
    // Read returns -1 at end of stream, which would subtract one from the total.
    long bytesCount = super.a(sink, byteCount);
    bytesRead += bytesCount;
    // set progress value, make loading more interactive for user
    fragment.mProgress.a(Integer.valueOf((int) (bytesRead * 100 / contentLength)));
    return bytesCount;
  }
}
