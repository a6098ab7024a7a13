/*
 * Hosts a price chart (chartView) and draws overlays on it: the latest-price line and label, a
 * pulsing point, a candle countdown and a group of views for each open order. setChartParams
 * resets the chart and loads the first candles. runDataTask hands later work to a background
 * callable whose candles appendCandles merges, and updateLastPrice applies single ticks to the
 * newest candle. addOrderLine appends one view to each overlay list, so index i of every list and
 * of orderList describe one order; onSelectCandle, called back by the chart, places them.
 * initViews must run first, as it creates the lists, the adapter and the view references.
 */
package com.brilaria.rubik.chart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.DataSetObservable;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.rubik.view.OrderLineView;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.YAxisView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;
import com.view.lib.chart.KChartBaseView;
import com.view.lib.chart.KChartLineView;
import com.view.lib.chart.MySurfaceThread;
import com.view.lib.chart.MySurfaceView;
import com.view.lib.chart.base.IAdapter;
import com.view.lib.chart.base.ISelectItem;
import com.view.lib.chart.entity.ICandle;
import com.view.lib.chart.entity.IKLine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The layout is its own chart listener: initViews registers it with
 * chartView.setSelectItemListener(this), so the chart's selection, scroll, change and error
 * callbacks arrive at the ISelectItem methods below, and that is how the overlays follow the chart
 * as it scrolls, zooms and animates.
 */
public class KChartFrameLayout extends RubikBaseFrameLayout implements KChartLastLineView.AnimalListener, KChartLastCandleView.AnimalListener, ISelectItem {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Container behind the y-axis view; setChartParams sets its width to yAxisWidthPx and, in
     * landscape, its background color by theme.
     */
    public View yAxisLayout;
    /**
     * Box holding the split latest-price label (valueFrontView and valueEndView).
     * updateFloatingLines moves it to the price's height and swaps its background, and a click on
     * it scrolls the chart back to the newest candle.
     */
    public LinearLayout valueLayout;
    /**
     * Width of chartView in pixels as set by setChartParams, or the screen width when the view has
     * not been measured yet. The latest point counts as under the y axis once its x passes
     * chartWidth - yAxisWidthPx.
     */
    public int chartWidth;
    /**
     * Executor that runDataTask hands its background work to; created once in initViews and kept
     * on later calls.
     */
    public MultiThread multiThread;
    /**
     * While true, setFrontAndLastValue does not pin the label widths; setChartParams clears it
     * once the first list has been added.
     */
    public boolean isLoading;
    /**
     * Width of the y-axis column: the axis view's right margin plus the measured width of a price
     * label, as computed in setChartParams.
     */
    public int yAxisWidthPx;
    /**
     * Move-line rows in layoutLines, one per order. In this and the other overlay lists, entry i
     * belongs to orderList entry i, and each view's tag is the order's TradesBean, which every
     * lookup, update and removal matches on.
     */
    public ArrayList orderLineViews;
    /**
     * Result cards in layoutLinesResult. updateOrderResult fills them, and resultCountdownTask
     * reads the countdown from their tagged beans once a second.
     */
    public ArrayList resultViews;
    /**
     * Center-line rows in layoutLinesLabel that show the order's open price; onSelectCandle keeps
     * them at the order's height.
     */
    public ArrayList centerLineViews;
    /**
     * Down-line rows in layoutLinesSplit that also show the open price; moved together with the
     * center lines.
     */
    public ArrayList downLineViews;
    /**
     * Call or put amount labels in layoutLinesLabel; addOrderLine spaces the labels of orders with
     * equal open price side by side.
     */
    public ArrayList orderTextViews;
    /**
     * One OrderLineView per order in layoutLines, drawn with the shared paints that
     * refreshOrderViews passes again on each refresh.
     */
    public ArrayList orderLines;
    public ArrayList circleViewsEnd;
    public float lastTouchX;
    /**
     * End circles in layoutLines, placed by onSelectCandle at the candle's lowerShadow and bodyTop
     * and kept visible by updateOrderResult once the order has a result.
     */
    public ArrayList circleViewsFirst;
    public float lastTouchY;
    /**
     * Small circles in layoutLines that onSelectCandle moves to the candle's upperShadow and
     * bodyBottom while the order is open.
     */
    public ArrayList circleViewsLine;
    public ArrayList resultLabelViews;
    /**
     * Source list that appendCandles copies into selectedModels at the start of each merge.
     */
    public ArrayList historyLines;
    /**
     * Order models whose overlays onSelectCandle may place; a candle missing from this list only
     * takes part in the onReset check.
     */
    public ArrayList selectedModels;
    /**
     * Every raw price and amount is divided by this before display; initViews sets it to 1, so
     * values show as received unless it is replaced.
     */
    public BigDecimal priceDivisor;
    /**
     * Price label background while the latest point lies inside the plot; currentPriceDrawableAlt
     * is used once the point is under the y axis. Both load lazily through getDefaultDrawable.
     */
    public Drawable currentPriceDrawable;
    public Drawable currentPriceDrawableAlt;
    /**
     * Marked lines that appendCandles copies into lineModelsTemp and from there onto the chart's
     * markedLines, skipping ones already present.
     */
    public ArrayList lineModelsCache;
    public ArrayList lineModelsTemp;
    /**
     * The 500 ms return-to-latest animation; startScrollAnimation does not start another while
     * this one runs.
     */
    public ValueAnimator scrollAnimator;
    public int leftMarginPx;
    /**
     * Scroll target taken from chartView.getScrollToNeedScrollX when startScrollAnimation begins.
     */
    public float scrollTargetX;
    public int rightMarginPx;
    public KChartLineView chartView;
    public int labelWidthPx;
    /**
     * Holds the candle list; the last item is the newest candle, which updateLastPrice and
     * appendCandles update and read.
     */
    public KChartAdapter chartAdapter;
    /**
     * One model per order in the order added; entry i pairs with entry i of each overlay list, as
     * refreshOrderViews walks them by index. Each model is expected to carry trades, since
     * removeOrdersByTimeUnit reads it without a null check.
     */
    public ArrayList orderList;
    /**
     * Last x space read from the chart, kept current by setChartParams, setLineStyle and
     * zoomChart.
     */
    public float lastXSpace;
    public ArrayList pendingList;
    /**
     * Overscroll limit at scale 1 from setChartParams; zoomChart scales overScrollLimit down from
     * it and caps it there.
     */
    public float maxOverScroll;
    /**
     * Width of pointView, cached on the first nonzero read in updateFloatingLines and used to
     * center the point on the price's x.
     */
    public float valueLabelWidth;
    public ChartLoadingView loadingView;
    public float valueLayoutWidth;
    public View centerLineView;
    public View candleTimeBgView;
    /**
     * Dimension of 2 dp, computed on the first call to updateFloatingLines.
     */
    public float circleMarginPx;
    public TextView centerLineEnd;
    /**
     * Set once valueFrontView's measured width has been pinned, so later values keep the same
     * width; setChartParams clears this flag and endWidthFixed and returns both labels to wrap
     * content.
     */
    public boolean frontWidthFixed;
    public TextView pointView;
    public boolean endWidthFixed;
    /**
     * Lets the downLine event log at most once per instance, the first time an order row is placed
     * with x under 200 px.
     */
    public boolean hasShownHint;
    public TextView pointAnimalView;
    /**
     * Extra gap (28 dp) between side-by-side labels of orders with equal open price, computed on
     * first use.
     */
    public int orderGapPx;
    public TextView valueFrontView;
    /**
     * Host callbacks; must be set before short-period data arrives, as setFrontAndLastValue calls
     * onDataLoaded without a null check.
     */
    public ChartListener chartListener;
    public TextView valueEndView;
    public TextView candleTimeView;
    public int resultWidthPx;
    public FrameLayout layoutLinesResult;
    /**
     * Half the price label height and the y limits derived from it, each cached on its first
     * nonzero value in onSelectCandle; order overlays show only while the order's y lies between
     * topBoundary and bottomBoundary.
     */
    public float halfValueHeight;
    /**
     * Single thread running resultCountdownTask once a second; started by updateOrderResult, shut
     * down on detach and restarted on reattach.
     */
    public ScheduledExecutorService scheduler;
    public FrameLayout layoutLines;
    public float topBoundary;
    public FrameLayout layoutLinesSplit;
    public float bottomBoundary;
    /**
     * Main-looper handler driving the candle countdown through message 1; created on the first
     * startCountdown call and reused after.
     */
    public Handler countdownHandler;
    public FrameLayout layoutLinesLabel;
    public UserInfoBean userInfo;
    /**
     * Seconds left on the candle countdown; each handler tick calls startCountdown with one less.
     */
    public long countdownSeconds;
    public ConstraintLayout layoutLimitArea;
    /**
     * Pulse animation of pointAnimalView; setChartParams cancels a running one before starting the
     * next.
     */
    public AnimatorSet priceAnimatorSet;
    public ImageView arrowView;
    /**
     * Paint used in addOrderLine to measure the text of a neighbouring order label.
     */
    public Paint textPaint;
    public YAxisView yAxisView;
    /**
     * Candle period; the values handled here are 1, 3, 5, 15 and 30, with 1, 3 and 5 as the short
     * periods tested by isShortPeriod.
     */
    public int chartPeriod = 1;
    /**
     * Chart mode. In mode 1 appendCandles inserts leading history and compares candles by
     * rangeStart; in any other mode it compares by rangeEnd, a candle countdown runs and
     * convertTimeLines computes smoothed candle values.
     */
    public int chartMode = 1;
    /**
     * The tradeType value that marks a candle in a merged list as a marker rather than data.
     */
    public final int invalidValue = -1;
    public boolean isScaleAnimating = false;
    public boolean isLoadMoreEnd = false;
    /**
     * Distance in pixels the chart may scroll past its oldest data; setChartParams recomputes it
     * from the point width and zoomChart scales it.
     */
    public float overScrollLimit = 400.0f;
    public int marginLeftPx = 0;
    public int dotSizePx = 0;
    public int dotSizeSmallPx = 0;
    public int orderCircleSize = 0;
    public int lineCircleSize = 0;
    public int labelHeightPx = 0;
    public int labelTextPx = 0;
    public int rowHeightPx = 0;
    public int defaultGapPx = 0;
    /**
     * Fixed part of a move-line row's width, computed once in addOrderLine: marginLeftPx plus half
     * of each dot size.
     */
    public int originPx = 0;
    /**
     * Seconds per candle from getTimeInterval; used to align times, size new history candles and
     * run the countdown.
     */
    public int pointsPerUnit = 1;
    /**
     * Points across the chart at period 1 and scale 1; other periods multiply it, so period 5 fits
     * 300 points.
     */
    public final float baseUnitWidth = 60f;
    /**
     * Paints handed to each OrderLineView; initPaints replaces these defaults with themed ones.
     */
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint measurePaint = new Paint();
    public int dividerPx = 0;
    /**
     * Multiplier returned by getKchatXSpaecValueByType; the limit area is this many of the chart's
     * x spaces wide.
     */
    public int xSpaceType = 1;
    /**
     * Reused by appendCandles to collect the candles it appends, cleared at the start of each
     * collection.
     */
    public final ArrayList tempModels;
    /**
     * Start y of the up and down paths of the last-point animation.
     */
    public float lastUpY = 0;
    public long lastDownTime = 0;
    public float lastDownY = 0;
    public final Path pathUp;
    public final Path pathDown;
    public boolean isFirstLoad = false;
    public final KLineModel lastCandle = new KLineModel();
    public final KLineModel previousCandle = new KLineModel();
    public final KLineModel workingCandle = new KLineModel();
    public final ArrayList pendingCandles = new ArrayList<>();
    public final ArrayList latestCandles = new ArrayList<>();
    /**
     * appendCandles stores the previous content of latestCandles here before each ordinary merge.
     */
    public final ArrayList previousCandles = new ArrayList<>();
    public final ArrayList cachedCandles = new ArrayList<>();
    /**
     * Passed to chartView.setMarkedCandles on each merge and then emptied.
     */
    public final ArrayList appendedCandles = new ArrayList<>();
    /**
     * Top margin of chartView inside this layout, read lazily; adding it turns a chart y into a
     * layout y. A margin of 0 is simply read again on each use.
     */
    public int centerOffsetY = 0;
    public float circleSizePx = 0;
    public float lineSizePx = 0;
    public float textSizePx = 0;
    /**
     * Gap between the center-line end and the countdown label: half a candle's width in pixels,
     * never under 20.
     */
    public float minLineWidth = 20;
    /**
     * Half the height of centerLineEnd, cached once it has been measured, so the end marker
     * centers on the price.
     */
    public int centerLineHeight = 0;
    /**
     * Currency symbol shown in result amounts, fetched on first use.
     */
    public String currencySymbol = "";

    // counts down the result labels and removes the order once its countdown ends
    public final Runnable resultCountdownTask = new Runnable() {
        @Override
        public void run() {
            // Iterates over a copy, because this runs on the scheduler thread while the UI thread
            // may remove views from resultViews.
            for (View view : new ArrayList<View>((ArrayList<View>) resultViews)) {
                resultViews.size();
                if (view == null) {
                    continue;
                }
                Object tag = view.getTag();
                if (tag instanceof TradesBean) {
                    final TradesBean bean = (TradesBean) tag;
                    final int result = bean.getResult();
                    // Result 0 means the order is still open, so its countdown does not run.
                    if (result == 0) {
                        continue;
                    }
                    int countDown = bean.getCountDownTime();
                    // A countdown already below zero has been handled, so each order is posted for
                    // removal only once: 0 becomes -1 and is posted, and -1 is skipped on every
                    // later tick.
                    if (countDown < 0) {
                        continue;
                    }
                    countDown--;
                    bean.setCountDownTime(countDown);
                    // Removal touches views, so it is posted to the UI thread, which needs context
                    // to be an Activity; without a context the whole pass ends and the remaining
                    // views wait for the next tick.
                    if (countDown < 0) {
                        if (context == null) {
                            return;
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result != 0) {
                                    removeOrdersByPositionId(bean.getPositionId());
                                }
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Only the paths and tempModels are created here; the overlay lists, adapter and view
     * references come from initViews.
     */
    public KChartFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathUp = new Path();
        pathDown = new Path();
        tempModels = new ArrayList<>();
    }

    /**
     * Zeroes the price fields that copyModel copies; the time, lastTime, tradeType and trades
     * fields stay as they were. A null model is ignored.
     */
    public static void resetModel(KLineModel model) {
        if (model != null) {
            model.rangeStart = 0L;
            model.rangeEnd = 0L;
            model.price = 0.0F;
            model.smoothOpen = 0.0F;
            model.avgPrice = 0.0F;
            model.smoothClose = 0.0F;
            model.closePrice = 0.0F;
            model.amount = 0.0F;
            model.openPrice = 0.0F;
            model.movingAverage = 0.0F;
            model.priceChange = 0.0F;
        }
    }

    /**
     * Sets an order's label and line state by direction: buySell 1 shows the call label and
     * disables the line and second circle, any other value shows the put label and enables them.
     * The hidden label becomes INVISIBLE, not GONE, so the row keeps its size, and visibility is
     * only set when it differs.
     */
    public static void updateOrderLineState(View orderLineBg, View callOrPutLayout, TradesBean bean) {
        TextView callView = (TextView) callOrPutLayout.findViewById(R.id.tvOrder_call);
        TextView putView = (TextView) callOrPutLayout.findViewById(R.id.tvOrder_put);

        TextView firstView = (TextView) orderLineBg.findViewById(R.id.tv_first_circle);
        TextView gapView = (TextView) orderLineBg.findViewById(R.id.tv_line);
        TextView endView = (TextView) orderLineBg.findViewById(R.id.tv_second_circle);

        if (bean.getBuySell() == 1) {//up,call / put
            if (putView.getVisibility() != View.INVISIBLE) {
                putView.setVisibility(View.INVISIBLE);
            }
            if (callView.getVisibility() != View.VISIBLE) {
                callView.setVisibility(View.VISIBLE);
            }
            gapView.setEnabled(false);
            endView.setEnabled(false);
        } else {
            if (putView.getVisibility() != View.VISIBLE) {
                putView.setVisibility(View.VISIBLE);
            }
            if (callView.getVisibility() != View.INVISIBLE) {
                callView.setVisibility(View.INVISIBLE);
            }
            gapView.setEnabled(true);
            endView.setEnabled(true);
        }
    }

    /*
        merge converted history candles into the chart data
     */
    public static void appendCandles(KChartFrameLayout layout, List list) {
        // A null list or an empty chart changes nothing, so selectedModels and the marked lines
        // keep their old content.
        if (list == null) {
            return;
        }
        if (layout.chartAdapter.getCount() <= 0) {
            return;
        }
        // Order models and marked lines are refreshed before any candle is touched, so the
        // overlays announced further down see the current set.
        layout.selectedModels.clear();
        layout.selectedModels.addAll(layout.historyLines);
        layout.lineModelsTemp.clear();
        layout.lineModelsTemp.addAll(layout.lineModelsCache);
        KChartBaseView baseView = layout.chartView;
        ArrayList markedLines = layout.lineModelsTemp;
        // Marked lines are only added, never replaced: a line already on the chart is skipped, and
        // the chart's list is emptied only when the cache is empty.
        if (baseView.markedLines == null) {
            baseView.markedLines = new ArrayList<>();
        }
        if (markedLines.isEmpty()) {
            baseView.markedLines.clear();
        } else {
            for (IKLine line : (ArrayList<IKLine>) markedLines) {
                if (baseView.markedLines.contains(line)) {
                    continue;
                }
                baseView.markedLines.add(line);
            }
        }
        int period = layout.chartPeriod;
        ArrayList appended = layout.appendedCandles;
        int invalidValue = layout.invalidValue;
        // For periods other than 1, 3 and 5 in mode 1, a list holding only one marker candle
        // (tradeType -1) carries no data. It is dropped, and the orders on the last 61 visible
        // indexes are announced again so their overlays follow. Example: stopIndex 100 scans 40 to
        // 100. With stopIndex 60 or less, the scan starts at startIndex.
        if (period != 1 && period != 3 && period != 5 && layout.chartMode == 1 && list.size() == 1
                && ((KLineModel) list.get(0)).tradeType == invalidValue) {
            list.clear();
            layout.chartView.setMarkedCandles(appended);
            KChartBaseView lineView = layout.chartView;
            int stopIndex = lineView.lastVisibleIndex;
            int index;
            if (stopIndex > 60) {
                index = stopIndex - 60;
            } else {
                index = lineView.firstVisibleIndex;
            }
            for (; index <= lineView.lastVisibleIndex; index++) {
                if (lineView.selectItem != null) {
                    IAdapter adapter = lineView.adapter;
                    if (adapter != null ? adapter.isItemVisible(index) : false) {
                        ICandle candle = (ICandle) lineView.getItemAt(index);
                        // For chart types other than 1, each marked line with a line is announced
                        // at its own time and average price, and this happens once for every
                        // visible index in the scan.
                        if (lineView.chartType != 1) {
                            try {
                                ArrayList lines = lineView.markedLines;
                                if (lines != null) {
                                    for (IKLine line : (ArrayList<IKLine>) lines) {
                                        if (lineView.selectItem != null && line.hasLine()) {
                                            float x = lineView.timeToX(line.getTime()) - lineView.scrollX;
                                            lineView.selectItem.onSelectCandle(line, x, lineView.secondValueToY(line.getAvgPrice()));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while announcing goes to onSelectError with the tag
                                // notifySelectLine instead of ending the merge.
                                ISelectItem listener = lineView.selectItem;
                                if (listener != null) {
                                    listener.onSelectError("notifySelectLine", e);
                                }
                            }
                        } else {
                            // Chart type 1 announces the candle at this index, at its close price,
                            // with x made relative to the current scroll.
                            float x = lineView.indexToX(index);
                            float y = lineView.secondValueToY(candle.getClosePrice());
                            lineView.selectItem.onSelectCandle(candle, x - lineView.scrollX, y);
                        }
                    }
                }
            }
            appended.clear();
        } else {
            // The ordinary merge: latestCandles is kept as previousCandles, and the marked candles
            // are handed to the chart before appendedCandles is emptied.
            ArrayList previous = layout.previousCandles;
            previous.clear();
            previous.addAll(layout.latestCandles);
            layout.chartView.setMarkedCandles(appended);
            appended.clear();
            ArrayList headCandles = new ArrayList<>();
            KChartAdapter adapter = layout.chartAdapter;
            KLineModel lastItem = (KLineModel) adapter.getItem(adapter.getCount() - 1);
            ArrayList newCandles = layout.tempModels;
            if (lastItem != null) {
                // In mode 1 the candles before the first marker are history: each is inserted at
                // index 0 of klineList, so their order reverses. With list [a, b, marker, c] the
                // chart then starts b, a, and headCandles holds a, b and the marker, which
                // removeAll takes out of list, leaving [c].
                if (layout.chartMode == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        KLineModel model = (KLineModel) list.get(i);
                        if (model.tradeType == invalidValue) {
                            headCandles.add(model);
                            break;
                        }
                        ArrayList items = layout.chartAdapter.klineList;
                        if (items.size() > 0) {
                            items.add(0, model);
                        }
                        headCandles.add(model);
                    }
                    list.removeAll(headCandles);
                }
                newCandles.clear();
                // A short batch of 1 to 19 candles keeps only candles newer than the current last
                // one, by rangeStart in mode 1 and by rangeEnd otherwise; a batch of 20 or more is
                // appended whole. Example in mode 1: last rangeStart 1000 and batch rangeStarts
                // 900, 1000 and 1060 append only 1060.
                if (list.size() > 0 && list.size() < 20 && layout.chartAdapter.getCount() > 0) {
                    for (KLineModel model : (List<KLineModel>) list) {
                        if (layout.chartMode == 1) {
                            if (model.rangeStart > lastItem.rangeStart) {
                                newCandles.add(model);
                            }
                            continue;
                        }
                        if (model.rangeEnd > lastItem.rangeEnd) {
                            newCandles.add(model);
                        }
                    }
                } else {
                    newCandles.addAll(list);
                }
            }
            KChartAdapter targetAdapter = layout.chartAdapter;
            if (newCandles != null) {
                // notifyNewItems lets the chart pick up the grown list.
                targetAdapter.klineList.addAll(newCandles);
                targetAdapter.notifyNewItems();
            }
            int count = layout.chartAdapter.getCount();
            // A count equal to the number just added means the chart held nothing else; that case
            // is logged as No screen data instead of updating the label.
            if (count > 0 && count != newCandles.size()) {
                KLineModel last = (KLineModel) layout.chartAdapter.getItem(count - 1);
                // Outside mode 1 the countdown starts once per candle, flagged by
                // countdownStarted. Seconds left are pointsPerUnit minus the elapsed seconds,
                // where adding 600 ms before the integer division counts a remainder of 0.4 s or
                // more as a whole second: pointsPerUnit 5, rangeStart 10000 and lastTime 12500
                // give 5 - 3 = 2. A negative result starts nothing.
                if (layout.chartMode != 1 && !last.countdownStarted) {
                    layout.startCountdown(layout.pointsPerUnit - (last.lastTime - last.rangeStart + 600L) / 1000L, true);
                    last.countdownStarted = true;
                }
                layout.setFrontAndLastValue(last.getPriceText());
            } else if (count > 0) {
                EventMG.logEvent("No screen data", "main", "response",
                        RubikHelpers.concatWithInt("count:", count, EventMG.getInstance()), null);
            }
            // Scrolling and scaling are unlocked on this path only; the marker-only path leaves
            // them as they were.
            layout.chartView.unlockScrollAndScale();
        }
    }

    /**
     * Drops orders whose time has run out, judged by the newest tick's lastTime rather than the
     * device clock. latest must be non-null whenever model is. The grace period is timeUnit
     * seconds plus 10 s for unit type s and timeUnit minutes plus 20 s otherwise, so a 30 s order
     * expires once latest.lastTime is more than 40000 ms after its order timestamp.
     */
    public static void checkOrderTimeout(final KChartFrameLayout layout, KLineModel model, KLineModel latest) {
        if (model != null) {
            long lastTime = latest.lastTime;
            final TradesBean trades = model.trades;
            if (trades != null) {
                final long orderTimestamp = trades.getOrderTimestamp();
                int timeUnit = trades.getTimeUnit();
                long limit;
                // A unit of 0 or less gives a limit at or under the floor of 10000 ms or 75000 ms,
                // and such orders are not timed out here; in minutes any unit of 1 or more passes,
                // since 1 minute gives 80000 ms.
                if ("s".equals(trades.getTimeUnitType())) {
                    limit = timeUnit * 1000 + 10000;
                    if (limit <= 10000L) {
                        return;
                    }
                } else {
                    limit = timeUnit * 60000 + 20000;
                    if (limit <= 75000L) {
                        return;
                    }
                }
                // The removal touches views, so it is posted to the UI thread. It removes every
                // order with the same time unit placed at or before this one, not only this order.
                // A context that is not an Activity skips the check.
                if (lastTime - orderTimestamp > limit && layout.getContext() instanceof Activity) {
                    Activity activity = (Activity) layout.getContext();
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.removeOrdersByTimeUnit(trades.getTimeUnit(), orderTimestamp);
                            }
                        });
                    } catch (Exception e) {
                        // A failed post is recorded to Crashlytics and otherwise ignored.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    // aligns a timestamp down to the start of its candle interval
    public static long alignTime(KChartFrameLayout layout, long time) {
        // Whole seconds are aligned and milliseconds dropped. Units under 10 are taken modulo 100
        // first, others modulo 60: unit 5 turns 123457 ms into 123 s, 23 % 5 = 3, so 120000; unit
        // 15 turns 125 s into 5 % 15 = 5, so 120000 as well.
        long seconds = time / 1000L;
        int unit = layout.pointsPerUnit;
        return (seconds - (unit < 10 ? seconds % 100L % unit : seconds % 60L % unit)) * 1000L;
    }

    /**
     * Sets target's avgPrice by straight-line interpolation over time between start and end: start
     * at 0 ms with 10, end at 1000 ms with 20 and target at 250 ms give 12.5. Equal prices copy
     * start's value without dividing by the span.
     */
    public static void interpolateValue(KChartFrameLayout layout, KLineModel start, KLineModel end, KLineModel target) {
        long endTime = end.time;
        long startTime = start.time;
        long span = endTime - startTime;
        float endValue = end.avgPrice;
        float startValue = start.avgPrice;
        float diff = endValue - startValue;
        if (diff == 0.0F) {
            target.avgPrice = startValue;
        } else {
            target.avgPrice = (target.time - startTime) / (span * 1.0F) * diff + startValue;
        }
    }

    /**
     * Rounds a string of digits up to the next number whose only nonzero digit leads: 37 becomes
     * 40, 7 becomes 8 and 05 becomes 10. A leading 9 carries into a new digit and is built as a
     * float, so 95 returns 100.0, with a decimal suffix. value must be a non-empty string of
     * digits.
     */
    public static String roundUpMagnitude(String value) {
        boolean startsWithNine = value.startsWith("9");
        int i = 0;
        if (startsWithNine) {
            float result = 1.0F;
            for (; i < value.length(); i++) {
                result *= 10.0F;
            }
            return String.valueOf(result);
        }
        int result = Integer.parseInt(value.substring(0, 1)) + 1;
        for (; i < value.length() - 1; i++) {
            result *= 10;
        }
        return String.valueOf(result);
    }

    // rounds a raw step value up to a readable grid step
    public static String calcPriceStep(String value) {
        // Works on the digits of the text. Integers: a single digit returns 10.0 and longer ones
        // go to roundUpMagnitude, so 37 gives 40. A one-digit decimal part, or an integer part
        // above 0, rounds the integer part plus one instead, so 2.5 returns 4 and 12.34 returns
        // 20.
        String[] parts = String.valueOf(value).split("\\.");
        int length = parts.length;
        int i = 0;
        int digit = 1;
        if (length == 1) {
            String integerPart = parts[0];
            if (integerPart.length() <= 1) {
                return String.valueOf(10.0F);
            }
            return roundUpMagnitude(integerPart);
        }
        if (parts.length == 2) {
            String decimals = parts[1];
            int decimalLength = decimals.length();
            int integerValue = Integer.parseInt(parts[0]);
            // Below 1 with two or more decimals, the step keeps the decimal length and places one
            // digit at or just left of the first significant digit.
            if (decimals.length() != 1 && integerValue <= 0) {
                if (decimals.length() > 1) {
                    String significant = String.valueOf(Integer.parseInt(decimals));
                    int significantLength = significant.length();
                    int first = Integer.parseInt(significant.substring(0, 1)) + 1;
                    // One or two significant digits round their leading digit plus one to 5 or 10:
                    // 0.0037 gives 4, so 5, and returns 0.0050, while 0.0083 gives 9, so 10.
                    if (significant.length() <= 2) {
                        if (first <= 5) {
                            first = 5;
                        } else {
                            first = 10;
                        }
                    }
                    int position;
                    // A 10 moves one place left as the digit 1, so 0.0083 returns 0.0100. When no
                    // decimal place is left for it, as in 0.83, the integer part plus one is
                    // rounded instead, giving 2.
                    if (first == 10) {
                        int shifted = significantLength + 1;
                        if (shifted > decimalLength) {
                            return roundUpMagnitude(String.valueOf(integerValue + 1));
                        }
                        position = decimalLength - shifted;
                    } else {
                        // Three or more significant digits keep their leading digit plus one:
                        // 0.00123 gives 2 at the third place and returns 0.00200.
                        position = decimalLength - significantLength;
                        digit = first;
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(parts[0]);
                    builder.append(".");
                    for (; i < decimalLength; i++) {
                        if (i == position) {
                            builder.append(digit);
                        } else {
                            builder.append("0");
                        }
                    }
                    return builder.toString();
                }
            } else {
                value = roundUpMagnitude(String.valueOf(integerValue + 1));
            }
        }
        return value;
    }

    /**
     * Copies the price fields that resetModel clears, leaving target's times, flags and trades as
     * they are; nothing happens if either model is null.
     */
    public static void copyModel(KLineModel target, KLineModel source) {
        if (source != null && target != null) {
            target.rangeStart = source.rangeStart;
            target.rangeEnd = source.rangeEnd;
            target.price = source.price;
            target.smoothOpen = source.smoothOpen;
            target.priceChange = source.priceChange;
            target.avgPrice = source.avgPrice;
            target.openPrice = source.openPrice;
            target.closePrice = source.closePrice;
            target.amount = source.amount;
            target.movingAverage = source.movingAverage;
            target.smoothClose = source.smoothClose;
        }
    }

    // smoothed candle: average of the four prices, opened from the previous smoothed midpoint
    public static void calcCandleValues(float lastEndValue, KLineModel kLineModel) {
        // As convertTimeLines fills it, closePrice holds the candle's high and openPrice its low.
        // Example: price 10, avgPrice 10, high 12 and low 8 give smoothClose 10; with lastEndValue
        // 9 the candle rises, so amount = max(10, 12) = 12 and movingAverage = min(9, 8) = 8, the
        // two wick ends.
        float price = kLineModel.price;
        float sum = kLineModel.avgPrice + price;
        float closePrice = kLineModel.closePrice;
        float average = (sum + closePrice + kLineModel.openPrice) / 4.0F;
        kLineModel.smoothClose = average;
        // No earlier midpoint (0 or less) opens the candle at its own price.
        if (lastEndValue <= 0.0F) {
            lastEndValue = price;
        }
        kLineModel.smoothOpen = lastEndValue;
        if (average >= lastEndValue) {
            kLineModel.amount = Math.max(average, closePrice);
            kLineModel.movingAverage = Math.min(kLineModel.smoothOpen, kLineModel.openPrice);
        } else {
            kLineModel.amount = Math.max(lastEndValue, closePrice);
            kLineModel.movingAverage = Math.min(kLineModel.smoothClose, kLineModel.openPrice);
        }
    }

    /**
     * Shows a price in the split label. The value is divided by priceDivisor and rounded half-down
     * to the chart's y precision; its last digits go to valueEndView and the rest, dot included,
     * to valueFrontView. displayValue must parse as a BigDecimal, or a NumberFormatException
     * reaches the caller.
     */
    private void setFrontAndLastValue(String displayValue) {

        // Once a label has text and a measured width, that width is pinned, so it does not resize
        // as the digits change; this waits until loading has finished.
        if (!frontWidthFixed && !isLoading && !TextUtils.isEmpty(valueFrontView.getText())) {
            int labelWidth = valueFrontView.getWidth();
            if (labelWidth > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueFrontView.getLayoutParams();
                layoutParams.width = labelWidth;
                valueFrontView.setLayoutParams(layoutParams);
                frontWidthFixed = true;
            }
        }

        if (!endWidthFixed && !isLoading && !TextUtils.isEmpty(valueEndView.getText())) {
            int labelWidth = valueEndView.getWidth();
            if (labelWidth > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueEndView.getLayoutParams();
                layoutParams.width = labelWidth;
                valueEndView.setLayoutParams(layoutParams);
                endWidthFixed = true;
            }
        }

        int unit = chartView.getYValueLimitUnit();

        BigDecimal limitValue = new BigDecimal(displayValue);
        BigDecimal bd = limitValue.divide(priceDivisor, unit, BigDecimal.ROUND_HALF_DOWN);
        String value = bd.toString();

        int valueLength = value.length();
        if (value.contains(".")) {
            String[] parts = value.split("\\.");
            if (parts.length > 1) {
                String end = parts[1];

                // More than 4 decimals: the last 3 digits go to the end view, so 1.23456 splits
                // into 1.23 and 456.
                if (!TextUtils.isEmpty(end) && end.length() > 4) {
                    String endDigits = end.substring(end.length() - 3);
                    String frontDigits = value.substring(0, valueLength - 3);
                    valueFrontView.setText(frontDigits);
                    valueEndView.setText(endDigits);
                } else if (!TextUtils.isEmpty(end) && end.length() <= 4 && end.length() > 1) {
                    // 2 to 4 decimals: the last 2 go to the end view, so 1.2345 splits into 1.23
                    // and 45, and 1.25 into 1. and 25.
                    int mid = end.length() - 2;
                    if (mid < 0) {
                        mid = 0;
                    }
                    String endDigits = end.substring(mid);
                    String frontDigits = value.substring(0, valueLength - (end.length() - mid));
                    valueFrontView.setText(frontDigits);
                    valueEndView.setText(endDigits);
                } else if (!TextUtils.isEmpty(end) && end.length() == 1) {
                    // One decimal: 12.5 splits into 12. and 5.
                    String frontDigits = value.substring(0, valueLength - 1);
                    valueFrontView.setText(frontDigits);
                    valueEndView.setText(end);
                }

            } else {
                valueFrontView.setText(value);
                valueEndView.setText("");
            }
        } else {
            valueFrontView.setText(value);
            valueEndView.setText("");
        }

        // For short periods every shown price is reported to the host through onDataLoaded.
        if (value.length() > 0 && isShortPeriod()) {
            chartListener.onDataLoaded();
        }
    }

    /**
     * Seconds per candle for a period and mode. Mode 1: periods 1, 3 and 5 give 1, 15 and 30 give
     * themselves, anything else 1. Other modes: 15 and 30 give themselves and everything else 5,
     * so period 3 outside mode 1 gives 5.
     */
    public static int getTimeInterval(int time, int mode) {
        int interval = 1;
        if (mode == 1) {
            if (time == 1 || time == 3 || time == 5) {
                interval = 1;
            } else if (time == 15) {
                interval = 15;
            } else if (time == 30) {
                interval = 30;
            }
        } else {
            if (time == 15) {
                interval = 15;
            } else if (time == 30) {
                interval = 30;
            } else {
                interval = 5;
            }
        }

        return interval;
    }

    /**
     * null or empty text gives 0; other non-numeric text still throws NumberFormatException.
     */
    public static float parseFloatSafe(String value) {
        if (!TextUtils.isEmpty(value)) {
            return Float.parseFloat(value);
        }
        return 0.0F;
    }

    /**
     * Builds a flat point time-shifted from model: every time field becomes model.time + offset
     * and every price field model.price, so time 5000 with offset 1000 gives 6000 throughout.
     * cpCode is copied; trades and the remaining fields keep their defaults.
     */
    public static KLineModel createShiftedModel(KLineModel model, long offset) {
        KLineModel shifted = new KLineModel();
        long time = model.time + offset;
        shifted.time = time;
        shifted.openTime = time;
        shifted.lastTime = time;
        shifted.rangeStart = time;
        shifted.rangeEnd = time;
        shifted.price = model.price;
        float price = model.price;
        shifted.avgPrice = price;
        shifted.closePrice = price;
        shifted.openPrice = price;
        shifted.cpCode = model.cpCode;
        return shifted;
    }

    /**
     * Periods 1, 3 and 5 count as short: only for them setFrontAndLastValue notifies onDataLoaded
     * and convertTimeLines may set a tick's ff flag, and only the other periods let appendCandles
     * drop a marker-only list.
     */
    public final boolean isShortPeriod() {
        return chartPeriod == 1 || chartPeriod == 3 || chartPeriod == 5;
    }

    /**
     * Centers a row of height rowHeightPx on the chart y value, in layout coordinates: value 300,
     * rowHeightPx 420 and a 50 px top margin give y 140 for every view passed.
     */
    public final void setViewsY(float value, View... views) {
        if (centerOffsetY == 0) {
            centerOffsetY = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
        }
        float removeY = value - (float) rowHeightPx / 2 + centerOffsetY;

        for (View view : views) {
            view.setY(removeY);
        }
    }

    /**
     * Applies one price tick to the newest candle: the candle's price moves into openPrice, the
     * tick becomes avgPrice and its time lastTime, and the chart and the split label are
     * refreshed.
     */
    public final void updateLastPrice(TimeLineBean bean) {
        try {
            String price = bean.getCp();

            if (TextUtils.isEmpty(price)) {
                return;
            }

            KLineModel lastKLineModel = (KLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);

            float priceValue = parseFloatSafe(price);
            lastKLineModel.openPrice = lastKLineModel.price;
            // A tick whose price text equals the one stored in cpCode changes nothing further; the
            // comparison is on text, so 1.10 and 1.1 count as different.
            if (price.equals(lastKLineModel.cpCode)) {
                return;
            }

            lastKLineModel.cpCode = price;
            lastKLineModel.openPrice = lastKLineModel.price;
            lastKLineModel.avgPrice = priceValue;
            lastKLineModel.lastTime = bean.getPriceTime();

            chartAdapter.notifyNewItems();

            setFrontAndLastValue(lastKLineModel.getPriceText());

        } catch (Exception e) {
            // Any failure, such as a non-numeric price, is printed and the tick dropped.
            e.printStackTrace();
        }
    }

    /**
     * Removes every order with the given time unit placed at or before cutime: its models from
     * selectedModels and the chart's marks, and its views from each overlay list and container.
     * Models match on their candle time, views on the bean's order timestamp.
     */
    public final void removeOrdersByTimeUnit(int timeUnit, long cutime) {
        try {
            ArrayList<KLineModel> toRemove = new ArrayList<>();
            ArrayList<View> lineViewsToRemove = new ArrayList<>();
            ArrayList<View> textViewsToRemove = new ArrayList<>();
            ArrayList<View> resultViewsToRemove = new ArrayList<>();
            ArrayList<View> centerViewsToRemove = new ArrayList<>();
            ArrayList<View> downViewsToRemove = new ArrayList<>();
            ArrayList<View> circleViewsToRemove = new ArrayList<>();
            ArrayList<View> orderLinesToRemove = new ArrayList<>();
            ArrayList<View> endDotViewsToRemove = new ArrayList<>();

            for (int i = 0; i < selectedModels.size(); i++) {
                KLineModel model = (KLineModel) selectedModels.get(i);
                if (model == null || model.trades == null) {
                    continue;
                }

                if (!(model.trades instanceof TradesBean)) {
                    continue;
                }

                int units = model.trades.getTimeUnit();

                if (units == timeUnit && model.time <= cutime) {
                    toRemove.add(model);
                    model.visible = false;
                    chartView.removeMarkedModel(model);
                }
            }

            // Matches are only collected during the scans and taken out of the lists afterwards,
            // so removing does not shift the indexes being walked; each container view is detached
            // at once.
            for (int i = 0; i < orderLineViews.size(); i++) {
                View textView = (View) orderLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();
                int units = bean.getTimeUnit();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }
                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    lineViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < orderTextViews.size(); i++) {
                View textView = (View) orderTextViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }

                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    textViewsToRemove.add(textView);
                    layoutLinesLabel.removeView(textView);
                }
            }

            for (int i = 0; i < resultViews.size(); i++) {
                View textView = (View) resultViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }

                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    resultViewsToRemove.add(textView);
                    layoutLinesResult.removeView(textView);
                }
            }

            for (int i = 0; i < centerLineViews.size(); i++) {
                View textView = (View) centerLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    centerViewsToRemove.add(textView);
                    layoutLinesLabel.removeView(textView);
                }
            }

            for (int i = 0; i < downLineViews.size(); i++) {
                View textView = (View) downLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    downViewsToRemove.add(textView);
                    layoutLinesSplit.removeView(textView);
                }
            }

            for (int i = 0; i < circleViewsLine.size(); i++) {
                View textView = (View) circleViewsLine.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }

                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    circleViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < orderLines.size(); i++) {
                View textView = (View) orderLines.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();
                int units = bean.getTimeUnit();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }
                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    orderLinesToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < circleViewsFirst.size(); i++) {
                View textView = (View) circleViewsFirst.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }

                TradesBean bean = (TradesBean) textView.getTag();
                int units = bean.getTimeUnit();

                if (bean.getTimeUnit() != timeUnit) {
                    continue;
                }
                long pid = bean.getOpenPositionTimestamp();
                long orderTime = bean.getOrderTimestamp();

                if (orderTime <= cutime) {
                    endDotViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            if (toRemove.size() > 0) {
                selectedModels.removeAll(toRemove);
            }
            if (lineViewsToRemove.size() > 0) {
                orderLineViews.removeAll(lineViewsToRemove);
            }
            if (textViewsToRemove.size() > 0) {
                orderTextViews.removeAll(textViewsToRemove);
            }

            if (resultViewsToRemove.size() > 0) {
                resultViews.removeAll(resultViewsToRemove);
            }
            if (centerViewsToRemove.size() > 0) {
                centerLineViews.removeAll(centerViewsToRemove);
            }
            if (downViewsToRemove.size() > 0) {
                downLineViews.removeAll(downViewsToRemove);
            }

            if (!circleViewsToRemove.isEmpty()) {
                circleViewsLine.removeAll(circleViewsToRemove);
            }

            if (!orderLinesToRemove.isEmpty()) {
                orderLines.removeAll(orderLinesToRemove);
            }
            if (!endDotViewsToRemove.isEmpty()) {
                circleViewsFirst.removeAll(endDotViewsToRemove);
            }
            //clear old trade orders on chart
            for (KLineModel orderModel : (ArrayList<KLineModel>) orderList) {
                if (orderModel.trades.getTimeUnit() != timeUnit || orderModel.time > cutime) {
                    continue;
                }
                orderModel.visible = false;
            }

            // Every hidden model leaves orderList here, including any hidden earlier by other
            // paths; each model must carry trades, as the loop above reads it unchecked.
            Iterator<KLineModel> it = orderList.iterator();
            while (it.hasNext()) {
                KLineModel model = it.next();
                if (!model.visible) {
                    it.remove();
                }
            }

            // The remaining views are rebound to orderList by index, which stays correct while
            // each list has lost the same orders.
            refreshOrderViews();

        } catch (Exception e) {
            // Failures are printed; removals done before the failure stay.
            e.printStackTrace();
        }
    }

    /**
     * Removes one order by position id from selectedModels, the chart's marks, orderList and all
     * ten overlay lists with their containers. It is synchronized with refreshOrderViews and
     * updateOrderResult, and both the result card's close button and the countdown's posted task
     * call it.
     */
    public final synchronized void removeOrdersByPositionId(final long positionId) {
        try {
            ArrayList<KLineModel> toRemove = new ArrayList<>();
            ArrayList<View> lineViewsToRemove = new ArrayList<>();
            ArrayList<View> textViewsToRemove = new ArrayList<>();
            ArrayList<View> resultViewsToRemove = new ArrayList<>();
            ArrayList<View> centerViewsToRemove = new ArrayList<>();
            ArrayList<View> downViewsToRemove = new ArrayList<>();
            ArrayList<View> circleViewsToRemove = new ArrayList<>();
            ArrayList<View> orderLinesToRemove = new ArrayList<>();
            ArrayList<View> resultTextViews = new ArrayList<>();
            ArrayList<View> endDotViewsToRemove = new ArrayList<>();
            ArrayList<View> lastCircleViews = new ArrayList<>();

            for (int i = 0; i < selectedModels.size(); i++) {
                KLineModel model = (KLineModel) selectedModels.get(i);

                // Only models carrying a TradesBean match; each entry must be non-null, as its
                // trades is read before the type check.
                if (!(model.trades instanceof TradesBean)) {
                    continue;
                }

                long pid = model.trades.getPositionId();

                if (model.trades.getPositionId() == positionId) {
                    toRemove.add(model);
                    model.visible = false;
                    chartView.removeMarkedModel(model);
                }
            }

            for (int i = 0; i < orderLineViews.size(); i++) {
                final View textView = (View) orderLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    lineViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < orderTextViews.size(); i++) {
                final View textView = (View) orderTextViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    textViewsToRemove.add(textView);
                    layoutLinesLabel.removeView(textView);
                }
            }

            for (int i = 0; i < resultViews.size(); i++) {
                final View textView = (View) resultViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    resultViewsToRemove.add(textView);
                    layoutLinesResult.removeView(textView);
                }
            }

            for (int i = 0; i < centerLineViews.size(); i++) {
                final View textView = (View) centerLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    centerViewsToRemove.add(textView);
                    layoutLinesLabel.removeView(textView);
                }
            }

            for (int i = 0; i < downLineViews.size(); i++) {
                final View textView = (View) downLineViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    downViewsToRemove.add(textView);
                    layoutLinesSplit.removeView(textView);
                }
            }

            for (int i = 0; i < circleViewsLine.size(); i++) {
                final View textView = (View) circleViewsLine.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    circleViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < orderLines.size(); i++) {
                final View textView = (View) orderLines.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    orderLinesToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < circleViewsFirst.size(); i++) {
                final View textView = (View) circleViewsFirst.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    endDotViewsToRemove.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            // This scan and the next cover circleViewsEnd and resultLabelViews, two lists that
            // removeOrdersByTimeUnit does not touch.
            for (int i = 0; i < circleViewsEnd.size(); i++) {
                final View textView = (View) circleViewsEnd.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    lastCircleViews.add(textView);
                    layoutLines.removeView(textView);
                }
            }

            for (int i = 0; i < resultLabelViews.size(); i++) {
                final View textView = (View) resultLabelViews.get(i);
                if (textView == null || !(textView.getTag() instanceof TradesBean)) {
                    continue;
                }
                final TradesBean bean = (TradesBean) textView.getTag();

                long pid = bean.getPositionId();

                if (pid == positionId) {
                    resultTextViews.add(textView);
                    layoutLinesResult.removeView(textView);
                }
            }

            if (toRemove.size() > 0) {
                selectedModels.removeAll(toRemove);
            }
            if (lineViewsToRemove.size() > 0) {
                orderLineViews.removeAll(lineViewsToRemove);
            }
            if (textViewsToRemove.size() > 0) {
                orderTextViews.removeAll(textViewsToRemove);
            }

            if (resultViewsToRemove.size() > 0) {
                resultViews.removeAll(resultViewsToRemove);
            }
            if (centerViewsToRemove.size() > 0) {
                centerLineViews.removeAll(centerViewsToRemove);
            }
            if (downViewsToRemove.size() > 0) {
                downLineViews.removeAll(downViewsToRemove);
            }

            if (!circleViewsToRemove.isEmpty()) {
                circleViewsLine.removeAll(circleViewsToRemove);
            }

            if (!orderLinesToRemove.isEmpty()) {
                orderLines.removeAll(orderLinesToRemove);
            }

            if (!resultTextViews.isEmpty()) {
                resultLabelViews.removeAll(resultTextViews);
            }

            if (!endDotViewsToRemove.isEmpty()) {
                circleViewsFirst.removeAll(endDotViewsToRemove);
            }

            if (!lastCircleViews.isEmpty()) {
                circleViewsEnd.removeAll(lastCircleViews);
            }
            //clear old trade orders on chart
            for (KLineModel orderModel : (ArrayList<KLineModel>) orderList) {
                if (orderModel.trades instanceof TradesBean && orderModel.trades.getPositionId() == positionId) {
                    orderModel.visible = false;
                }
            }

            Iterator<KLineModel> it = orderList.iterator();
            while (it.hasNext()) {
                KLineModel model = it.next();
                if (!model.visible) {
                    it.remove();
                }
            }

            refreshOrderViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the latest-price overlays at chart point (dx, dy): the horizontal line, its end
     * marker with the countdown, the pulsing point and the price label. Dimensions are computed on
     * first use, and dy becomes a layout y by adding the chart's top margin.
     */
    public final void updateFloatingLines(float dx, float dy) {
        if (centerOffsetY == 0) {
            centerOffsetY = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
        }
        if (circleMarginPx == 0) {
            circleMarginPx = CommonTools.dip2px(getContext(), 2);
        }

        if (circleSizePx == 0) {
            circleSizePx = CommonTools.dip2px(getContext(), 4);
        }

        if (lineSizePx == 0) {
            lineSizePx = CommonTools.dip2px(getContext(), 5);
        }

        if (textSizePx == 0) {
            textSizePx = CommonTools.dip2px(getContext(), 10);
        }

        float chartY = dy + centerOffsetY;

        if (chartView == null) {
            return;
        }

        // The line's x is dx - getWidth(), capped at 0: dx 300 in a 1080 px layout gives -780.
        if (dx - getWidth() >= 0) {
            centerLineView.setX(0);
        } else {
            centerLineView.setX(dx - getWidth());
        }
        centerLineView.setY(chartY);

        if (centerLineHeight == 0) {
            centerLineHeight = centerLineEnd.getHeight() / 2;
        }

        centerLineEnd.setY(chartY - centerLineHeight);

        candleTimeView.setY(centerLineEnd.getY() - textSizePx);
        candleTimeBgView.setY(candleTimeView.getY());

        float pointHalfHeight = pointView.getHeight() / 2.0f;
        float pointTop = chartY - pointHalfHeight;
        pointView.setY(pointTop);
        pointAnimalView.setY(pointTop);

        float layoutHeight = valueLayout.getHeight() / 2.0f;
        float pointY = chartY - layoutHeight;
        if (valueLabelWidth == 0) {
            valueLabelWidth = pointView.getWidth();
        }

        if (valueLayoutWidth == 0) {
            valueLayoutWidth = valueLayout.getWidth();
        }

        final Drawable oldDrawable = valueLayout.getBackground();

        // The end marker shows only while the chart is scrolled near its newest data.
        if (chartView.isNearEnd()) {
            if (centerLineEnd.getVisibility() != VISIBLE) {
                centerLineEnd.setVisibility(VISIBLE);
            }
        } else {
            centerLineEnd.setVisibility(INVISIBLE);
        }

        float newPointX;
        if (chartMode != 1) {
            newPointX = dx - valueLabelWidth / 2;
            layoutLimitArea.setX(dx);
        } else {
            newPointX = dx - valueLabelWidth / 2;
            layoutLimitArea.setX(dx);
        }

        // The point only moves to a positive x, so near the left edge it stays where it was.
        if (newPointX > 0) {
            if (pointView.getX() != newPointX) {
                pointView.setX(newPointX);
            }
            if (pointAnimalView.getX() != newPointX) {
                pointAnimalView.setX(newPointX);
            }
        }

        // Inside the plot (dx up to chartWidth - yAxisWidthPx, 960 for 1080 and 120), the label
        // follows the price, uses currentPriceDrawable and drops its arrow and touch handler.
        if (dx <= chartWidth - yAxisWidthPx) {
            valueLayout.setY(pointY);
            if (centerLineView.getVisibility() != VISIBLE) {
                centerLineView.setVisibility(VISIBLE);
            }

            centerLineEnd.setX(dx);
            candleTimeView.setX(centerLineEnd.getX() + minLineWidth);
            candleTimeBgView.setX(candleTimeView.getX());
            if (currentPriceDrawable == null) {
                getDefaultDrawable();
            }
            if (oldDrawable != currentPriceDrawable) {
                valueLayout.setBackground(currentPriceDrawable);
            }

            if (arrowView.getVisibility() != GONE) {
                arrowView.setVisibility(GONE);
                ViewTouch.getInstance().removeTouchListener(valueLayout);
            }

        } else {

            // Under the y axis the label is clamped between the chart's top and its bottom minus
            // the label height, hiding the line while clamped, and switches to the alternate
            // background with an arrow and a fade touch handler.
            final float maxTop = chartView.getTop();
            final float maxBottom = chartView.getBottom() - layoutHeight * 2;

            if (pointY < maxTop) {
                valueLayout.setY(maxTop);
                if (centerLineView.getVisibility() != GONE) {
                    centerLineView.setVisibility(GONE);
                }
            } else if (pointY > maxBottom) {
                valueLayout.setY(maxBottom);
                if (centerLineView.getVisibility() != GONE) {
                    centerLineView.setVisibility(GONE);
                }
            } else {
                valueLayout.setY(pointY);
                if (centerLineView.getVisibility() != VISIBLE) {
                    centerLineView.setVisibility(VISIBLE);
                }
            }
            if (currentPriceDrawableAlt == null) {
                getDefaultDrawable();
            }
            if (oldDrawable != currentPriceDrawableAlt) {
                valueLayout.setBackground(currentPriceDrawableAlt);
            }

            if (arrowView.getVisibility() != VISIBLE) {
                arrowView.setVisibility(VISIBLE);
                ViewTouch.getInstance().bindFadeTouch(valueLayout);
            }
            // The end marker is pushed to at least chartWidth, keeping it at the plot's right
            // edge.
            if (centerLineEnd.getX() < chartWidth) {
                centerLineEnd.setX(chartWidth);
                candleTimeView.setX(centerLineEnd.getX() + minLineWidth);
                candleTimeBgView.setX(candleTimeView.getX());
            }
        }
    }

    /**
     * Sizes the limit area to xWidth with rightMargin and aligns centerLineEnd with it; the layout
     * is only changed when a value differs. The other margins are computed once on the first call.
     */
    public final void updateLayoutWidth(int xWidth, int rightMargin) {
        if (leftMarginPx == 0) {
            leftMarginPx = CommonTools.dip2px(getContext(), 60);
        }
        if (labelWidthPx == 0) {
            labelWidthPx = CommonTools.dip2px(getContext(), 35);
        }
        if (rightMarginPx == 0) {
            rightMarginPx = CommonTools.dip2px(getContext(), 37);
        }

        ConstraintLayout.LayoutParams xLayoutParams = (ConstraintLayout.LayoutParams) layoutLimitArea.getLayoutParams();
        if (xLayoutParams.width != xWidth || xLayoutParams.rightMargin != rightMargin) {
            xLayoutParams.width = xWidth;
            xLayoutParams.rightMargin = rightMargin;
            layoutLimitArea.setLayoutParams(xLayoutParams);
        }

        UserInfoManager.getInstance().getUserInfo();

        centerLineEnd.setX(layoutLimitArea.getX());
        if (chartView.isNearEnd()) {
            centerLineEnd.setVisibility(VISIBLE);
        } else {
            centerLineEnd.setVisibility(INVISIBLE);
        }
    }

    /**
     * Scrolls back to the newest candle over 500 ms. With needCheckDistance true nothing happens
     * when the chart is already near the end; a running animation is not restarted.
     */
    public final void startScrollAnimation(boolean needCheckDistance) {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            return;
        }

        if (needCheckDistance && chartView.isNearEnd()) {
            return;
        }

        OverScroller scroller = chartView.scroller;
        if (scroller != null) {
            // A running fling is stopped first, so it does not keep moving the chart during the
            // animation.
            scroller.forceFinished(true);
        }

        scrollTargetX = chartView.getScrollToNeedScrollX();

        scrollAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);

        // The loading view for older data is hidden as the chart moves away from its start.
        if (loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
            loadingView.stopAnimation();
        }

        // Each frame scrolls part of the distance left to the target captured above.
        scrollAnimator.addUpdateListener(new KChartFrameLayout$6(this));

        scrollAnimator.start();
    }

    /**
     * Adds an order: one view to each overlay list, all tagged with the order's TradesBean, then
     * scrolls to the latest candle unless already near it. An order whose position id is already
     * in orderList is ignored.
     */
    public final void addOrderLine(final KLineModel lineModel) {
        //filter repeat orders
        int samePos = 0;
        // Each existing order with the same open price text gets the next samePricePosition: with
        // A and C at 1.1 and B at 1.2, a new order at 1.1 numbers A 1 and C 2, while the new order
        // keeps its own value.
        for (int i = 0; i < orderList.size(); i++) {
            KLineModel temp = (KLineModel) orderList.get(i);

            if (temp.trades instanceof TradesBean && lineModel.trades instanceof TradesBean) {

                if (lineModel.trades.getPositionId() == temp.trades.getPositionId()) {
                    return;
                }

                if (lineModel.trades.getOpenPrice().equals(temp.trades.getOpenPrice())) {
                    samePos++;
                    temp.trades.setSamePricePosition(samePos);
                }
            }
        }
        orderList.add(lineModel);

        // When the display density differs from the value the app stored, the stored value is
        // updated and the activity asked to recheck its density before any size is computed.
        if (getContext() instanceof HomeActivity) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            if (RubikApp.instance.scale != metrics.density) {
                RubikApp.instance.scale = metrics.density;
                ((HomeActivity) getContext()).checkAndChangeDensity();
            }
        }

        // Dimensions and paints are rebuilt if any of these sizes is still 0.
        if (marginLeftPx == 0 || dotSizePx == 0 || dotSizeSmallPx == 0 || labelHeightPx == 0 || labelTextPx == 0 || rowHeightPx == 0) {
            initDimens();
            initPaints();
        }

        if (resultWidthPx == 0) {
            resultWidthPx = CommonTools.dip2px(getContext(), 110);
        }

        if (originPx == 0) {
            originPx = marginLeftPx + dotSizePx / 2 + dotSizeSmallPx / 2;
        }

        final TradesBean bean = lineModel.trades;

        // A model without trades is still added to orderList but gets no views.
        if (bean != null) {
            OrderLineView lineView = new OrderLineView(context);
            lineView.setPaint(lineModel, gridPaint, greenPaint, redPaint, dashPaint);
            lineView.setTag(bean);
            lineView.setVisibility(INVISIBLE);
            ConstraintLayout.LayoutParams linePaintParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutLines.addView(lineView, linePaintParams);
            orderLines.add(lineView);

            // The row spans the order's duration at the chart's point width plus the fixed offset;
            // durationMs is divided as a long, so 60500 ms counts as 60 s and at 2 px per point
            // gives 120 + originPx.
            float timeTemp = lineModel.durationMs / 1000L;
            int gapWidth = (int) (chartView.getPointWidth() * timeTemp + originPx);

            View orderAndText = LayoutInflater.from(context).inflate(R.layout.view_chart_move_line, null);

            TextView firstCircle = (TextView) orderAndText.findViewById(R.id.tv_first_circle);

            TextView secondCircle = (TextView) orderAndText.findViewById(R.id.tv_second_circle);

            ConstraintLayout.LayoutParams firstCircleParams = (ConstraintLayout.LayoutParams) firstCircle.getLayoutParams();

            firstCircleParams.leftMargin = marginLeftPx;
            firstCircleParams.width = dotSizePx;
            firstCircle.setLayoutParams(firstCircleParams);

            ConstraintLayout.LayoutParams secondCircleParams = (ConstraintLayout.LayoutParams) secondCircle.getLayoutParams();
            secondCircleParams.width = dotSizeSmallPx;

            secondCircle.setVisibility(GONE);
            secondCircle.setLayoutParams(secondCircleParams);

            ConstraintLayout.LayoutParams paramsTv = new ConstraintLayout.LayoutParams(gapWidth, rowHeightPx);
            orderAndText.setLayoutParams(paramsTv);
            orderAndText.setVisibility(GONE);
            orderAndText.setTag(bean);

            View circleView = LayoutInflater.from(context).inflate(R.layout.flash_down_order_end_circle_layout, null);

            circleView.setTag(bean);

            View tvCircle = circleView.findViewById(R.id.tv_order_end_circle);
            if (bean.getBuySell() == 1) {//up,call / put
                tvCircle.setEnabled(false);
            } else {
                tvCircle.setEnabled(true);
            }
            ConstraintLayout.LayoutParams endCircleParams = new ConstraintLayout.LayoutParams(orderCircleSize, orderCircleSize);
            layoutLines.addView(circleView, endCircleParams);

            circleViewsFirst.add(circleView);

            View lineCircleView = LayoutInflater.from(context).inflate(R.layout.flash_down_order_line_circle_layout, null);
            lineCircleView.setTag(bean);
            View lineCircle = lineCircleView.findViewById(R.id.tv_order_end_circle);

            ConstraintLayout.LayoutParams lineCircleParams = new ConstraintLayout.LayoutParams(lineCircleSize, lineCircleSize);
            layoutLines.addView(lineCircleView, lineCircleParams);

            circleViewsLine.add(lineCircleView);

            if (bean.getBuySell() == 1) {//up,call / put
                lineCircle.setEnabled(false);
            } else {
                lineCircle.setEnabled(true);
            }

            View resultOrder = LayoutInflater.from(context).inflate(R.layout.view_chart_move_line_result, null);
            ConstraintLayout.LayoutParams paramsResultTv = new ConstraintLayout.LayoutParams(resultWidthPx, rowHeightPx);
            resultOrder.setLayoutParams(paramsResultTv);
            resultOrder.setTag(bean);

            // The close button on the result card removes every view of this order.
            ImageView ivClose = (ImageView) resultOrder.findViewById(R.id.iv_order_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeOrdersByPositionId(lineModel.trades.getPositionId());
                }
            });

            View callOrPutLayout = LayoutInflater.from(context).inflate(R.layout.view_chart_order_type, null);
            ConstraintLayout.LayoutParams paramsCallPut = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, rowHeightPx);
            callOrPutLayout.setLayoutParams(paramsCallPut);
            callOrPutLayout.setVisibility(GONE);
            callOrPutLayout.setTag(bean);

            String currencyType;
            if (getContext() != null) {
                currencyType = WidgetManage.getInstance().getCurrency();
            } else {
                currencyType = "";
            }

            TextView tvPowerLine = (TextView) orderAndText.findViewById(R.id.tv_first_circle);

            TextView gapView = (TextView) orderAndText.findViewById(R.id.tv_line);
            TextView endView = (TextView) orderAndText.findViewById(R.id.tv_second_circle);

            TextView callOrPutView = (TextView) callOrPutLayout.findViewById(R.id.tvOrder_call);
            TextView putView = (TextView) callOrPutLayout.findViewById(R.id.tvOrder_put);

            int tradeType = bean.getBuySell();

            // The amount is divided by priceDivisor and rounded half-down to 2 decimals before
            // formatting.
            String amount = FormatStringTools.decimalFormatRemovePoint(new BigDecimal(bean.getAmount())
                    .divide(priceDivisor, 2, BigDecimal.ROUND_HALF_DOWN).toString()).toString();

            // Call orders show their amount in the call label and put orders in the put label;
            // updateOrderLineState below then turns the GONE label INVISIBLE.
            if (tradeType == 1) {//up,call / put
                putView.setVisibility(View.GONE);
                callOrPutView.setVisibility(View.VISIBLE);
                callOrPutView.setText((currencyType + amount).concat(" "));
                tvPowerLine.setEnabled(false);
                gapView.setEnabled(false);
                endView.setEnabled(false);
            } else {
                callOrPutView.setVisibility(View.INVISIBLE);
                putView.setVisibility(View.VISIBLE);
                putView.setText((currencyType + amount).concat(" "));
                tvPowerLine.setEnabled(true);
                gapView.setEnabled(true);
                endView.setEnabled(true);
            }

            updateOrderLineState(orderAndText, callOrPutLayout, bean);

            View centerLineLayout = LayoutInflater.from(context).inflate(R.layout.view_chart_center_line, null);
            ConstraintLayout.LayoutParams paramsCenter = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, rowHeightPx);
            centerLineLayout.setLayoutParams(paramsCenter);
            centerLineLayout.setVisibility(GONE);

            centerLineLayout.findViewById(R.id.tv_center_gap_line).setVisibility(View.INVISIBLE);
            centerLineLayout.setTag(bean);

            View downLineView = LayoutInflater.from(context).inflate(R.layout.view_down_line_under, null);
            ConstraintLayout.LayoutParams paramsDown = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, rowHeightPx);
            downLineView.setLayoutParams(paramsDown);
            downLineView.setVisibility(GONE);

            downLineView.findViewById(R.id.tv_line_right_rect).setVisibility(View.INVISIBLE);
            downLineView.findViewById(R.id.tv_line_right_text).setVisibility(View.INVISIBLE);
            downLineView.setTag(bean);

            View lineGapCenter = (TextView) centerLineLayout.findViewById(R.id.tv_center_gap_line);
            TextView lineRightCenter = (TextView) centerLineLayout.findViewById(R.id.tv_line_right_rect);
            TextView lineTextCenter = (TextView) centerLineLayout.findViewById(R.id.tv_line_right_text);

            int centerTradeType = bean.getBuySell();
            String centerOpenPrice = bean.getOpenPrice();

            int unit = chartView.getYValueLimitUnit();

            // The open price is shown at the chart's y precision after dividing by priceDivisor,
            // rounded half-down.
            lineTextCenter.setText(new BigDecimal(centerOpenPrice).divide(priceDivisor, unit, BigDecimal.ROUND_HALF_DOWN).toString());
            if (centerTradeType == 1) {//up,call / put
                lineGapCenter.setBackgroundResource(R.mipmap.icon_center_line);
                lineRightCenter.setEnabled(false);
                lineTextCenter.setEnabled(false);
            } else {
                lineGapCenter.setBackgroundResource(R.mipmap.icon_center_line_red);
                lineRightCenter.setEnabled(true);
                lineTextCenter.setEnabled(true);
            }
            layoutLinesLabel.addView(centerLineLayout);
            centerLineViews.add(centerLineLayout);

            View lineGapDown = (TextView) downLineView.findViewById(R.id.tv_center_gap_right_line);
            TextView lineRightDown = (TextView) downLineView.findViewById(R.id.tv_line_right_rect);
            TextView lineTextDown = (TextView) downLineView.findViewById(R.id.tv_line_right_text);

            int downTradeType = bean.getBuySell();
            String downOpenPrice = bean.getOpenPrice();

            int downUnit = chartView.getYValueLimitUnit();
            lineTextDown.setText(new BigDecimal(downOpenPrice).divide(priceDivisor, downUnit, BigDecimal.ROUND_HALF_DOWN).toString());

            if (downTradeType == 1) {//up,call / put
                lineGapDown.setBackgroundResource(R.mipmap.icon_center_line);
                lineRightDown.setEnabled(false);
                lineTextDown.setEnabled(false);
            } else {
                lineGapDown.setBackgroundResource(R.mipmap.icon_center_line_red);
                lineRightDown.setEnabled(true);
                lineTextDown.setEnabled(true);
            }
            layoutLinesSplit.addView(downLineView);
            downLineViews.add(downLineView);

            // orderAndText joins layoutLines here but orderLineViews only after the label spacing
            // below.
            layoutLines.addView(orderAndText);
            layoutLinesLabel.addView(callOrPutLayout);
            orderTextViews.add(callOrPutLayout);

            // shift labels of orders with the same open price so they do not overlap
            for (int i = orderTextViews.size() - 1; i >= 0; i--) {
                View tempView = (View) orderTextViews.get(i);
                View tempViewBelow = null;
                if (i < orderTextViews.size() - 1) {
                    tempViewBelow = (View) orderTextViews.get(i + 1);
                }

                Object object = tempView.getTag();

                if (object == null || !(object instanceof TradesBean)) {
                    continue;
                }

                // The newest label, last in the list, sits 80 px from the left.
                if (i == orderTextViews.size() - 1) {
                    FrameLayout.LayoutParams paramsBelow = (FrameLayout.LayoutParams) tempView.getLayoutParams();
                    paramsBelow.leftMargin = 80;
                    tempView.setLayoutParams(paramsBelow);
                }

                TradesBean orderBean = (TradesBean) object;

                // A label with a samePricePosition is moved right of the label after it by that
                // label's widest text plus orderGapPx: that label at 80 px, text 60 px wide and an
                // 84 px gap put this one at 224 px.
                if (orderBean.getSamePricePosition() > 0) {

                    float temp = 0;
                    if (tempViewBelow != null) {
                        TextView belowCallView = (TextView) tempViewBelow.findViewById(R.id.tvOrder_call);
                        TextView belowPutView = (TextView) tempViewBelow.findViewById(R.id.tvOrder_put);

                        String callText, putText;
                        callText = belowCallView.getText().toString();
                        putText = belowPutView.getText().toString();

                        if (TextUtils.isEmpty(callText)) {
                            callText = "0";
                        }

                        if (TextUtils.isEmpty(putText)) {
                            putText = "0";
                        }

                        if (textPaint == null) {
                            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            textPaint.setTextSize(RubikApp.instance.getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.fontSize_20));
                        }
                        temp = Math.max(textPaint.measureText(callText), textPaint.measureText(putText));
                    }

                    if (i == orderTextViews.size() - 1) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tempView.getLayoutParams();
                        params.leftMargin = 80;
                        tempView.setLayoutParams(params);
                        continue;
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tempView.getLayoutParams();
                    FrameLayout.LayoutParams belowParams = (FrameLayout.LayoutParams) tempViewBelow.getLayoutParams();

                    if (orderGapPx == 0) {
                        orderGapPx = CommonTools.dip2px(getContext(), 28);
                    }

                    params.leftMargin = belowParams.leftMargin + (int) temp + orderGapPx;
                    tempView.setLayoutParams(params);
                }
            }

            orderLineViews.add(orderAndText);

            layoutLinesResult.addView(resultOrder);
            resultViews.add(resultOrder);

            // refreshOrderViews runs once every list holds the new view, so the index pairing
            // holds.
            refreshOrderViews();
        }

        if (chartView != null) {
            startScrollAnimation(true);
        }
    }

    /**
     * Shows the seconds left on the current candle as 00:ss and ticks down every 980 ms on the
     * main looper: 7 shows 00:07 and 42 shows 00:42, while 60 or more leaves the text as it was. A
     * negative value returns at once, ending the chain.
     */
    public final void startCountdown(long seconds, boolean reset) {
        if (seconds < 0L) {
            return;
        }
        // reset drops a pending tick so two chains cannot run together; nothing is removed while
        // countdownSeconds is 0.
        if (reset) {
            Handler handler = countdownHandler;
            if (handler != null && countdownSeconds != 0L) {
                handler.removeMessages(1);
            }
        }
        countdownSeconds = seconds;
        if (countdownHandler == null) {
            countdownHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what != 1) {
                        return false;
                    }
                    startCountdown(countdownSeconds - 1L, false);
                    return true;
                }
            });
        }
        // At 0 the label shows 00:00 and no further tick is queued.
        if (seconds > 0L) {
            countdownHandler.sendEmptyMessageDelayed(1, 980L);
        }
        if (seconds < 10L) {
            candleTimeView.setText("00:0" + seconds);
        } else if (seconds < 60L) {
            candleTimeView.setText("00:" + seconds);
        }
    }

    /**
     * Rebinds each order's views to its orderList model on the UI thread, pairing them by index,
     * and hides the lines and labels of orders that have a result. context must be an Activity.
     */
    public final synchronized void refreshOrderViews() {
        if (context == null) {
            return;
        }

        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < orderList.size(); i++) {
                    KLineModel model = (KLineModel) orderList.get(i);
                    if (model == null || model.trades == null) {
                        continue;
                    }
                    // The walk stops at the first index any list lacks, so a shorter list leaves
                    // the later orders unbound.
                    if (i >= orderLineViews.size() || i >= orderLines.size() || i >= orderTextViews.size()
                            || i >= resultViews.size() || i >= centerLineViews.size() || i >= downLineViews.size()
                            || i >= circleViewsFirst.size() || i >= circleViewsLine.size()) {
                        break;
                    }
                    View orderLineBg = (View) orderLineViews.get(i);

                    OrderLineView lineView = (OrderLineView) orderLines.get(i);
                    lineView.setTag(model.trades);

                    lineView.setPaint(model, gridPaint, greenPaint, redPaint, dashPaint);

                    View callOrPutLayout = (View) orderTextViews.get(i);
                    View resultOrder = (View) resultViews.get(i);

                    View centerLineLayout = (View) centerLineViews.get(i);
                    View downLineView = (View) downLineViews.get(i);

                    View circleView = (View) circleViewsFirst.get(i);
                    View lineCircleView = (View) circleViewsLine.get(i);

                    resultOrder.setTag(model.trades);

                    updateOrderLineState(orderLineBg, callOrPutLayout, model.trades);

                    // finished orders hide their lines
                    if (model.trades.getResult() != 0) {
                        orderLineBg.setVisibility(GONE);
                        callOrPutLayout.setVisibility(GONE);
                        centerLineLayout.setVisibility(GONE);
                        downLineView.setVisibility(GONE);
                        circleView.setVisibility(GONE);
                        lineCircleView.setVisibility(GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows a finished order: fills its result card and hides its lines. addOrderLine tags every
     * view of an order with the same bean, so setting result -2 marks the order finished for
     * refreshOrderViews and for resultCountdownTask, which then counts it down.
     */
    public final synchronized void updateOrderResult(TradesBean resultBean, View.OnClickListener listener) {

        long positionId = resultBean.getPositionId();

        for (int i = 0; i < resultViews.size(); i++) {
            View temp = (View) resultViews.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }

            TradesBean bean = (TradesBean) temp.getTag();

            // Any bean scanned up to the match whose countdown is below -99 is armed at 10; the
            // once-per-second task takes 10 to -1 on its eleventh run and then removes the order.
            if (bean.getCountDownTime() < -99) {
                bean.setCountDownTime(10);
            }
            if (bean.getPositionId() == positionId) {
                setupResultView(resultBean, temp, listener);
                break;
            }
        }

        for (int i = 0; i < circleViewsFirst.size(); i++) {
            View temp = (View) circleViewsFirst.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (bean.getPositionId() == positionId) {
                // The end circle stays visible as the result marker while the rest of the order's
                // row is hidden.
                bean.setResult(-2);
                temp.setVisibility(VISIBLE);
                break;
            }
        }

        for (int i = 0; i < orderLineViews.size(); i++) {
            View temp = (View) orderLineViews.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (bean.getPositionId() == positionId) {
                View lineView = (TextView) temp.findViewById(R.id.tv_line);
                View firstCircle = (TextView) temp.findViewById(R.id.tv_first_circle);
                lineView.setVisibility(View.INVISIBLE);
                firstCircle.setVisibility(View.INVISIBLE);
                break;
            }
        }

        for (int i = 0; i < orderTextViews.size(); i++) {
            View temp = (View) orderTextViews.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (positionId == bean.getPositionId()) {
                bean.setResult(-2);
                temp.setVisibility(GONE);
                break;
            }
        }

        for (int i = 0; i < centerLineViews.size(); i++) {
            View temp = (View) centerLineViews.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (positionId == bean.getPositionId()) {
                bean.setResult(-2);
                temp.setVisibility(GONE);
                break;
            }
        }

        for (int i = 0; i < downLineViews.size(); i++) {
            View temp = (View) downLineViews.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (positionId == bean.getPositionId()) {
                bean.setResult(-2);
                temp.setVisibility(GONE);
                break;
            }
        }

        for (int i = 0; i < orderLines.size(); i++) {
            View temp = (View) orderLines.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (bean.getPositionId() == positionId) {
                bean.setResult(-2);
                temp.setVisibility(GONE);
                break;
            }
        }

        for (int i = 0; i < circleViewsLine.size(); i++) {
            View temp = (View) circleViewsLine.get(i);
            if (!(temp.getTag() instanceof TradesBean)) {
                continue;
            }
            TradesBean bean = (TradesBean) temp.getTag();
            if (bean.getPositionId() == positionId) {
                bean.setResult(-2);
                temp.setVisibility(GONE);
                break;
            }
        }

        // The countdown task starts once, running at once and then one second after each run; a
        // shut-down scheduler is replaced by a new one.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = null;
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            scheduler = service;
            if (service != null) {
                try {
                    service.scheduleWithFixedDelay(resultCountdownTask, 0, 1, TimeUnit.SECONDS);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Restarts the countdown only if a scheduler existed and was shut down by a detach; the first
     * scheduler comes from updateOrderResult.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scheduler != null && scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleWithFixedDelay(resultCountdownTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * shutdownNow stops the countdown while detached; pending removals resume on reattach.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Resets the chart and loads list as its full data, setting period, mode, scale limits,
     * widths, the y-axis column, overscroll, the pulse animation and the y grid step. list must
     * hold at least one KLineModel, as its first price sizes the labels; maxValue and minValue
     * give the price range in raw units.
     */
    public final void setChartParams(ArrayList list, float maxValue, float minValue, int mode, int period, int accuracy, boolean isLand, int lineType) {
        orderList.size();

        // Landscape picks the chart, axis and line backgrounds by theme, theme 2 using the light
        // set.
        if (isLand) {
            if (ThemeManager.getTheme() == 2) {
                View lineView = centerLineView;
                if (lineView != null) {
                    lineView.setBackgroundResource(R.mipmap.icon_line_current_land_light);
                }

                MySurfaceView surfaceView = chartView;
                if (surfaceView != null) {
                    surfaceView.setBackgroundColor(RubikApp.instance.getResources().getColor(R.color.color_chart_land_bg_light));
                }

                View axisLayout = yAxisLayout;
                if (axisLayout != null) {
                    axisLayout.setBackgroundColor(RubikApp.instance.getResources().getColor(R.color.color_chart_land_bg_light));
                }
            } else {
                View lineView = centerLineView;
                if (lineView != null) {
                    lineView.setBackgroundResource(R.mipmap.icon_line_current_land);
                }

                MySurfaceView surfaceView = chartView;
                if (surfaceView != null) {
                    surfaceView.setBackgroundColor(RubikApp.instance.getResources().getColor(R.color.color_chart_land_bg_dark));
                }

                View axisLayout = yAxisLayout;
                if (axisLayout != null) {
                    axisLayout.setBackgroundColor(RubikApp.instance.getResources().getColor(R.color.color_chart_land_bg_dark));
                }
            }

            YAxisView axisView = yAxisView;
            if (ThemeManager.getTheme() == 2) {
                axisView.backgroundColor = axisView.getResources().getColor(R.color.color_chart_land_bg_light);
            } else {
                axisView.backgroundColor = axisView.getResources().getColor(R.color.color_chart_land_bg_dark);
            }
            MySurfaceThread surfaceThread = axisView.drawThread;
            if (surfaceThread != null) {
                surfaceThread.invalidate();
            }
        }

        if (resultWidthPx == 0) {
            resultWidthPx = CommonTools.dip2px(getContext(), 110);
        }

        chartMode = mode;
        chartPeriod = period;
        xSpaceType = lineType;

        // An unmeasured chart (width 0) falls back to the screen width.
        int xWidth = chartView.getWidth();
        if (xWidth == 0) {
            xWidth = this.getResources().getDisplayMetrics().widthPixels;
        }

        chartWidth = xWidth;

        if (chartView == null) {
            return;
        }

        // The price label widths are unpinned so they are measured again for the new data.
        if (valueEndView != null && valueFrontView != null) {
            valueFrontView.setText("");
            valueEndView.setText("");
            valueFrontView.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            valueEndView.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            endWidthFixed = false;
            frontWidthFixed = false;
        }

        //clear data
        chartView.reset();
        chartAdapter.klineList.clear();
        chartAdapter.notifyNewItems();

        pointsPerUnit = getTimeInterval(period, chartMode);

        // Scale starts at 1; each known period sets its own zoom limits, and other periods keep
        // the chart's current ones.
        chartView.setScaleValue(1.0f);

        if (period == 1) {
            chartView.setScaleMinValue(0.2f);
            chartView.setScaleXMax(2.0f);

        } else if (period == 3) {
            chartView.setScaleMinValue(0.6f);
            chartView.setScaleXMax(3.0f);

        } else if (period == 5) {
            chartView.setScaleMinValue(0.33f);
            chartView.setScaleXMax(5.0f);

        } else if (period == 15) {
            chartView.setScaleMinValue(0.5f);
            chartView.setScaleXMax(3.0f);

        } else if (period == 30) {
            chartView.setScaleMinValue(0.5f);
            chartView.setScaleXMax(2.0f);
        }

        //margin right
        int extraWidth = 0;

        // Outside mode 1 the chart keeps room on the right: 15 dp for periods 1 and 3, 30 dp for 5
        // and 40 dp otherwise.
        if (mode != 1) {
            if (chartPeriod == 1 || chartPeriod == 3) {
                extraWidth = CommonTools.dip2px(getContext(), 15);
            } else if (chartPeriod == 5) {
                extraWidth = CommonTools.dip2px(getContext(), 30);
            } else {
                if (defaultGapPx == 0) {
                    defaultGapPx = CommonTools.dip2px(getContext(), 40);
                }
                extraWidth = defaultGapPx;
            }
        }

        chartView.setYValueLimitUnit(accuracy);
        chartView.setExtraMarginRight(extraWidth);

        float labelText = ((KLineModel) list.get(0)).avgPrice;

        if (measurePaint == null) {
            measurePaint = new Paint();
        }
        measurePaint.setTextSize(getContext().getResources().getDimension(com.brilaria.widget.R.dimen.fontSize_11));
        float labelWidth = chartView.measureLabelWidth(measurePaint, labelText);

        if (chartMode != 1) {
            candleTimeView.setVisibility(VISIBLE);
            candleTimeBgView.setVisibility(VISIBLE);
        } else {
            candleTimeView.setVisibility(GONE);
            candleTimeBgView.setVisibility(GONE);
        }

        // Points across are 60 times the period, so period 5 fits 300; with 1080 px and a 120 px
        // label, each point is 960 / 300 = 3.2 px wide.
        float pointCount = baseUnitWidth;
        if (chartPeriod == 1) {
            pointCount *= 1;
        } else if (chartPeriod == 3) {
            pointCount *= 3;
        } else if (chartPeriod == 5) {
            pointCount *= 5;
        } else if (chartPeriod == 15) {
            pointCount *= 15;
        } else if (chartPeriod == 30) {
            pointCount *= 30;
        }

        chartView.setLineType(period, mode, xSpaceType);

        float realWidth = (xWidth - labelWidth) / pointCount;
        chartView.setPointWidth(realWidth, labelWidth);

        KChartBaseView baseView = chartView;
        // The y column fits the first price at chart precision, or a seven-character sample when
        // that text is shorter, plus 10 px rounded to the nearest pixel, plus the axis view's
        // margin.
        String lastLimitValue = new BigDecimal(labelText).divide(baseView.unitDivisor, baseView.yValueLimitUnit, BigDecimal.ROUND_HALF_DOWN).toString();
        String measureText = lastLimitValue.length() < 7 ? "1.00007" : lastLimitValue;
        int yLimitWidth = (int) (baseView.textPaint.measureText(measureText) + 10.0F + 0.5F);

        yAxisWidthPx = yAxisView.getMarginRight() + yLimitWidth;

        ConstraintLayout.LayoutParams yAxisLayoutParams = (ConstraintLayout.LayoutParams) yAxisLayout.getLayoutParams();
        yAxisLayoutParams.width = yAxisWidthPx;
        yAxisLayout.setLayoutParams(yAxisLayoutParams);

        ConstraintLayout.LayoutParams yAxisParams = (ConstraintLayout.LayoutParams) yAxisView.getLayoutParams();
        yAxisParams.width = yAxisWidthPx;
        yAxisView.setLayoutParams(yAxisParams);

        float newXWidth = chartView.getXSpace();

        float newPointWidth = chartView.getPointWidth();
        // Half a candle in pixels, at least 20: pointsPerUnit 5 at 3.2 px gives 8, so 20.
        minLineWidth = (pointsPerUnit / 2f) * newPointWidth;
        if (minLineWidth < 20) {
            minLineWidth = 20;
        }
        if (lastXSpace == 0 || lastXSpace != newXWidth) {
            lastXSpace = newXWidth;
        }

        updateLayoutWidth((int) (getKchatXSpaecValueByType() * newXWidth), (int) labelWidth);

        // The chart may overscroll by a quarter of the points: 3.2 px times 75 gives 240 px, which
        // also becomes maxOverScroll and, plus 10 px, the loading view width.
        overScrollLimit = chartView.pointWidth * (pointCount / 4);
        maxOverScroll = overScrollLimit;
        ConstraintLayout.LayoutParams loadingParams = (ConstraintLayout.LayoutParams) loadingView.getLayoutParams();

        loadingParams.width = (int) (overScrollLimit + 10);
        loadingView.setLayoutParams(loadingParams);
        if (loadingView.getVisibility() != GONE) {
            loadingView.setVisibility(GONE);
        }
        loadingView.stopAnimation();

        chartView.setOverScrollLimitX(-overScrollLimit);
        chartView.setOverLimitOffset(-overScrollLimit);
        chartView.setNeedKLineNoDataMoveLength(0);
        chartView.setNewCandleMoveLength(0);
        isScaleAnimating = false;
        isLoadMoreEnd = false;

        // The pulse scales the point 1 to 4 to 1 on both axes every 2 s without end.
        ValueAnimator ringAnimator = ObjectAnimator.ofFloat(pointAnimalView, "scaleX", 1.0f, 4f, 1f);
        ringAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ringAnimator.setRepeatMode(ValueAnimator.RESTART);

        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(pointAnimalView, "scaleY", 1.0f, 4f, 1f);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);

        if (priceAnimatorSet != null && priceAnimatorSet.isRunning()) {
            priceAnimatorSet.cancel();
        }

        priceAnimatorSet = new AnimatorSet();
        priceAnimatorSet.play(alphaAnimator).with(ringAnimator);
        priceAnimatorSet.setDuration(2000);
        priceAnimatorSet.start();

        // A flat range is widened by 5 percent each side so the grid has height: 100 and 100
        // become 105 and 95.
        if (maxValue == minValue) {
            maxValue = maxValue + Math.abs(maxValue * 0.05f);
            minValue = minValue - Math.abs(minValue * 0.05f);
        }
        // The grid shows four steps over the range, converted to display units at the given
        // precision and rounded by calcPriceStep, so a step of 0.0037 becomes 0.005; if rounding
        // fails, the unrounded step is kept.
        BigDecimal lineSpace = new BigDecimal((maxValue - minValue) / 4);

        BigDecimal scaledLineSpace = lineSpace.divide(priceDivisor, accuracy, BigDecimal.ROUND_HALF_DOWN);
        float yLineSpace = scaledLineSpace.floatValue();

        try {
            yLineSpace = Float.parseFloat(calcPriceStep(scaledLineSpace.toPlainString()));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        if (chartMode != 1) {
            chartView.setNewCandleMoveLength(chartView.getPointWidth() * pointsPerUnit);
        }
        chartView.setYValueSpace(yLineSpace);
        // Scrolling and scaling are locked while the list is added, then unlocked.
        chartView.lockScrollAndScale();

        chartAdapter.klineList.addAll(list);
        chartAdapter.notifyNewItems();
        chartView.unlockScrollAndScale();

        // Loading ends before the first background merge; runDataTask(null) merges the held-back
        // prices and orders into the new data.
        isLoading = false;
        runDataTask(null);

        EventMG.getInstance().logEvent("tag_init_chart", "main", "loadComplete", null, null);

        if (list.size() > 0) {
            try {
                // A failure showing the last price is ignored; the chart keeps its data.
                setFrontAndLastValue(((KLineModel) list.get(list.size() - 1)).getPriceText());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Switches the x-space multiplier and resizes the limit area to match; the same type or an
     * empty chart changes nothing.
     */
    public final void setLineStyle(int type) {

        if (xSpaceType == type) {
            return;
        }

        KLineModel model = (KLineModel) chartAdapter.getItem(0);
        if (model == null) {
            return;
        }

        this.xSpaceType = type;
        float labelWidth = chartView.measureLabelWidth(measurePaint, model.avgPrice);

        float newXWidth = chartView.getXSpace();
        float calPx = getKchatXSpaecValueByType() * newXWidth;

        if (lastXSpace == 0 || lastXSpace != newXWidth) {
            lastXSpace = newXWidth;
        }

        updateLayoutWidth((int) calPx, (int) labelWidth);
    }

    /**
     * Rescales the point width for a zoom and resizes the dependent overlays; an empty or missing
     * adapter changes nothing.
     */
    public final void zoomChart(float time, float newScaleValue) {
        if (chartAdapter == null) {
            return;
        }
        if (chartAdapter.getCount() <= 0) {
            return;
        }

        if (dividerPx == 0) {
            dividerPx = CommonTools.dip2px(getContext(), 1);
        }

        if (resultWidthPx == 0) {
            resultWidthPx = CommonTools.dip2px(getContext(), 110);
        }

        int xWidth = chartView.getWidth();
        if (xWidth == 0) {
            xWidth = this.getResources().getDisplayMetrics().widthPixels;
        }

        KLineModel model = (KLineModel) chartAdapter.getItem(0);
        if (model == null) {
            return;
        }

        float labelWidth = chartView.measureLabelWidth(measurePaint, model.avgPrice);

        // Points across are 60 / time times the period, so time 2 at period 5 gives 150; period 1
        // keeps 60 / time.
        float pointCount = baseUnitWidth / time;

        if (chartPeriod == 3) {
            pointCount *= 3;
        } else if (chartPeriod == 5) {
            pointCount *= 5;
        } else if (chartPeriod == 15) {
            pointCount *= 15;
        } else if (chartPeriod == 30) {
            pointCount *= 30;
        }

        chartView.setLineType(chartPeriod, chartMode, xSpaceType);
        chartView.updatePointWidth((xWidth - labelWidth) / pointCount, labelWidth, newScaleValue);

        float newXWidth = chartView.getXSpace();
        float calPx = getKchatXSpaecValueByType() * newXWidth;
        if (lastXSpace == 0 || lastXSpace != newXWidth) {
            lastXSpace = chartView.getXSpace();
        }

        updateLayoutWidth((int) calPx, (int) labelWidth);

        if (chartMode != 1) {
            chartView.setNewCandleMoveLength(chartView.getPointWidth() * pointsPerUnit);
        }

        // When time is below newScaleValue the overscroll limit shrinks in proportion:
        // maxOverScroll 240 with time 1 and newScaleValue 2 gives 120. It is then capped at
        // maxOverScroll.
        if (time < newScaleValue) {
            if (maxOverScroll != 0) {
                overScrollLimit = maxOverScroll * time / newScaleValue;
                chartView.setOverScrollLimitX(-overScrollLimit);
            }
        }

        // minLineWidth follows the new point width, with the same 20 px floor as in
        // setChartParams.
        if (newScaleValue > 0) {
            float mPointWidth = chartView.getPointWidth();
            minLineWidth = (pointsPerUnit / 2f) * mPointWidth;
            if (minLineWidth < 20) {
                minLineWidth = 20;
            }
        }

        if (overScrollLimit > maxOverScroll) {
            overScrollLimit = maxOverScroll;
        }
    }

    /**
     * Chart errors are recorded to Crashlytics, and the message is logged as a surface event.
     */
    @Override
    public final void onSelectError(String message, Exception e) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        AppHelper.logEvent("surface", "main", "response", message, null);
    }

    /**
     * Called by the chart with the latest point and animation progress changeValue. Outside a long
     * press the selection is cleared; while not touching and the drawn y range still differs from
     * its target, the y-scale animation is advanced. The price overlays then move to (x, y).
     */
    @Override
    public final void onChartChanged(float x, float y, float changeValue) {
        try {
            if (!chartView.longPressed) {
                chartView.selectedIndex = -1;
            }
            if (!chartView.touching && (chartView.targetMaxValue != chartView.drawMaxY || chartView.targetMinValue != chartView.drawMinY)) {
                // Progress is taken in hundredths and grouped in tenths, with one redraw requested
                // per tenth: 0.37 gives 37, bucket 3. Progress 0 clears the 20 flags, creating
                // them on first use.
                int cv = (int) (100.0F * changeValue);
                chartView.animateScale(changeValue, changeValue == 0.0F);
                if (cv == 0) {
                    if (chartView.drawFlags == null) {
                        chartView.drawFlags = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            chartView.drawFlags.add(Boolean.FALSE);
                        }
                    }
                    for (int i = 0; i < chartView.drawFlags.size(); i++) {
                        chartView.drawFlags.set(i, Boolean.FALSE);
                    }
                } else if (cv > 0) {
                    int i = cv / 10;
                    if (!(Boolean) chartView.drawFlags.get(i)) {
                        chartView.requestDraw();
                        if (i <= chartView.drawFlags.size() - 1) {
                            chartView.drawFlags.set(i, Boolean.TRUE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateFloatingLines(x, y);
    }

    /**
     * Stores the chart's geometry on the model for onSelectCandle, which uses upperShadow and
     * bodyBottom as the line circle's center and lowerShadow and bodyTop as the end circle's
     * center.
     */
    @Override
    public final void onSelectKLine(IKLine model, float upperShadow, float lowerShadow, float bodyTop, float bodyBottom, float bodyHeight) {
        if (model instanceof KLineModel) {
            KLineModel tc = (KLineModel) model;
            tc.upperShadow = upperShadow;
            tc.lowerShadow = lowerShadow;
            tc.bodyTop = bodyTop;
            tc.bodyBottom = bodyBottom;
            tc.bodyHeight = bodyHeight;
        }
    }

    /**
     * With the first item in view, the loading view shows at the chart's start, where older data
     * loads. post runs the update on the view's thread.
     */
    @Override
    public final void onSelectScroll(final float scroll) {
        loadingView.post(new KChartFrameLayout$10(this, scroll));
    }

    /**
     * Called for each visible order candle. The first call for an order marks it shown and fires
     * onReset once.
     */
    @Override
    public final void onSelectCandle(ICandle candle, float x, float y) {
        // The first time an order with this candle's position id is drawn, the host gets onReset
        // and both the bean and the order model are flagged as shown.
        KLineModel model = (KLineModel) candle;
        ArrayList orders = orderList;
        if (orders != null) {
            for (KLineModel order : (ArrayList<KLineModel>) orders) {
                if (order == null) {
                    continue;
                }
                TradesBean orderTrades = order.trades;
                TradesBean modelTrades = model.trades;
                if (orderTrades != null && modelTrades != null && orderTrades.getPositionId() == modelTrades.getPositionId()
                        && (!orderTrades.isShow() || !order.isShown)) {
                    ChartListener listener = chartListener;
                    if (listener != null) {
                        listener.onReset();
                    }
                    orderTrades.setShow(true);
                    order.isShown = true;
                }
            }
        }
        // Only candles in selectedModels move overlays.
        if (selectedModels.indexOf(model) < 0) {
            return;
        }
        TradesBean trades = model.trades;
        if (trades == null) {
            return;
        }
        ArrayList lineViews = orderLineViews;
        ArrayList indexes = new ArrayList<>();
        // Overlay lists are indexed by order, so the indexes of every row whose bean has this
        // candle's order timestamp are gathered; several orders can share one.
        for (int i = 0; i < lineViews.size(); i++) {
            View view = (View) lineViews.get(i);
            if (view.getTag() != null && view.getTag() instanceof TradesBean) {
                long orderTimestamp = ((TradesBean) view.getTag()).getOrderTimestamp();
                if (trades.getOrderTimestamp() == orderTimestamp) {
                    indexes.add(Integer.valueOf(i));
                }
            }
        }
        if (indexes.size() > 0) {
            // Bounds are cached on their first nonzero value; they keep the label clear of the
            // chart's top and bottom edges.
            if (halfValueHeight == 0.0F) {
                halfValueHeight = valueLayout.getHeight() / 2.0F;
            }
            if (topBoundary == 0.0F) {
                topBoundary = chartView.getTop() + halfValueHeight;
            }
            if (bottomBoundary == 0.0F) {
                bottomBoundary = chartView.getBottom() - halfValueHeight * 2.0F;
            }
            for (int i = 0; i < indexes.size(); i++) {
                int index = (Integer) indexes.get(i);
                // An index beyond orderLineViews ends the whole call; other lists that are too
                // short only make this index skip.
                if (orderLineViews.size() <= index) {
                    return;
                }
                OrderLineView lineView = null;
                View orderLineView;
                View orderTextView;
                View lineCircleView;
                try {
                    lineView = (OrderLineView) orderLines.get(index);
                    orderLineView = (View) orderLineViews.get(index);
                    orderTextView = (View) orderTextViews.get(index);
                    lineCircleView = (View) circleViewsLine.get(index);
                } catch (IndexOutOfBoundsException e) {
                    orderLineView = null;
                    orderTextView = null;
                    lineCircleView = null;
                }
                View resultView = null;
                try {
                    resultView = (View) resultViews.get(index);
                } catch (IndexOutOfBoundsException e) {
                }
                if (orderLineView != null && orderTextView != null) {
                    if (centerOffsetY == 0) {
                        centerOffsetY = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
                    }
                    // Open orders (result 0) show their line only while y lies within the bounds.
                    if (trades.getResult() == 0) {
                        if (!(y < topBoundary) && !(y > bottomBoundary)) {
                            lineView.setVisibility(VISIBLE);
                        } else {
                            lineView.setVisibility(GONE);
                        }
                        lineView.offsetY = centerOffsetY;
                        lineView.invalidate();
                    }
                    if (trades.getResult() == 0) {
                        // bodyBottom of 0 or less means no position was recorded, so the circle is
                        // hidden.
                        if (model.bodyBottom <= 0.0F) {
                            lineCircleView.setVisibility(GONE);
                        } else if (!(y < topBoundary) && !(y > bottomBoundary)) {
                            lineCircleView.setVisibility(VISIBLE);
                            lineCircleView.setX(model.upperShadow - lineCircleSize / 2.0F);
                            lineCircleView.setY(model.bodyBottom - lineCircleSize / 2.0F);
                        } else {
                            lineCircleView.setVisibility(GONE);
                        }
                    }
                    if (x < 200.0F && !hasShownHint) {
                        float density = getResources().getDisplayMetrics().density;
                        EventMG.getInstance().logEvent("downLine", "main", "loadComplete", "x:" + x + "dy:" + density, null);
                        hasShownHint = true;
                    }
                    // Row width is recomputed from the current point width, so after a zoom the
                    // row still spans the same time.
                    float seconds = model.durationMs / 1000L;
                    int lineWidth = (int) (chartView.getPointWidth() * seconds + originPx);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) orderLineView.getLayoutParams();
                    if (layoutParams.width != lineWidth) {
                        layoutParams.width = lineWidth;
                        orderLineView.setLayoutParams(layoutParams);
                    }
                    updateOrderLineState(orderLineView, orderTextView, trades);
                    if (trades.getResult() == 0) {
                        if (!(y < topBoundary) && !(y > bottomBoundary)) {
                            if (orderLineView.getVisibility() != VISIBLE) {
                                orderLineView.setVisibility(VISIBLE);
                            }
                            if (orderTextView.getVisibility() != VISIBLE) {
                                orderTextView.setVisibility(VISIBLE);
                            }
                        } else {
                            orderLineView.setVisibility(GONE);
                            orderTextView.setVisibility(GONE);
                        }
                    }
                    try {
                        View endCircleView = (View) circleViewsFirst.get(index);
                        if (endCircleView.getVisibility() != VISIBLE) {
                            endCircleView.setVisibility(VISIBLE);
                        }
                        endCircleView.setX(model.lowerShadow - orderCircleSize / 2.0F);
                        endCircleView.setY(model.bodyTop - orderCircleSize / 2.0F);
                    } catch (Exception e) {
                    }
                    trades.getTimeUnit();
                    if (resultView != null) {
                        // The result card hides while x lies under the y axis.
                        float yAxisWidth = yAxisWidthPx;
                        if (x > chartWidth - yAxisWidth) {
                            resultView.setVisibility(INVISIBLE);
                        } else {
                            resultView.setVisibility(VISIBLE);
                        }
                    }
                    // lineX puts the center of the first dot, which sits marginLeftPx in and is
                    // dotSizePx wide, at x.
                    float lineX = x - marginLeftPx - dotSizePx / 2.0F - 0.0F;
                    float lineY = y - rowHeightPx / 2.0F;
                    if (centerOffsetY == 0) {
                        centerOffsetY = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
                    }
                    float viewY = lineY + centerOffsetY;
                    orderLineView.setX(lineX);
                    orderLineView.setY(viewY);
                    orderTextView.setY(viewY);
                    if (resultView != null) {
                        int width = resultView.getWidth();
                        if (width <= 0) {
                            width = resultWidthPx;
                        }
                        // The result card's right edge sits half a dot before the row's end; an
                        // unmeasured card uses resultWidthPx.
                        resultView.setX(lineX + orderLineView.getWidth() - width - dotSizePx / 2.0F);
                        resultView.setY(viewY);
                    }
                    // The center line, down line and label follow y clamped to the bounds; orders
                    // with a result are left in place.
                    if (index < centerLineViews.size() && index < downLineViews.size()) {
                        View centerView = (View) centerLineViews.get(index);
                        View downView = (View) downLineViews.get(index);
                        if (centerView != null && downView != null && ((TradesBean) centerView.getTag()).getResult() == 0) {
                            if (centerView.getVisibility() != VISIBLE) {
                                centerView.setVisibility(VISIBLE);
                            }
                            if (downView.getVisibility() != VISIBLE) {
                                downView.setVisibility(VISIBLE);
                            }
                            if (orderTextView.getVisibility() != VISIBLE) {
                                orderTextView.setVisibility(VISIBLE);
                            }
                            float top = topBoundary;
                            if (y < top) {
                                setViewsY(top, downView, centerView, orderTextView);
                            } else {
                                float bottom = bottomBoundary;
                                if (y > bottom) {
                                    setViewsY(bottom, downView, centerView, orderTextView);
                                } else {
                                    setViewsY(y, downView, centerView, orderTextView);
                                }
                            }
                        }
                    }
                }
            }
            indexes.clear();
        }
    }

    /**
     * Computes the pixel sizes and themed paints used by the order overlays.
     */
    @Override
    public final void initData() {
        initDimens();
        initPaints();
    }

    /**
     * Binds the child views, creates every overlay list, the adapter and priceDivisor, and
     * registers this layout and the listener objects with the chart. orderList and pendingList are
     * kept if they already exist; the overlay lists are new on each call.
     */
    @Override
    public final void initViews() {
        arrowView = (ImageView) contentView.findViewById(R.id.iv_value_arrow);
        centerLineEnd = (TextView) contentView.findViewById(R.id.tv_center_line_end);
        centerLineView = contentView.findViewById(R.id.tv_center_line);
        pointView = (TextView) contentView.findViewById(R.id.tv_point);
        pointAnimalView = (TextView) contentView.findViewById(R.id.tv_point_animal);
        valueLayout = (LinearLayout) contentView.findViewById(R.id.layout_value);
        valueFrontView = (TextView) contentView.findViewById(R.id.tv_value_front);
        valueEndView = (TextView) contentView.findViewById(R.id.tv_value_end);
        layoutLines = (FrameLayout) contentView.findViewById(R.id.layout_lines);
        layoutLinesResult = (FrameLayout) contentView.findViewById(R.id.layout_lines_result);
        layoutLinesLabel = (FrameLayout) contentView.findViewById(R.id.layout_lines_label);
        layoutLinesSplit = (FrameLayout) contentView.findViewById(R.id.layout_lines_split);
        layoutLimitArea = (ConstraintLayout) contentView.findViewById(R.id.layout_limit_area);
        TextView pointRightView = (TextView) contentView.findViewById(R.id.tv_line_limit_right);
        candleTimeView = (TextView) contentView.findViewById(R.id.tv_candle_time);
        candleTimeBgView = contentView.findViewById(R.id.tv_candle_time_bg);
        yAxisView = (YAxisView) contentView.findViewById(R.id.layout_y_space);
        yAxisLayout = contentView.findViewById(R.id.layout_y_axis);
        loadingView = (ChartLoadingView) contentView.findViewById(R.id.view_lottie_history);
        loadingView.setWidthScaleHeight(0.8f, 5.0f);
        ThemeManager.getTheme();
        userInfo = UserInfoManager.getInstance().getUserInfo();
        chartView = (KChartLineView) contentView.findViewById(R.id.kchart_view);
        chartView.setThemeType(ThemeManager.getTheme());
        yAxisView.setTextSize(chartView.getTextSize());
        if (RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())) {
            chartView.setSpesial(true);
        }
        if (multiThread == null) {
            multiThread = MultiThread.Builder.newBuilder().build();
        }
        if (orderList == null) {
            orderList = new ArrayList();
        }
        if (pendingList == null) {
            pendingList = new ArrayList();
        }
        orderLineViews = new ArrayList();
        resultViews = new ArrayList();
        centerLineViews = new ArrayList();
        downLineViews = new ArrayList();
        orderTextViews = new ArrayList();
        historyLines = new ArrayList();
        selectedModels = new ArrayList();
        lineModelsTemp = new ArrayList<>();
        lineModelsCache = new ArrayList<>();
        orderLines = new ArrayList<>();
        circleViewsEnd = new ArrayList<>();
        circleViewsFirst = new ArrayList<>();
        circleViewsLine = new ArrayList<>();
        resultLabelViews = new ArrayList<>();
        priceDivisor = new BigDecimal(1);
        KChartAdapter adapter = new KChartAdapter();
        new DataSetObservable();
        adapter.klineList = new ArrayList<>();
        chartAdapter = adapter;
        chartView.setAdapter(adapter);
        chartView.setSelectItemListener(this);

        chartView.setAnimalListener(new KChartFrameLayout$1(this));
        chartView.setCandleAnimalListener(new KChartFrameLayout$2(this));
        chartView.setOnLoadMoreListener(new KChartFrameLayout$3(this));

        // Tapping the price label returns to the latest candle without the near-end check.
        valueLayout.setOnClickListener(v -> startScrollAnimation(false));

        chartView.setChartLastAnimaListener(new KChartFrameLayout$5(this));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(RubikApp.instance.getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.fontSize_10));
    }

    /**
     * Number of candles, or 0 before the adapter exists.
     */
    public int getChartPointCount() {
        if (chartAdapter == null) {
            return 0;
        }
        return chartAdapter.getCount();
    }

    /**
     * Loads the two price label backgrounds for the theme; under theme 2 both use the same light
     * shape.
     */
    public void getDefaultDrawable() {
        if (ThemeManager.getTheme() == 2) {
            currentPriceDrawable = getResources().getDrawable(R.drawable.shape_current_price_light);
            currentPriceDrawableAlt = getResources().getDrawable(R.drawable.shape_current_price_light);
        } else {
            currentPriceDrawable = getResources().getDrawable(R.drawable.shape_current_price_dark);
            currentPriceDrawableAlt = getResources().getDrawable(R.drawable.view_light_blue_circle_solid);
        }
    }

    /**
     * The x-space type doubles as a numeric multiplier.
     */
    public float getKchatXSpaecValueByType() {
        return xSpaceType;
    }

    /**
     * Time of the last tick on the newest candle, or 0 with no data.
     */
    public long getLastPointTime() {
        if (chartAdapter != null && chartAdapter.getCount() > 0) {
            return ((KLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1)).lastTime;
        }
        return 0L;
    }

    public long getNewDataAnimationTime() {
        return chartView.getChartDataAnimation();
    }

    public int getOrderListSize() {
        if (orderList == null) {
            return 0;
        }
        return orderList.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_kchart_float_line;
    }

    /*
        merge the newest ticks (null: only the held-back prices and the orders) into the last
        candles in the background, and append the result to the chart afterwards
     */
    public final void runDataTask(final ArrayList dataList) {
        // Runs only once the chart holds data. TimeLinesCallable runs through multiThread, and
        // RefreshChartCallback hands its candles to appendCandles.
        if (chartAdapter != null && chartAdapter.klineList.size() > 0) {
            multiThread.execute(new TimeLinesCallable(this, dataList), new RefreshChartCallback(this));
        }
    }

    /**
     * Turns ticks older than the chart's first candle into history candles, oldest first.
     * lineModels is read newest first: each used tick moves the current candle's openTime back,
     * and only ticks before it count. The chart's first candle is the start and is updated in
     * place by ticks that fall in it.
     */
    public final ArrayList convertTimeLines(List lineModels) {
        if (chartAdapter.getCount() > 0) {
            ArrayList lineArrayListTemp = new ArrayList<>();
            KLineModel lastLineModel = (KLineModel) chartAdapter.getItem(0);
            long lastRangeEndTime = lastLineModel.rangeEnd;
            long lastOpenTime = lastLineModel.openTime;
            String oldMarketFlag = lastLineModel.marketFlag;

            for (int i = 0; i < lineModels.size(); i++) {
                TimeLineBean model = (TimeLineBean) lineModels.get(i);
                String cp = model.getCp();
                if (TextUtils.isEmpty(cp)) {
                    continue;
                }

                float price = parseFloatSafe(cp);
                long timeLineTime = model.getPriceTime();

                // For short periods, a tick whose mf is not 1 and whose inf is 30 or 60 gets ff 1,
                // which becomes the candle's period below.
                if ((chartPeriod == 1 || chartPeriod == 3 || chartPeriod == 5) && (!"1".equals(model.getMf()) && (model.getInf() == 30 || model.getInf() == 60))) {
                    model.setFf("1");
                }

                // A tick counts only when it is older than the current candle's openTime (or none
                // is set) and before its rangeEnd.
                if ((timeLineTime < lastOpenTime || lastOpenTime <= 0L) && timeLineTime < lastRangeEndTime) {
                    long duration = lastLineModel.candleDuration;
                    long timeGap = timeLineTime + duration;
                    long rangeStart = lastLineModel.rangeStart;
                    // tick time + candleDuration inside (rangeStart, rangeEnd] means the tick
                    // belongs to the current candle: closePrice tracks the high, openPrice the low
                    // and price the latest tick read.
                    if (timeGap > rangeStart && timeGap <= lastLineModel.rangeEnd) {
                        if (price > lastLineModel.closePrice) {
                            lastLineModel.closePrice = price;
                        } else if (price < lastLineModel.openPrice) {
                            lastLineModel.openPrice = price;
                        }
                        lastLineModel.price = price;

                    } else {//add new candle time
                        lastLineModel = new KLineModel();
                        lastLineModel.price = price;
                        lastLineModel.closePrice = price;
                        lastLineModel.avgPrice = price;
                        lastLineModel.openPrice = price;
                        // Otherwise a new candle opens one interval earlier: rangeStart 100000
                        // with pointsPerUnit 5 gives 95000 to 100000.
                        long newRangeStart = rangeStart - pointsPerUnit * 1000L;
                        lastLineModel.rangeStart = newRangeStart;
                        lastLineModel.rangeEnd = rangeStart;
                        lastLineModel.lastTime = timeLineTime;
                        lastLineModel.candleDuration = duration;

                        // A range starting at 0 or before is not kept.
                        if (newRangeStart <= 0L) {
                            continue;
                        }

                        // stretch the candle over a gap when the previous tick was flagged
                        if (timeGap <= newRangeStart && "1".equals(i > 0 ? ((TimeLineBean) lineModels.get(i - 1)).getMf() : oldMarketFlag)) {
                            // Example: duration 5000, rangeStart 100000 and a tick at 80000 give
                            // timeGap 85000, so the candle spans 15000 + 5000 = 20000 ms and its
                            // time is 100000 - 20000 = 80000.
                            long noLineCandle = rangeStart - timeGap;
                            if (noLineCandle > 0L) {
                                lastLineModel.candleDuration = noLineCandle + duration;
                            }
                        }

                        lastLineModel.time = lastLineModel.rangeEnd - lastLineModel.candleDuration;
                        lineArrayListTemp.add(lastLineModel);
                    }

                    lastLineModel.marketFlag = model.getMf();
                    if (!TextUtils.isEmpty(model.getFf())) {
                        lastLineModel.period = model.getFf();
                    }
                    // openTime moves to this tick, so the next tick must be older to count.
                    lastLineModel.openTime = timeLineTime;
                }
            }

            // No new candle asks the host to request history again and logs the chart's first
            // time.
            if (lineArrayListTemp.size() <= 0) {
                if (chartListener != null) {
                    chartListener.onRefreshRequest();
                }

                long tm = chartAdapter.getFirstTime();
                EventMG.getInstance().logEvent("socHis", "main", "loadComplete", "tmError" + tm, null);
            } else {
                // Built newest first, the list is reversed to oldest first for appendCandles.
                Collections.reverse(lineArrayListTemp);
            }

            // Outside mode 1 the smoothed values chain: the first candle opens at its own price
            // and each next one at the midpoint of the previous smoothed open and close.
            if (chartMode != 1) {
                float preValue = -1f;
                for (int i = 0; i < lineArrayListTemp.size(); i++) {
                    KLineModel kLineModel = (KLineModel) lineArrayListTemp.get(i);

                    if (i == 0) {
                        calcCandleValues(kLineModel.price, kLineModel);
                    } else {
                        calcCandleValues(preValue, kLineModel);
                    }

                    preValue = (kLineModel.smoothOpen + kLineModel.smoothClose) / 2;
                }
            }
            return lineArrayListTemp;
        }
        return new ArrayList<>();
    }

    /**
     * Empties every order list and overlay container; chart data, the countdown and the scheduler
     * are untouched.
     */
    public final void clearAllViews() {

        if (orderList != null) {
            orderList.clear();
        }
        if (selectedModels != null) {
            selectedModels.clear();
        }
        if (orderLineViews != null) {
            orderLineViews.clear();
        }
        if (orderTextViews != null) {
            orderTextViews.clear();
        }
        if (resultViews != null) {
            resultViews.clear();
        }
        if (centerLineViews != null) {
            centerLineViews.clear();
        }
        if (downLineViews != null) {
            downLineViews.clear();
        }
        if (orderLines != null) {
            orderLines.clear();
        }
        if (circleViewsEnd != null) {
            circleViewsEnd.clear();
        }

        if (circleViewsFirst != null) {
            circleViewsFirst.clear();
        }

        if (circleViewsLine != null) {
            circleViewsLine.clear();
        }

        if (resultLabelViews != null) {
            resultLabelViews.clear();
        }

        if (layoutLines != null) {
            layoutLines.removeAllViews();
        }
        if (layoutLinesResult != null) {
            layoutLinesResult.removeAllViews();
        }
        if (layoutLinesLabel != null) {
            layoutLinesLabel.removeAllViews();
        }
        if (layoutLinesSplit != null) {
            layoutLinesSplit.removeAllViews();
        }
    }

    /**
     * Only changes the chart's y precision; the price label keeps its text until the next price
     * arrives.
     */
    public void setChartAccuracy(int accuracy) {
        chartView.setYValueLimitUnit(accuracy);
    }

    public void setChartListener(ChartListener chartListener) {
        this.chartListener = chartListener;
    }

    /**
     * Changes the period and, with data present, recomputes the point width at the current scale
     * and the right margin as setChartParams does. The period is stored even when the chart is
     * empty.
     */
    public void setCurrentType(int mCurrentType) {
        this.chartPeriod = mCurrentType;

        //skip empty data
        if (chartAdapter == null || chartAdapter.getCount() <= 0) {
            return;
        }
        int xWidth = chartView.getWidth();
        if (xWidth == 0) {
            xWidth = this.getResources().getDisplayMetrics().widthPixels;
        }

        KLineModel model = (KLineModel) chartAdapter.getItem(0);
        if (model == null) {
            return;
        }
        float labelWidth = chartView.measureLabelWidth(measurePaint, model.avgPrice);

        float newScaleValue = chartView.getmScaleValue();
        float pointCount = baseUnitWidth;
        if (mCurrentType == 1) {
            pointCount *= 1;
        } else if (mCurrentType == 3) {
            pointCount *= 3;
        } else if (mCurrentType == 5) {
            pointCount *= 5;
        } else if (mCurrentType == 15) {
            pointCount *= 15;
        } else if (mCurrentType == 30) {
            pointCount *= 30;
        }
        // Points across are divided by the scale: 960 px, period 15 and scale 2 give 960 / (900 /
        // 2) = 2.13 px per point.
        float realWidth = (xWidth - labelWidth) / (pointCount / newScaleValue);
        chartView.setLineType(mCurrentType, chartMode, xSpaceType);
        chartView.updatePointWidth(realWidth, labelWidth, newScaleValue);

        //margin right
        int extraWidth = 0;
        if (chartMode != 1) {
            if (mCurrentType == 1 || mCurrentType == 3) {
                extraWidth = CommonTools.dip2px(getContext(), 15);
            } else if (mCurrentType == 5) {
                extraWidth = CommonTools.dip2px(getContext(), 30);
            } else {
                if (defaultGapPx == 0) {
                    defaultGapPx = CommonTools.dip2px(getContext(), 40);
                }
                extraWidth = defaultGapPx;
            }
        }

        chartView.setExtraMarginRight(extraWidth);
        float newXWidth = chartView.getXSpace();
        updateLayoutWidth((int) (getKchatXSpaecValueByType() * newXWidth), (int) labelWidth);
    }

    /**
     * Marks the end of older data and disallows scrolling past the start, then rescales the
     * content to the data's time span, keeping the view's distance from the right end.
     */
    public void setLoadMoreEnd(boolean loadMoreEnd) {
        isLoadMoreEnd = loadMoreEnd;
        chartView.setOverScrollLimitX(0);
        KChartAdapter adapter = chartAdapter;
        ArrayList list = new ArrayList<>();
        if (!list.isEmpty()) {
            adapter.klineList.addAll(0, list);
            KChartBaseView baseView = adapter.chartView;
            if (baseView != null && (baseView.dataCount = baseView.getAdapter().getCount()) != 0) {
                long startTime;
                long endTime;
                if (baseView.chartType != 1) {
                    startTime = baseView.adapter.getValueAt(0, true);
                    IAdapter viewAdapter = baseView.adapter;
                    endTime = viewAdapter.getValueAt(viewAdapter.getCount() - 1, false);
                } else {
                    startTime = baseView.adapter.getTimeAt(0);
                    IAdapter viewAdapter = baseView.adapter;
                    endTime = viewAdapter.getTimeAt(viewAdapter.getCount() - 1);
                }
                float offset = baseView.contentWidth - baseView.scrollX;
                baseView.scrollX = (baseView.contentWidth = (endTime - startTime) / 1000.0F * baseView.pointWidth) - offset;
                KChartBaseView.OnLoadMoreListener listener = baseView.loadMoreListener;
                if (listener != null) {
                    listener.onLoadMore();
                }
                baseView.requestDraw();
                baseView.rangeChanged = true;
            }
        } else {
            KChartBaseView baseView = adapter.chartView;
            if (baseView != null && (baseView.dataCount = baseView.getAdapter().getCount()) != 0) {
                long startTime;
                long endTime;
                // Chart type 1 reads the span from item times, other types from getValueAt at both
                // ends.
                if (baseView.chartType != 1) {
                    startTime = baseView.adapter.getValueAt(0, true);
                    IAdapter viewAdapter = baseView.adapter;
                    endTime = viewAdapter.getValueAt(viewAdapter.getCount() - 1, false);
                } else {
                    startTime = baseView.adapter.getTimeAt(0);
                    IAdapter viewAdapter = baseView.adapter;
                    endTime = viewAdapter.getTimeAt(viewAdapter.getCount() - 1);
                }
                // offset keeps the distance from the newest data: contentWidth 1000 and scrollX
                // 800 give offset 200, so a new width of 1500 sets scrollX 1300.
                float offset = baseView.contentWidth - baseView.scrollX;
                baseView.scrollX = (baseView.contentWidth = (endTime - startTime) / 1000.0F * baseView.pointWidth) - offset;
                KChartBaseView.OnLoadMoreListener listener = baseView.loadMoreListener;
                // While more data is expected, the over-limit offset is cleared and scrollX is
                // kept at 0 or above.
                if (listener != null && listener.hasMoreData()) {
                    baseView.overLimitOffset = 0.0F;
                    if (baseView.scrollX < 0.0F) {
                        baseView.scrollX = 0.0F;
                    }
                }
                baseView.requestDraw();
                baseView.rangeChanged = true;
            }
        }
    }

    /**
     * Hides the loading view for older data and stops its animation, when shown.
     */
    @Override
    public void setLoadMoreGone() {
        if (loadingView.getVisibility() != GONE) {
            loadingView.setVisibility(GONE);
            loadingView.stopAnimation();
        }
    }

    /**
     * Looks up a string in the user's chosen language; without a context the app resources are
     * used, and any failure, such as missing user info, returns an empty string.
     */
    public final String getLocalizedString(int id) {
        try {
            if (context != null) {
                String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
                return SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(), language)
                        .getString(id);
            }
            return RubikApp.instance.getResources().getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Creates the order-line paints: 1 dp strokes (1.2 dp for red) and a 2 px on, 4 px off dash,
     * colored for theme 1 or for the other themes. Existing OrderLineViews take them the next time
     * refreshOrderViews calls setPaint.
     */
    public final void initPaints() {
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(CommonTools.dip2px(getContext(), 1));
        gridPaint.setAntiAlias(true);
        greenPaint = new Paint();
        greenPaint.setStrokeWidth(CommonTools.dip2px(getContext(), 1));
        greenPaint.setAntiAlias(true);
        redPaint = new Paint();
        redPaint.setStrokeWidth(CommonTools.dip2px(getContext(), 1.2f));
        redPaint.setAntiAlias(true);
        dashPaint = new Paint();
        dashPaint.setStrokeWidth(CommonTools.dip2px(getContext(), 1));
        dashPaint.setAntiAlias(true);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{2, 4}, 0));

        if (ThemeManager.getTheme() == 1) {
            gridPaint.setColor(Color.parseColor("#7F9093"));
            greenPaint.setColor(Color.parseColor("#00BE96"));
            redPaint.setColor(Color.parseColor("#E35728"));
            dashPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            gridPaint.setColor(Color.parseColor("#BDC9D5"));
            greenPaint.setColor(Color.parseColor("#00BE96"));
            redPaint.setColor(Color.parseColor("#E35728"));
            dashPaint.setColor(Color.parseColor("#BDC9D5"));
        }
    }

    /**
     * Fixed pixel sizes for order overlays; rowHeightPx is the tall row that setViewsY and
     * onSelectCandle center on an order's price.
     */
    public final void initDimens() {
        marginLeftPx = CommonTools.dip2px(getContext(), 90);
        dotSizePx = CommonTools.dip2px(getContext(), 5);
        dotSizeSmallPx = CommonTools.dip2px(getContext(), 5);
        labelHeightPx = CommonTools.dip2px(getContext(), 20);
        labelTextPx = CommonTools.dip2px(getContext(), 19.2f);
        rowHeightPx = CommonTools.dip2px(getContext(), 140);
        CommonTools.dip2px(getContext(), 8);
        orderCircleSize = CommonTools.dip2px(getContext(), 6);
        lineCircleSize = CommonTools.dip2px(getContext(), 4);
        CommonTools.dip2px(getContext(), 30);
        CommonTools.dip2px(getContext(), 22);
        CommonTools.dip2px(getContext(), 120);
        CommonTools.dip2px(getContext(), 110);
        CommonTools.dip2px(getContext(), 140);
    }

    /**
     * Fills a result card with the signed profit and a status. The label is shrunk for two user
     * languages, the card's click goes to listener with a fade touch effect, and the order views
     * are refreshed afterwards.
     */
    public final void setupResultView(TradesBean resultBean, View view, View.OnClickListener listener) {

        View resultBg = view.findViewById(R.id.layout_result_bg);
        TextView tvResult = (TextView) view.findViewById(R.id.tv_result_title);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_result_amount);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_result_status);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_order_close);

        resultBg.setVisibility(VISIBLE);
        tvResult.setVisibility(VISIBLE);
        tvAmount.setVisibility(VISIBLE);
        tvLabel.setVisibility(VISIBLE);

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = WidgetManage.getInstance().getCurrency();
        }

        // Profit is resultAmount minus amount, each rounded half-down to 2 decimals and shown with
        // its sign and currency: 10 staked and 18.5 returned show a profit of 8.50 with a plus
        // sign.
        BigDecimal bidAmount = new BigDecimal(resultBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal newResultAmount = new BigDecimal(resultBean.getResultAmount()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal balance = newResultAmount.subtract(bidAmount).setScale(2);

        StringBuilder ss = FormatStringTools.decimalFormatRemovePoint(balance.abs().toString());
        BigDecimal zero = BigDecimal.ZERO;

        if (balance.compareTo(zero) < 0) {
            tvAmount.setText("-" + currencySymbol + ss);
        } else {
            tvAmount.setText("+" + currencySymbol + ss);
        }

        if (userInfo != null && (CountryConstant.INDONESIA.getLanguage().equals(userInfo.getLanguage())
                || CountryConstant.BRAZIL.getLanguage().equals(userInfo.getLanguage()))) {
            tvLabel.setTextSize(7f);
        }

        // Result 1 shows the success state; result -1 shows failure when nothing was paid back and
        // otherwise the success background with the lever text. Other results keep the previous
        // background and text.
        if (resultBean.getResult() == 1) {
            resultBg.setBackgroundResource(R.mipmap.icon_chart_result_success);
            tvLabel.setText(getLocalizedString(R.string.tv_correct));
        }

        if (resultBean.getResult() == -1) {
            if (newResultAmount.compareTo(zero) == 0) {
                resultBg.setBackgroundResource(R.mipmap.icon_chart_result_fail);
                tvLabel.setText(getLocalizedString(R.string.tv_incorrect));
            } else {
                resultBg.setBackgroundResource(R.mipmap.icon_chart_result_success);
                tvLabel.setText(getLocalizedString(R.string.tv_lever));
            }
        }

        resultBg.setOnClickListener(listener);

        ViewTouch.getInstance().bindFadeTouch(resultBg);
        refreshOrderViews();
    }

    /**
     * Callbacks to the chart's host, set through setChartListener; onRefreshRequest and onReset
     * are null-checked before use, onDataLoaded is not.
     */
    public interface ChartListener {
        /**
         * History came back empty, so the next history request may repeat the last one.
         */
        void onRefreshRequest();

        /**
         * A new order is shown on the chart, so the trade buttons can be used again.
         */
        void onReset();

        /**
         * A short-period price reached the chart.
         */
        void onDataLoaded();

        /**
         * Asks for history older than startTime.
         */
        void onHistoryRequest(long startTime);
    }

}
