/* Stand-in for ExoPlayer 2.9's SimpleExoPlayer. It renders nothing: prepare()
 * loads the source and reports BUFFERING, then READY or the load error, to the listeners later on
 * the main looper. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long contentPosition;

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        report(STATE_BUFFERING, null);
        try {
            // The source is read here on the caller's thread, while ExoPlayer loads on its
            // playback thread. Only the state reports wait for the main looper.
            mediaSource.load();
            report(STATE_READY, null);
        } catch (IOException e) {
            report(STATE_IDLE, new ExoPlaybackException(e));
        }
    }

    public void retry() {
        if (mediaSource != null) {
            prepare(mediaSource);
        }
    }

    public void seekTo(long positionMs) {
        // Only stored; ExoPlayer also moves playback to this position.
        contentPosition = positionMs;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaSource = null;
        playbackState = STATE_IDLE;
    }

    private void report(int state, ExoPlaybackException error) {
        handler.post(() -> {
            playbackState = state;
            for (EventListener listener : listeners) {
                if (error == null) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                } else {
                    listener.onPlayerError(error);
                }
            }
        });
    }
}
