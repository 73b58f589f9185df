// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), a native RTSP/FFmpeg
// player that is not served on Maven Central. The receiver's camera stream is a device that
// can't be had here: this player keeps its options and state and shows no frames; a data source
// that is not an rtsp/http/file URL is refused as the real player refuses it.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, Object> options = new HashMap<>();
    private String dataSource;
    private boolean playing;
    private boolean released;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    public static void native_profileEnd() {
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public Object getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    /**
     * setSpeed, setVolume, setAudioStreamType, setDisplay and setSurface do nothing here, while
     * the real player applies them to playback and rendering.
     */
    public void setSpeed(float speed) {
    }

    public void setVolume(float left, float right) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || !path.matches("^(rtsp|rtmp|http|https|file)://.*|^/.*")) {
            throw new IOException("unsupported data source: " + path);
        }
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    /**
     * An error is only reported when no data source was set; otherwise nothing follows, and the
     * stored video-size listener is never called.
     */
    public void prepareAsync() {
        if (dataSource == null && onErrorListener != null) {
            onErrorListener.onError(this, 1, 0);
        }
    }

    public void start() {
        playing = !released && dataSource != null;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
