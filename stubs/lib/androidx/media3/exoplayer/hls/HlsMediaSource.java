// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls), which no registry serves: the members this app calls.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

/** A media source for a stream URL; it loads the stream through Media3's progressive media source. */
public final class HlsMediaSource extends WrappingMediaSource {

    HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));
        }
    }
}
