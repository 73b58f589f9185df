// Stand-in for EasyPlayer's EasyPlayerClient (org.easydarwin.video), a vendor native RTSP player
// AAR that is not served. The receiver's camera stream is a device that can't be had here: the
// client keeps its state and shows no frames.
package org.easydarwin.video;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.TextureView;

public class EasyPlayerClient {
    private final Context context;
    private final TextureView surfaceView;
    private final ResultReceiver receiver;
    private String url;
    private boolean playing;

    public EasyPlayerClient(Context context, TextureView surfaceView, ResultReceiver receiver, Object callback) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.receiver = receiver;
    }

    /**
     * Only url is kept; the stream type, credentials and recordPath are ignored here, while the
     * real client uses them to open and record the stream.
     */
    public int start(String url, int type, int mediaType, int sendOption, String user, String pwd, String recordPath) {
        this.url = url;
        playing = url != null && !url.isEmpty();
        return playing ? 0 : -1;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void stop() {
        playing = false;
        url = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
