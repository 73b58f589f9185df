/*
 * Plays short prompt sounds through a shared SoundPool, and records or plays back microphone
 * audio. Each load method maps one of the fixed keys below to the id SoundPool returns. Each play
 * method looks the key up and does nothing when that sound was never loaded, so load calls must
 * come first. Recording uses one MediaRecorder kept in a field from startRecord to stopRecord, and
 * playback one MediaPlayer that each new playRecord call replaces.
 */
package com.garnovex.sdk4business.manage;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundManager {

    private static SoundManager s_soundManager;
    private SoundPool soundPool;
    /**
     * Key constant to SoundPool sound id; loading under a key already present replaces its id,
     * e.g. loadData and loadSmoothOverData both write smooth_over.
     */
    private Map<Integer, Integer> soundMap;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;

    /**
     * Map keys, not sound ids; they only need to be distinct.
     */
    final private int stakeSound = 0;

    final private int save_one = 1;

    // 平滑
    final private int smooth_over = 7;

    final private int GpsState_0 = 2;

    final private int GpsState_1 = 3;

    final private int GpsState_2 = 4;

    final private int GpsState_3 = 5;

    final private int GpsState_4 = 6;

    final private int nearSound = 8;
    final private int checkRodHeightSound = 9;
    final private int overrunPromptSound = 10;
    final private int unfixedSolutionSound = 11;

    public static SoundManager getInstance() {
        if (s_soundManager == null) {
            s_soundManager = new SoundManager();
            // Up to 5 simultaneous streams on the music stream, created once with the instance.
            s_soundManager.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            s_soundManager.soundMap = new HashMap<Integer, Integer>();

        }
        return s_soundManager;
    }

    public void loadData(Context context, int saveResourceId, int stakeResourceId) {
        // SoundPool.load returns at once and decodes in the background, so a play call right after
        // it may find the sound not ready.
        soundMap.put(save_one, soundPool.load(context, saveResourceId, 1));
        soundMap.put(smooth_over, soundPool.load(context, stakeResourceId, 2));
    }

    /**
     * All five are loaded together; playGpsStateSound relies on this by checking only GpsState_0.
     */
    public void LoadGpsStateSound(Context context, int gpsResourceId0, int gpsResourceId1, int gpsResourceId2, int gpsResourceId3, int gpsResourceId4) {
        soundMap.put(GpsState_0, soundPool.load(context, gpsResourceId0, 1));
        soundMap.put(GpsState_1, soundPool.load(context, gpsResourceId1, 1));
        soundMap.put(GpsState_2, soundPool.load(context, gpsResourceId2, 1));
        soundMap.put(GpsState_3, soundPool.load(context, gpsResourceId3, 1));
        soundMap.put(GpsState_4, soundPool.load(context, gpsResourceId4, 1));
    }

    //加载平滑完成的声音
    public void loadSmoothOverData(Context context, int resourceId) {
        soundMap.put(smooth_over, soundPool.load(context, resourceId, 2));
    }

    public void loadStakeSound(Context context, int resourceId) {
        soundMap.put(stakeSound, soundPool.load(context, resourceId, 1));
    }

    public void loadNearSound(Context context, int resourceId) {
        soundMap.put(nearSound, soundPool.load(context, resourceId, 1));
    }

    public void loadCheckRodHeightSound(Context context, int resourceId) {
        soundMap.put(checkRodHeightSound, soundPool.load(context, resourceId, 1));
    }

    public void loadOverrunPromptSound(Context context, int resourceId) {
        soundMap.put(overrunPromptSound, soundPool.load(context, resourceId, 1));
    }

    public void loadUnfixedSolutionSound(Context context, int resourceId) {
        soundMap.put(unfixedSolutionSound, soundPool.load(context, resourceId, 1));
    }

    public void playSaveOne() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(save_one))
            return;
        // Full volume on both channels, priority 0, no loop, normal rate.
        soundPool.play(soundMap.get(save_one), 1, 1, 0, 0, 1);
    }

    public void playSmoothOver() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(smooth_over))
            return;
        soundPool.play(soundMap.get(smooth_over), 1, 1, 0, 0, 1);
    }

    /**
     * Maps a fix code to a sound: 0, 1 and 2 to GpsState_0 to GpsState_2, 4 and 8 both to
     * GpsState_4, 5 to GpsState_3. Any other code, e.g. 3, leaves -1 and plays nothing.
     */
    public void playGpsStateSound(int gpsFix) {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(GpsState_0))
            return;
        int play_sound_id = -1;
        switch (gpsFix) {
            case 0:  //  没解
                play_sound_id = soundMap.get(GpsState_0);
                break;

            case 1:  //  单点解
                play_sound_id = soundMap.get(GpsState_1);
                break;

            case 2:  //  差分解
                play_sound_id = soundMap.get(GpsState_2);
                break;

            case 4:  //  固定解
                play_sound_id = soundMap.get(GpsState_4);
                break;

            case 5:  //  浮点解
                play_sound_id = soundMap.get(GpsState_3);
                break;

            case 8:  //  航点解
                play_sound_id = soundMap.get(GpsState_4);
                break;
        }

        if (play_sound_id <= 0)
            return;
        soundPool.play(play_sound_id, 1, 1, 0, 0, 1);
    }

    public void playStakeSound() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(stakeSound))
            return;
        soundPool.play(soundMap.get(stakeSound), 1, 1, 0, 0, 1);
    }

    public void playCheckRodHeightSound() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(checkRodHeightSound))
            return;
        soundPool.play(soundMap.get(checkRodHeightSound), 1, 1, 0, 0, 1);
    }

    public void playNearSound() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(nearSound))
            return;
        soundPool.play(soundMap.get(nearSound), 1, 1, 0, 0, 1);
    }

    public void playOverrunPromptSound() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(overrunPromptSound))
            return;
        soundPool.play(soundMap.get(overrunPromptSound), 1, 1, 0, 0, 1);
    }

    public void playUnfixedSolutionSound() {
        if (soundMap == null)
            return;
        if (!soundMap.containsKey(unfixedSolutionSound))
            return;
        soundPool.play(soundMap.get(unfixedSolutionSound), 1, 1, 0, 0, 1);
    }

    //  开始录音
    public void startRecord(String filePath) {
        if (filePath == null) {
            return;
        }
        if (filePath.isEmpty()) {
            return;
        }

        // MediaRecorder requires this order: source, then output format, then file and encoder,
        // then prepare and start; setting the encoder before the format throws.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(filePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            // If prepare fails the recorder is released and cleared, so no recording runs.
            mRecorder.prepare();
        } catch (IOException e) {
            mRecorder.release();
            mRecorder = null;
            return;
        }
        mRecorder.start();
    }

    //  停止录音
    public void stopRecord() {
        // Expects a recorder started by startRecord; mRecorder is null before that or after a
        // failed prepare.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
    }

    //  播放声音
    public void playRecord(String filePath) {
        // A null or empty path returns before the old player is touched, so earlier playback
        // continues.
        if (filePath == null) {
            return;
        }
        if (filePath.isEmpty()) {
            return;
        }

        //  停止之前的播放
        if (mPlayer != null) {
            // Releasing stops any earlier playback and frees its player before a new one takes the
            // field.
            mPlayer.release();
            mPlayer = null;
        }

        mPlayer = new MediaPlayer();
        // prepare is synchronous here, so start follows once the file is ready; on an IO error the
        // player stays in the field unstarted and the next call releases it.
        try {
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
        }
    }

}
