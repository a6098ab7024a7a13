/*
 * A compact floating menu button that moves through three states, driven by Handler messages on
 * the main looper. From COLLAPSE, a tap or the startup message widens the button to show the
 * selected option's label (MIDDLE). A tap in MIDDLE opens a bottom panel of three OptionViews
 * (EXPANDED). Picking an option binds it and widens the button again, while timed messages close
 * the panel and shrink the button back. The public animating and state fields are shared with the
 * animator listener classes in this package, which set them when panel animations finish.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionValues;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.OptionData;

import java.util.ArrayList;
import java.util.Objects;

public class ExpandMenuView extends FrameLayout implements  View.OnClickListener{
    public OnItemSelectedListener itemSelectedListener;
    public OptionData selectedOption;
    public LinearLayout contentLayout;
    /**
     * Raw list of OptionData that initOptions rebuilds in a fixed order: regular, flash, close.
     * Entry i pairs with optionViews entry i when the panel opens.
     */
    public ArrayList optionList;
    public ImageView iconView;
    public TextView contentText;
    public LinearLayout expandedLayout;//扩展面板，显示三个ICON
    /**
     * The three OptionViews from the layout, in panel order. Message 2 indexes this list by
     * optionList position, so both must hold the same count (three each).
     */
    public final ArrayList optionViews = new ArrayList<>();
    /**
     * Panel height in pixels, 20 dp plus 84 dp; at density 2 that is 40 + 168 = 208 px.
     */
    public int expandedHeight;
    /**
     * The paddings and default sizes below are plain dp numbers that dpToPx converts when they are
     * applied; expandedWidth alone is already in pixels.
     */
    public int leftPadding;
    public int rightPadding;
    public int defaultWidth;
    public int defaultHeight;
    public int expandedWidth;
    /**
     * Selects the onClick branch: COLLAPSE widens the button, MIDDLE opens the panel, and EXPANDED
     * sends nothing.
     */
    public State state = State.COLLAPSE;
    /**
     * True while a width or panel transition runs. Messages 0, 1 and 3 do nothing while it is set;
     * message 4 does not check it.
     */
    public boolean animating = false;
    public enum State {
        COLLAPSE, MIDDLE, EXPANDED
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
        void onExpandStart();
        void onCollapseEnd();
    }




    public ExpandMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 86 dp gives 236.5 + 0.5, which truncates to
     * 237.
     */
    public final int dpToPx( float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    public final void init(Context context, AttributeSet attrs) {
        // Inflating with attach set to true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below can reach them.
        LayoutInflater.from(context)
                .inflate(R.layout.expand_menu_layout, this, true);
        contentLayout = findViewById(R.id.llt_content);
        iconView = findViewById(R.id.iv_icon);
        contentText = findViewById(R.id.tv_content);
        expandedLayout = findViewById(R.id.ll_expanded);
        optionViews.add((OptionView)findViewById(R.id.option1));
        optionViews.add((OptionView)findViewById(R.id.option2));
        optionViews.add((OptionView)findViewById(R.id.option3));
        contentLayout.setOnClickListener(this);
        // Bottom gravity pins the panel to the bottom edge, so it extends upward as its height
        // grows.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) expandedLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM;  // 设置底部对齐
        expandedLayout.setLayoutParams(params);
        expandedHeight =  dpToPx(20.0f) + dpToPx(84.0f);
        // The panel starts at zero height and GONE. Message 2 makes it visible and posts
        // ExpandMenuRunnable with the target height.
        expandedLayout.getLayoutParams().height =  0;
        expandedLayout.setVisibility(View.GONE);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandMenuView);
        // Without attrs no styled values are read, so the paddings, default sizes and
        // expandedWidth stay 0. The TypedArray is recycled on both paths.
        if (attrs != null) {
            try{
                leftPadding =  ta.getInt(R.styleable.ExpandMenuView_expand_menu_leftPadding,8);
                rightPadding =  ta.getInt(R.styleable.ExpandMenuView_expand_menu_rightPadding,8);
                defaultWidth =  ta.getInt(R.styleable.ExpandMenuView_expand_menu_defaultWidth,28);
                defaultHeight =  ta.getInt(R.styleable.ExpandMenuView_expand_menu_defaultHeight,28);
                expandedWidth = dpToPx( 86.0f );
                // This padding is in raw pixels; message 0 or 1 replaces it with the dp-based
                // padding when it widens the button.
                contentLayout.setPadding( 8, 0, 8, 0);
            }finally {
                ta.recycle();
            }
        } else {
            ta.recycle();
        }

        // The reset leaves state at COLLAPSE and queues message 0 for 1 s later. A selection made
        // through setTradeModel before then is shown widened; with no selection, message 0 does
        // nothing.
        initOptions();
        animating = false;
        state = State.COLLAPSE;
        // Drops any queued 0 first, so repeated init calls leave only one pending.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,1000);
    }

    /**
     * Refills the existing list in place, or creates it, and every option starts unselected. The
     * types are "1" for regular, "2" for flash and "" for close; bindSelected checks for "2" to
     * pick the flash background.
     */
    public final void initOptions() {
        if(null == optionList) {
            optionList = new ArrayList<>();
        } else {
            optionList.clear();
        }
        OptionData regularOption = new OptionData();
        regularOption.setIconSelectRes( R.mipmap.icon_expand_regular_select);
        regularOption.setIconNormalRes(R.mipmap.icon_expand_regular);
        regularOption.setBgRes( R.drawable.expand_regular_bg);
        regularOption.setText( getContext().getString(R.string.tv_regular));
        regularOption.setType("1");
        regularOption.setSelect(false);

        OptionData flashOption = new OptionData();
        flashOption.setIconSelectRes( R.mipmap.icon_expand_flash_select);
        flashOption.setIconNormalRes(R.mipmap.icon_expand_flash);
        flashOption.setBgRes(R.drawable.expand_flash_bg);
        flashOption.setText(getContext().getString(R.string.tv_flash));
        flashOption.setType("2");
        flashOption.setSelect(false);

        OptionData closeOption = new OptionData();
        closeOption.setIconSelectRes( R.mipmap.icon_model_close);
        closeOption.setIconNormalRes(R.mipmap.icon_model_close);
        closeOption.setBgRes(R.drawable.expand_close_bg);
        closeOption.setType("");
        closeOption.setSelect(false);

        optionList.add(regularOption);
        optionList.add(flashOption);
        optionList.add(closeOption);
    }

    // 0/1: widen to show the selected option, 2: open the option panel,
    // 3: close the option panel, 4: shrink back to the icon
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
            switch (what){
                case 0:
                    // Widening needs a selection and no running transition; otherwise the message
                    // is dropped, not retried.
                    if (!animating && selectedOption != null) {
                        if(contentLayout != null){
                            // Restores full opacity, undoing the 0.6 dim that message 4 applies
                            // when it finishes.
                            contentLayout.setAlpha(1.0F);
                        }
                        animating = true;
                        contentText.setText(selectedOption.getText());
                        contentText.setVisibility(View.VISIBLE);

                        // Width and padding change before beginDelayedTransition, but layout has
                        // not run yet, so the transition still captures the old bounds as start
                        // values and animates to the new ones over 300 ms.
                        final FrameLayout.LayoutParams params =  (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                        params.width =  expandedWidth;

                        contentLayout.setPadding( dpToPx( leftPadding), 0,  dpToPx( rightPadding), 0);
                        contentLayout.setLayoutParams(params);

                        TransitionSet transitionSet = new AutoTransition();
                        transitionSet.setDuration(300L);
                        // This empty Transition is only a hook. captureEndValues runs when the new
                        // layout is sampled, before the animation plays, so animating clears and
                        // state becomes MIDDLE at the start of the 300 ms, not at its end.
                        transitionSet.addTransition(new Transition() {
                            @Override
                            public void captureEndValues(@NonNull TransitionValues transitionValues) {
                                animating = false;
                                state = State.MIDDLE;
                            }
                            @Override
                            public void captureStartValues(@NonNull TransitionValues transitionValues) {
                            }
                        });
                        TransitionManager.beginDelayedTransition(contentLayout, transitionSet);
                        // Queues the shrink back to icon size for 5 s later; a tap in MIDDLE
                        // removes this message before opening the panel.
                        sendDelayedMessage(4, 5000);
                    }
                    break;
                case 1:

                    // Same steps as message 0. Taps in COLLAPSE and option picks send this code.
                    if (!animating && selectedOption != null) {

                        if(contentLayout != null){
                            contentLayout.setAlpha(1.0F);
                        }
                        animating = true;
                        contentText.setText(selectedOption.text);
                        contentText.setVisibility(View.VISIBLE);

                        final FrameLayout.LayoutParams params =  (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                        params.width = expandedWidth;

                        contentLayout.setPadding( dpToPx( (float) leftPadding), 0,  dpToPx( (float) rightPadding), 0);
                        contentLayout.setLayoutParams(params);

                        TransitionSet transitionSet = new AutoTransition();
                        transitionSet.setDuration(300L);
                        transitionSet.addTransition(new Transition() {
                            @Override
                            public void captureEndValues(@NonNull TransitionValues transitionValues) {
                                animating = false;
                                state = State.MIDDLE;
                            }
                            @Override
                            public void captureStartValues(@NonNull TransitionValues transitionValues) {
                            }
                        });
                        TransitionManager.beginDelayedTransition(contentLayout, transitionSet);
                        sendDelayedMessage(4, 5000);
                    }
                    break;
                case 2:
                    // Listeners get onExpandStart both when the panel opens (here) and when it
                    // closes (message 3).
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onExpandStart();
                    }
                    // Unlike messages 0, 1 and 3, opening checks neither animating nor state;
                    // onClick sends it only from MIDDLE.
                    animating = true;
                    if(null != optionList){
                        // Binds option i to view i and gives each view a click handler. A click
                        // marks only that option selected, updates the button through
                        // bindSelected, and 200 ms later sends message 1 to widen with the new
                        // label.
                        for (int i = 0; i < optionList.size(); i++) {
                            OptionData data = (OptionData)optionList.get(i);
                            OptionView view = (OptionView) optionViews.get(i);
                            view.setData(data);
                            view.setOnClickListener(v-> {
                                selectedOption = data;
                                for (int j = 0; j < optionList.size(); j++) {
                                    ((OptionData)optionList.get(j)).setSelect(false);
                                }
                                selectedOption.setSelect( true );
                                bindSelected(data);
                                sendDelayedMessage(1, 200);
                            });
                        }
                    }
                    // The panel becomes visible before ExpandMenuRunnable is posted with the
                    // target height and 1.
                    expandedLayout.setVisibility(View.VISIBLE);
                    int targetHeight = expandedHeight;
                    expandedLayout.post(new ExpandMenuRunnable(ExpandMenuView.this,targetHeight,1));
                    break;

                case 3:
                    // Closing proceeds only from a settled EXPANDED state, so a queued 3 that
                    // fires mid-animation or after a state change is dropped.
                    if (animating || state != State.EXPANDED) {
                        return;
                    }
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onExpandStart();
                    }
                    animating = true;
                    int targetHeightCollapse = expandedHeight;
                    // A hardware layer is set for the close; CollapseAnimatorListener sets it back
                    // to LAYER_TYPE_NONE.
                    expandedLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    expandedLayout.post(new ExpandMenuRunnable(ExpandMenuView.this,targetHeightCollapse,0));
                    break;

                case 4:
                    // Shrinks the button to defaultWidth by defaultHeight dp, with no padding and
                    // no label, whatever the value of animating.
                    contentText.setText("");
                    contentText.setVisibility( GONE );
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                    params.width =  dpToPx( (float) defaultWidth );
                    params.height =  dpToPx( (float) defaultHeight );
                    contentLayout.setPadding(0,0,0,0);
                    contentLayout.setLayoutParams(params);
                    TransitionSet transitionSet = new AutoTransition();
                    transitionSet.setDuration(300L);
                    // End and cancel both report onCollapseEnd and dim the button to 0.6 alpha, so
                    // listeners hear about every shrink that starts.
                    Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {
                            if (itemSelectedListener != null) {
                                itemSelectedListener.onCollapseEnd();
                            }
                            if (contentLayout != null) {
                                contentLayout.setAlpha(0.6F);
                            }
                        }

                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            if (itemSelectedListener != null) {
                                itemSelectedListener.onCollapseEnd();
                            }
                            if (contentLayout != null) {
                                contentLayout.setAlpha(0.6F);
                            }
                        }

                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {
                        }

                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {
                        }

                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {
                        }
                    };
                    // As in messages 0 and 1, this hook sets COLLAPSE and clears animating when
                    // the end layout is sampled, before the listener's end callback.
                    transitionSet.addTransition(new Transition() {
                        @Override
                        public void captureEndValues(@NonNull TransitionValues transitionValues) {
                            animating = false;
                            state = State.COLLAPSE;
                        }
                        @Override
                        public void captureStartValues(@NonNull TransitionValues transitionValues) {
                        }
                    });
                    transitionSet.addListener(transitionListener);
                    TransitionManager.beginDelayedTransition(contentLayout, transitionSet);
                    break;
            }
        }
    };

    /**
     * Removes any pending message with the same code before queuing the new one, so only the
     * latest request runs. For example, a 4 queued for 5000 ms is replaced by a later 4 queued for
     * 300 ms.
     */
    public final void sendDelayedMessage(int what, int delay) {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        if (handler.hasMessages(what)) {
            handler.removeMessages(what);
        }
        message.what = what;
        handler.sendMessageDelayed(message, (long) delay);
    }

    /**
     * item must be non-null. The button shows the option's selected icon; type "2" gets the flash
     * background, and every other type, the close option included, gets the regular one.
     */
    public final void bindSelected(OptionData item) {
        selectedOption = item;
        iconView.setImageResource( selectedOption.getIconSelectRes() );
        contentText.setText(selectedOption.getText());
        if("2".equals(item.getType())){
            contentLayout.setBackgroundResource( R.drawable.expand_flash_model_bg );
        }else{
            contentLayout.setBackgroundResource( R.drawable.expand_regular_model_bg );
        }
    }

    @Override
    public void onClick( View view ) {
        // Only taps on the content button change state; every click is still reported to
        // analytics.
        if ( view.getId() == R.id.llt_content) {
            Objects.toString(state);
            if ( state == State.COLLAPSE) {
                sendDelayedMessage( 1, 0);
            } else if (state == State.MIDDLE) {
                // Cancels the pending 5 s shrink so the button stays wide while the panel opens.
                if ( handler != null && handler.hasMessages( 4) ) {
                    handler.removeMessages( 4);
                }
                sendDelayedMessage( 2, 0);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Selects the option whose type equals tradeModel and binds it, rebuilding the options first
     * if the list is empty. tradeModel must be non-null. If nothing matches, selectedOption keeps
     * its earlier value, which must then be non-null for bindSelected. For example, "2" selects
     * flash and sets the flash background.
     */
    public void setTradeModel( String tradeModel ) {
        if( optionList == null || optionList.size()<= 0){
            initOptions();
        }
        for ( OptionData item : (ArrayList<OptionData>) optionList ) {
           item.setSelect(false);
           if ( tradeModel.equals( item.getType() ) ) {
               selectedOption = item;
               item.setSelect( true );
           }
        }
        bindSelected( selectedOption);
    }

}
