// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), a native video player
// library that is not served on Maven Central: only the listener types the SDK uses.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }
}
