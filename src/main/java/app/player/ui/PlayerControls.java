/*
 * Declares the operations a player component offers: sizing its view, choosing a media source,
 * registering listeners, preparing with engine collaborators, and starting, pausing and querying
 * playback.
 */
package app.player.ui;

import android.net.Uri;
import app.media.player.core.base.engine.Surface;
import app.media.player.core.base.engine.control.LoadControl;
import app.media.player.core.base.engine.control.TrackSelector;

public interface PlayerControls {
    void release();
    void setDimensions(int width, int height);
    /**
     * Takes the same width and height as setDimensions, plus a flag that chooses whether the
     * change is animated.
     */
    void setDimensionsAnimated(int width, int height, boolean animated);
    void setSource(Uri uri);

    void setPlaybackListener(PlaybackListener playbackListener);
    void setErrorListener(ErrorListener errorListener);

    /**
     * Receives the config, event handling, load and track-selection controls, surface, resource
     * loader and status in one call.
     */
    void prepare(PlayerConfig config, EventHandler eventHandler, LoadControl loadControl, EventCallback eventCallback, TrackSelector trackSelector, boolean enabled, PlayerListener listener, Surface surface, ResourceLoader resourceLoader, PlayerStatus status);

    void setPlayWhenReady(boolean playWhenReady);
    void reset();
    void setMuted(boolean muted);
    void stop();
    Surface getSurface();
    PlayerStatus getStatus();

    boolean isPlaying();
    void play();
    void pause();
}
