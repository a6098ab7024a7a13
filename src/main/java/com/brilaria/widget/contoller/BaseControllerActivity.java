package com.brilaria.widget.contoller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of the app's screens. It keeps every created activity on the ActivityManageTools stack,
 * sends the back press to onHandleOnBackPressed and gives the start, keyboard and system bar
 * helpers. The content view is set by the subclass (BaseTradeActivity).
 */
public abstract class BaseControllerActivity extends AppCompatActivity {

    /** The screen's name in logs and events. */
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManageTools.addActivity(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onHandleOnBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        ActivityManageTools.removeActivity(this);
        EdgeToEdgeUtils.onActivityDestroyed(this);
        super.onDestroy();
    }

    /**
     * The back press (key or gesture). Closes the screen unless a subclass does more.
     */
    protected void onHandleOnBackPressed() {
        finish();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, (Bundle) null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Starts cls with each String or Serializable value of params as an extra under its key.
     */
    public void startActivity(Class<?> cls, Map<String, Object> params) {
        Intent intent = new Intent(this, cls);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof Serializable) {
                    intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
                }
            }
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Starts an intent of this app; a failure to start is printed, not thrown.
     */
    public void startAppActivity(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts cls in a new task; this screen stays open.
     */
    public void startNewTaskActivity(Class<?> cls, Bundle bundle) {
        startNewTaskActivity(cls, bundle, false);
    }

    /**
     * Starts cls in a new task; with clearTask the activities of the old task are dropped too.
     */
    public void startNewTaskActivity(Class<?> cls, Bundle bundle, boolean clearTask) {
        Intent intent = new Intent(this, cls);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        if (clearTask) {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        intent.setFlags(flags);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startAppActivity(intent);
    }

    /**
     * Shows word in a short toast.
     */
    public void toastDiyWord(String word) {
        Toast.makeText(this, word, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finishes every open activity of the app.
     */
    public void finishAll() {
        ActivityManageTools.finishAll();
    }

    /**
     * True when the touch is outside the EditText v, so the keyboard should close. Edges count as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Hides the navigation bar; a swipe from the edge shows it for a moment.
     */
    public void hideBottomMenu() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Colors both system bars; lightIcons is true on a dark color.
     */
    public void setStatusBarColor(Activity activity, int color, boolean lightIcons) {
        EdgeToEdgeUtils.setStatusBarColorCompat(activity, color, lightIcons);
    }

    /**
     * Colors the status bar and the navigation bar of a portrait screen; the icons turn light on a
     * dark status bar color.
     */
    public static void setupBackgroundForPortrait(Activity activity, int statusBarColor, int navigationBarColor) {
        boolean lightIcons = ColorUtils.calculateLuminance(statusBarColor) < 0.5;
        EdgeToEdgeUtils.setStatusBarColorCompat(activity, statusBarColor, navigationBarColor, lightIcons);
    }
}
