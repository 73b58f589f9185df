/*
 * Keeps one shared IjkMediaPlayer for a low-latency RTSP video stream and controls its lifecycle.
 * createPlayer builds and configures a player only when none exists. It then starts asynchronous
 * preparation and posts a network switch through NetworkUtil three seconds later. release either
 * tears the player down at once or arms a one-shot 60-second timer that does so. createPlayer
 * cancels that timer, so calling it again within the window keeps the same player. pause and start
 * act only on an existing player and do nothing when there is none.
 */
package com.garnovex.sdk4business.laser

import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.garnovex.app.App
import com.garnovex.sdk4business.util.NetworkUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.player.IjkMediaPlayer

object IjkPlayerManager {

    /**
     * The single player instance; null means no player exists, and both release paths set it back
     * to null so the next createPlayer builds a fresh one.
     */
    private var mPlayer: IjkMediaPlayer? = null
    /**
     * Subscription for a pending delayed release; release checks its disposed state so it does not
     * arm a second timer, and createPlayer disposes it to keep the current player alive.
     */
    private var releaseDisposable: Disposable? = null
    /**
     * Main-thread handler used only for the delayed network switch, so clearing its queue on
     * release drops a switch that has not run yet.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    val ijkMediaPlayer: IjkMediaPlayer?
        get() {
            return mPlayer
        }

    fun pause() {
        mPlayer?.apply {
            pause()
        }
    }

    fun start() {
        mPlayer?.apply {
            start()
        }
    }

    fun createPlayer() {
        // The delayed release is cancelled first, even when a player already exists; otherwise the
        // timer would later stop the player the caller is about to use.
        releaseDisposable?.dispose()
        if (mPlayer == null) {
            // The network reset happens only when a new player is built; the matching
            // changeMobileNetWork call is posted after preparation starts.
            NetworkUtil.resetNetWork(App.app)
            mPlayer = IjkMediaPlayer()
            mPlayer?.apply {
                setSpeed(0f)
                setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "start-on-prepared",
                    0
                );
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                val path = "rtsp://10.1.1.1:8554/south0"
                // The options inside this branch apply to an RTSP source, and all of them are set
                // before setDataSource and prepareAsync are called.
                if (!TextUtils.isEmpty(path)
                    && path.startsWith("rtsp")
                ) {
                    if (path.startsWith("rtsp")) {
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1)
                        setVolume(1f, 1f)
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0)
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "mediacodec-handle-resolution-change",
                            0
                        ) //默认是1，当视频宽高改变后，是否重新初始化解码器  如果开启(1)，在宽高改变后，会执行重新初始化 如果去掉或者设置为(0)，在宽高改变后，不会重新去初始化解码器
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "analyzeduration",
                            1
                        ) //优化Url连接速度
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "rtsp_transport",
                            "tcp"
                        ) //rtsp相关
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "analyzemaxduration",
                            100L
                        ) //播放前的探测时间
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "flush_packets",
                            1L
                        )

                        // start-on-prepared is set here and again further down; the last call,
                        // with 1, is the value left in place, so playback begins as soon as
                        // preparation completes without a separate start call.
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "start-on-prepared",
                            0
                        )
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1)
                        // Packet buffering off, a zero cached duration and the nobuffer flag
                        // together keep latency low: frames are passed on as they arrive rather
                        // than held back to smooth playback.
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0)
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "max-buffer-size",
                            0
                        ) //single video or audio

                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2) //min frames to stop cache
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "max_cached_duration",
                            0
                        ) //the max cache duration when your network is good

                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1) //无限读

                        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer")
                        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 200L) //播放前的探测Size
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 1L)
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "http-detect-range-support",
                            0
                        )
                        setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)
                        setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0)
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "framedrop",
                            5
                        ) //视频未成功同步的帧是否直接drop掉，如果渲染时间超过当前帧时间5帧，就丢弃该帧

                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "max-fps",
                            10L
                        ) //限制原始视频帧率
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 10L)
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "start-on-prepared",
                            1L
                        )
                        setOption(
                            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "probsize",
                            200L
                        ) //播放前的探测Size

                        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L) //清空dns

                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1L) //是否禁用音频流

                        // Skipping the stream-info probe, along with the small probesize and
                        // analyzeduration values, shortens the time from prepareAsync to the first
                        // frame.
                        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0L)
                    }
                    // An IOException from setDataSource is only printed; execution still goes on
                    // to prepareAsync and to posting the network switch.
                    try {
                        setDataSource(path)
                        // Size changes are only logged here; no view or layout is adjusted.
                        setOnVideoSizeChangedListener { _, width, height, sarNum, sarDen ->
                            LogUtils.d(width, height, sarNum, sarDen)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Preparation runs asynchronously, and with start-on-prepared left at 1 the
                    // stream starts by itself once it finishes.
                    prepareAsync()
                    // Three seconds after preparation begins, the network is switched through
                    // NetworkUtil; release removes this callback if the player is torn down first.
                    mHandler.postDelayed({
                        NetworkUtil.changeMobileNetWork(App.app)
                    }, 3000)
                }
            }
        }
    }

    /* needDelay为true时延时60s再释放播放器，needDelay为false时立即释放。
     * 这样会有个缺点，就是如果用户在60s内回到页面，数据缓冲源还是之前的老数据。
     */
    @SuppressLint("CheckResult")
    fun release(needDelay: Boolean = true) {
        // Cases: needDelay false releases any player at once; needDelay true while a timer is
        // still pending does nothing, so repeated calls do not push the 60 s deadline back;
        // needDelay true with no timer (null or already disposed) arms a new one. The immediate
        // path leaves a pending timer running, but its completion then finds mPlayer null and does
        // nothing.
        if (releaseDisposable?.isDisposed == false || !needDelay) {
            if (!needDelay) {
                mPlayer?.apply {
                    stop()
                    // Teardown order is stop, release, clear the field, end native profiling, and
                    // last clear the handler so a network switch still queued from createPlayer no
                    // longer runs.
                    release()
                    mPlayer = null
                    IjkMediaPlayer.native_profileEnd();
                    mHandler.removeCallbacksAndMessages(null)
                }
            }
        } else {
            // intervalRange(0, 1, 60, 0, SECONDS) emits a single value after a 60-second initial
            // delay and then completes; only the completion is used, observed on the main thread,
            // where the teardown runs.
            releaseDisposable =
                Flowable.intervalRange(0, 1, 60, 0, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete { // 在60s后执行释放
                        Log.e("IjkplayManager", "release")
                        mPlayer?.apply {
                            stop()
                            release()
                            mPlayer = null
                            IjkMediaPlayer.native_profileEnd();
                            mHandler.removeCallbacksAndMessages(null)
                        }
                    }.subscribe()
        }
    }
}
