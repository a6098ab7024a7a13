/*
 * Hosts a VideoView, a play icon and a shadow overlay inflated from a layout. A touch-down
 * anywhere inside hides the overlay and toggles playback, and the play icon is shown only while
 * paused. When playback completes, the play icon appears again. setVideoPath loads the video
 * source into the player.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.brilaria.widget.R;

/**
* 播放视频view，点击切换播放/暂停
* */
public class MediaVideoView extends com.brilaria.common.common_view.MyRelativeLayout {

    private VideoView surfaceView;
    private ImageView ivPlay;
    private ImageView ivShadow;

    public MediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_media_video_play, this, true);
        surfaceView = (VideoView)view.findViewById(R.id.surface_view);
        ivPlay = (ImageView)view.findViewById(R.id.iv_play);
        ivShadow = (ImageView)view.findViewById(R.id.iv_shadow);

        // 将遮罩层大小设置与播放器保持一致
        RelativeLayout.LayoutParams surfaceViewParams = (RelativeLayout.LayoutParams)surfaceView.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivShadow.getLayoutParams();
        // Copies the player's layout width and height so the overlay covers the same area.
        params.height = surfaceViewParams.height;
        params.width = surfaceViewParams.width;
        ivShadow.setLayoutParams(params);

        initVideoPlay();
    }

    /**
     * Static accessor for the play icon of the given instance.
     */
    public static ImageView getIvPlay(MediaVideoView mediaVideoView) {
        return mediaVideoView.ivPlay;
    }

    private void initVideoPlay(){
        surfaceView.requestFocus();
        surfaceView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Showing the icon at the end signals that a tap will start playback again.
                getIvPlay(MediaVideoView.this).setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Toggling in onInterceptTouchEvent runs before children see the touch, and returning
        // super's result still lets them receive it. The overlay is hidden on the first touch and
        // is not shown again by this class.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            ivShadow.setVisibility(View.GONE);
            if (surfaceView.isPlaying()) {
                surfaceView.pause();
                ivPlay.setVisibility(VISIBLE);
            } else {
                surfaceView.start();
                ivPlay.setVisibility(GONE);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setVideoPath(String path){
        // A null or empty path is ignored, leaving any current source in place.
        if (TextUtils.isEmpty(path)){
            return;
        }
        if (surfaceView != null) {
            if (!TextUtils.isEmpty(path)) {
                surfaceView.setVideoPath(path);
            }
        }
    }

}
