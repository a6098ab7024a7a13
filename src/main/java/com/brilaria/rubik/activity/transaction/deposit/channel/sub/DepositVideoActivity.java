/*
 * Plays a looping raw video resource on a TextureView for deposit screens and ties the MediaPlayer
 * to the activity lifecycle. When the texture becomes available, a Surface is wrapped around it.
 * The player is then created or reset, pointed at the packaged video and prepared asynchronously,
 * and the prepared callback starts playback. onStop pauses the player, onRestart resumes it, the
 * texture-destroyed callback stops the player and frees the Surface, and onDestroy releases both.
 * The mediaPlayer and surface fields are shared by all these callbacks and are nulled after
 * release so later callbacks skip them.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

public abstract class DepositVideoActivity extends BaseDepositActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Created on the first available texture and reused for later textures through reset; null
     * before that and after onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Wraps the current SurfaceTexture; it is replaced each time a texture becomes available and
     * released when the texture or the activity is destroyed.
     */
    public Surface surface;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The Surface is released before the player; a failure in either step is recorded and
        // reported as an error event rather than escaping onDestroy.
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            if (mediaPlayer != null) {
                EventMG.getInstance();
                EventMG.sendEvent("releasePlayer", "Video", "response", null, null);
                // stop throws IllegalStateException when the player is in a state that cannot be
                // stopped; catching it here lets release still run.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG eventMG = EventMG.getInstance();
            EventMG.sendEvent("releasePlayer", "Video", "response",
                    AppHelper.appendMessage(e, new StringBuilder("error:"), eventMG), null);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mediaPlayer != null) {
            try {
                boolean isPlaying = mediaPlayer.isPlaying();
                EventMG.getInstance();
                EventMG.sendEvent("reStart", "Video", "response", "isPlaying:" + isPlaying, null);
                // Only starts a player that is not already playing, undoing the pause made in
                // onStop; if starting throws, the subclass is told through handleVideoError.
                if (!isPlaying) {
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                handleVideoError();
                FirebaseCrashlytics.getInstance().recordException(e);
                EventMG eventMG = EventMG.getInstance();
                EventMG.sendEvent("reStart", "Video", "response",
                        AppHelper.appendMessage(e, new StringBuilder("error:"), eventMG), null);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (mediaPlayer != null) {
                boolean isPlaying = mediaPlayer.isPlaying();
                EventMG.getInstance();
                EventMG.sendEvent("pausePlayer", "Video", "response", "isPlaying:" + isPlaying, null);
                if (isPlaying) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG eventMG = EventMG.getInstance();
            EventMG.sendEvent("pausePlayer", "Video", "response",
                    AppHelper.appendMessage(e, new StringBuilder("error:"), eventMG), null);
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        try {
            // A player kept from an earlier texture is reset to its idle state so that a data
            // source can be set on it again.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            // Builds an android.resource URI from the package name and the raw resource id of the
            // bundled video.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rubik);
            mediaPlayer.setDataSource(RubikApp.appContext, uri);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setLooping(true);
            mediaPlayer.setSurface(surface);
            // Preparation runs in the background; playback begins only in the prepared callback,
            // not here.
            mediaPlayer.prepareAsync();
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public final void onPrepared(MediaPlayer mp) {
                        AppHelper.logEvent("video", "deposit_pix", "loadComplete", null, null);
                        // Preparation can finish after the activity was destroyed or the player
                        // released, so both are checked before touching the player.
                        if (isDestroyed()) {
                            AppHelper.logEvent("prepare", "Video", "response", "is destroyed", null);
                            return;
                        }
                        if (mediaPlayer == null) {
                            AppHelper.logEvent("prepare", "Video", "response", "mMediaPlayer is null", null);
                            return;
                        }
                        if (mediaPlayer.isPlaying()) {
                            AppHelper.logEvent("prepare", "Video", "response", "is playing", null);
                            mediaPlayer.stop();
                        }
                        mediaPlayer.start();
                        EventMG.getInstance();
                        EventMG.sendEvent("start", "Video", "request", null, null);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while setting the source or preparing is first handed to the subclass,
            // then recorded and reported with the exception message.
            handleVideoError();
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG eventMG = EventMG.getInstance();
            EventMG.sendEvent("start", "Video", "loadComplete",
                    AppHelper.appendMessage(e, new StringBuilder("error:"), eventMG), null);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Nothing to do here
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        // Nothing to do here
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        AppHelper.logEvent("surface_destroyed", "Video", "response", null, null);
        // Returning true lets the TextureView release the SurfaceTexture itself once this method
        // returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Nothing to do here
    }

    /**
     * Called when setting up or resuming playback throws, before the exception is recorded;
     * subclasses decide how their screen reacts.
     */
    public abstract void handleVideoError();

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Nothing to do here
    }
}
