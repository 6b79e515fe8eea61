// Stand-in for ExoPlayer 2 (no served version has the members the app calls); a renderer, so no decoding.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
