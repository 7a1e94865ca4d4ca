/*
 * Okio source wrapper that counts the bytes passing through and pushes the download percentage
 * into the fragment's mProgress subject. For example, 500 of 2000 bytes read gives 500 * 100 /
 * 2000 = 25.
 */
package com.brivivel.android.app.fragments.guide;

import java.io.IOException;

class InteractiveMapFragment$4 extends okio.ForwardingSource {
  final InteractiveMapFragment fragment;

  final long contentLength;

  long bytesRead = 0;

  InteractiveMapFragment$4(InteractiveMapFragment fragment, okio.Source source, long contentLength) {
    super(source);
    this.fragment = fragment;
    this.contentLength = contentLength;
  }

  @Override
  public long read(okio.Buffer sink, long byteCount) throws IOException {
    long bytesCount = super.read(sink, byteCount);
    bytesRead += bytesCount;
    // set progress value, make loading more interactive for user
    fragment.mProgress.onNext(Integer.valueOf((int) (bytesRead * 100 / contentLength)));
    return bytesCount;
  }
}
