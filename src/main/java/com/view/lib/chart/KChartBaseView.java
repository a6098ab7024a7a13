package com.view.lib.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.util.AppHelper;
import com.view.lib.chart.base.ChartLastPointAnimaListener;
import com.view.lib.chart.base.IAdapter;
import com.view.lib.chart.base.IAnimalView;
import com.view.lib.chart.base.ICandleAnimalView;
import com.view.lib.chart.base.ICandleChartDraw;
import com.view.lib.chart.base.IDateTimeFormatter;
import com.view.lib.chart.base.ISelectItem;
import com.view.lib.chart.base.IValueFormatter;
import com.view.lib.chart.entity.ICandle;
import com.view.lib.chart.entity.IKLine;
import com.view.lib.chart.entity.KAnimaBean;
import com.view.lib.kchartlib.R;
import com.view.lib.utils.DateUtil;
import com.view.lib.utils.DrawDataBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    /**
     * Initial value of the state local in DrawHandler.handleMessage.
     */
    public static final int defaultCode = 0;
    /**
     * Period codes in minutes that lineType is compared against; any other lineType is treated as
     * that many minutes, so label steps become lineType × 60,000 ms and label spacing lineType ×
     * 60 point widths.
     */
    public final int periodOneMinute = 1;
    public final int periodThreeMinute = 3;
    public final int periodFiveMinute = 5;
    public final int periodFifteenMinute = 15;
    public final int periodThirtyMinute = 30;
    /**
     * Receives each finished worker snapshot as a what = 1 message; reset removes queued ones so a
     * stale frame is not applied after the data is cleared.
     */
    public DrawHandler drawHandler;
    public float savedYScale;
    public BigDecimal unitDivisor;
    public float savedYInterval;
    public float textHalfHeight;
    public PathMeasure candleAnimMeasure;
    public float textBaselineOffset;
    public PathMeasure candleAnimMeasure2;
    /**
     * Horizontal pixel offset of the viewport into the content; screen x is content x minus
     * scrollX, so a point 4,100 px into the content shows at x 0 when scrollX is 4,100.
     */
    public float scrollX;
    public ArrayList dateLabels;
    public ChartLastPointAnimaListener lastPointAnimaListener;
    public float newCandleMoveLength;
    public ArrayList labelPositions;
    public ValueAnimator lineAnimator;
    public ArrayList pendingLabels;
    public int topPadding;
    public ArrayList labels;
    public int bottomPadding;
    public ArrayList pendingLabelXs;
    public ValueAnimator rangeAnimator;
    public ArrayList drawnLabelXs;
    public ValueAnimator candleAnimator;
    public ArrayList selectedCandles;
    public ArrayList markedLines;
    public boolean candlePathEmpty;
    public ArrayList markedCandles;
    /**
     * Number of items reported by the latest updateData call; buildPaths and updateRange stop the
     * plain line that many items early (one item when it is 0) while animation points are pending
     * on 1, 3 and 5-minute charts.
     */
    public int lastMoveCount;
    public Bitmap markBitmap;
    public float newCandleOffset;
    /**
     * Visible value extremes found by updateRange; autoScale and computeYLabels derive the grid
     * from them, and postDrawData sends them as the range animator's targets.
     */
    public float maxVisibleValue;
    public float minVisibleValue;
    public float yScaleRatio;
    /**
     * Y label positions and texts pass through three stages: work lists filled by computeYLabels
     * on the worker, pending lists filled by DrawHandler, and the yLabelYs/yLabelTexts pair handed
     * to the animal views.
     */
    public ArrayList pendingYLabelYs;
    public ArrayList yLabelYs;
    public ArrayList workYLabelYs;
    public ArrayList pendingYLabelTexts;
    public ArrayList yLabelTexts;
    public ArrayList workYLabelTexts;
    public float maxScaleOffset;
    public float animLastX;
    public float minScaleOffset;
    public float animLastY;
    public KAnimaBean animaBean;
    public IAnimalView animalView;
    /**
     * Item count taken from the adapter in setAdapter; zero blocks requestDraw, postDraw,
     * drawContent and the worker pass.
     */
    public int dataCount;
    public ICandleAnimalView candleAnimalView;
    public IValueFormatter valueFormatter;
    public ISelectItem selectItem;
    public Paint kLinePaint;
    public IDateTimeFormatter dateTimeFormatter;
    public ExecutorService executor;
    public OnSelectedChangedListener selectedChangedListener;
    public ThreadSingleRunnable drawRunnable;
    public int selectedIndex;
    public Rect contentRect;
    public IAdapter adapter;
    public Rect volumeRect;
    public float gridBaseValue;
    public Rect childRect;
    public int limitWidthCount;
    public float lineWidth;
    /**
     * Line, fill, grid and marker paths each exist three times: the plain one built by the worker,
     * a pending copy written by DrawHandler, and the draw copy that drawContent paints; only the
     * draw copies are read while painting.
     */
    public Path fillPath;
    public Path pendingFillPath;
    public float limitWidth;
    public Path drawFillPath;
    public int gradientStartColor;
    public Path linePath;
    public int gradientEndColor;
    public Path pendingLinePath;
    public Path drawLinePath;
    public Path gridPath;
    public Path markerPath;
    public Path pendingGridPath;
    public Path drawGridPath;
    /**
     * Targets for the range animator, copied from each snapshot's visible range, pixel ratio and
     * grid step; animateScale moves maxY, minY, yScale and yInterval toward them.
     */
    public float targetMaxValue;
    public Path pendingMarkerPath;
    public float targetMinValue;
    public boolean monthNumeric;
    public Path drawMarkerPath;
    public float targetYScale;
    public Path animPath;
    public float targetYInterval;
    public OnLoadMoreListener loadMoreListener;
    public Path animPath2;
    public float noDataMoveLength;
    public LinearGradient gradient;
    /**
     * Start values of the range animation, captured by animateScale when the animator's fraction
     * is zero or any of them is still zero.
     */
    public float savedMaxValue;
    public ICandleChartDraw mainDraw;
    public float savedMinValue;
    public ValueAnimator newCandleAnimator;
    /**
     * 1 selects the time line chart; drawCandles paints bar styles for 2, 3 and 4 and nothing for
     * other values.
     */
    public int chartType = 1;
    public boolean pointWidthFixed = false;
    public int chartWidth = 0;
    /**
     * Pixels per value unit used by valueToY on the worker; its drawn counterpart drawYScale comes
     * from the last applied snapshot and feeds secondValueToY.
     */
    public float yScale = 1.0F;
    public float drawYScale = 1.0F;
    public float contentWidth = 0.0F;
    public float maxY = 0.0F;
    public float drawMaxY = 0.0F;
    public float minY = 0.0F;
    public float drawMinY = 0.0F;
    /**
     * Visible index range found by the worker pass; the drawStartIndex/drawStopIndex pair is the
     * range of the last snapshot applied by DrawHandler and is what drawCandles iterates.
     */
    public int firstVisibleIndex = 0;
    public int drawStartIndex = 0;
    public int lastVisibleIndex = 0;
    public int drawStopIndex = 0;
    /**
     * Pixels per second of data time: every x position is (time − first time) / 1000 × pointWidth,
     * so with 6 px two points 10 s apart sit 60 px apart.
     */
    public float pointWidth = 6.0F;
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int lineType = 1;
    public final boolean showGradient = true;
    /**
     * Left scroll bound used by clampScroll when a drag is not near the end of the data, and the
     * starting value for overLimitOffset in updatePointWidth.
     */
    public float overScrollLimitX = 0.0F;
    public float yInterval = 1.0F;
    public float drawYInterval = 1.0F;
    /**
     * Grid step in value units; autoScale halves or doubles it until 4 to 8 grid lines fit, and
     * computeYLabels copies it into yInterval.
     */
    public float yValueSpace = 1.0F;
    public final float candleGap = 1.0F;
    /**
     * Number of decimal places for y labels, used as the BigDecimal scale with rounding mode 5
     * (half-down) and as the precision test in autoScale.
     */
    public int yValueLimitUnit = 5;
    public float yLabelWidth = 0.0F;
    public float dateLabelWidth = 0.0F;
    public long lastDrawTime = 0L;
    /**
     * Cleared by drawContent while it paints; DrawHandler neither accepts snapshots nor swaps
     * pending data into the draw fields while it is false, and forces it back on after more than a
     * second without an accepted snapshot.
     */
    public boolean drawEnabled = true;
    /**
     * Guards the swap of pending data into the draw fields against the drawEnabled flag set by
     * drawContent.
     */
    public final Object lock = new Object();
    /**
     * Guards maxY, minY, yScale and yInterval between the worker pass and the range animator.
     */
    private final Object rangeLock = new Object();
    public ArrayList drawFlags = new ArrayList<>();
    public float lastTouchValue = 0.0F;
    public float lineAnimOffset = -1.0F;
    public float lastAnimPosition = -1.0F;
    /**
     * Set by updateRange when the value range must be taken at once; it makes computeYLabels reset
     * the grid, and computeYLabels raises it again when more than maxAutoScaleCount labels come
     * out.
     */
    public boolean rangeChanged = true;
    /**
     * True when the view is filled and the last visible index is before the last item, so data
     * continues past the right edge; animation points are then left out of the range.
     */
    public boolean hasMoreRight = false;
    /**
     * Copy of animaBean.points taken at the start of each line-chart updateRange; each entry is a
     * float pair of a millisecond offset added to the time bucket key and a value.
     */
    public final ArrayList animPoints = new ArrayList<>();
    /**
     * True when the range found by updateRange equals maxY/minY; computeYLabels and autoScale then
     * skip their work.
     */
    public boolean rangeStable = false;
    /**
     * Pixels kept at the content end: clampScroll never lets scrollX exceed contentWidth − 50.
     */
    public final int rightMarginLimit = 50;
    /**
     * Offset in pixels that clampScroll uses to place the last point; drags add to it, zoom scales
     * it, and clampScroll bounds it to minScaleOffset..maxScaleOffset.
     */
    public float scaleOffset = 0.0F;
    /**
     * Left scroll bound used when the view is near the end of the data; updatePointWidth lowers it
     * to scrollX when that is negative and smaller than overScrollLimitX.
     */
    public float overLimitOffset = 0.0F;
    public int extraMarginRight = 0;
    /**
     * Recursion depth of autoScale; updateRange clears it before each pass, so each pass gets up
     * to maxAutoScaleCount adjustments.
     */
    public int autoScaleCount = 0;
    /**
     * Caps both autoScale recursion and the number of y labels computeYLabels produces.
     */
    public final int maxAutoScaleCount = 30;
    /**
     * Day of year of the previous time label; a label on a different day gets a date prefix.
     */
    public int lastDayOfYear = -1;
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Entry placed in dateLabels for a point with market flag "1"; drawLabels paints markBitmap
     * instead of text where it appears.
     */
    public final String markKey = "mf";
    /**
     * Time and positions of the last time label found while walking the points; buildPaths uses
     * them to extend labels past the last point.
     */
    public long lastLabelTime = 0L;
    public float lastLabelX = 0.0F;
    public float lastLabelRawX = 0.0F;
    public float firstPointX = 0.0F;
    public float lastPointX = 0.0F;
    public float lastPointY = 0.0F;
    /**
     * Width in milliseconds of the time bucket: buildPaths rounds the end point's time down to a
     * multiple of it, e.g. 1,234,567,890,123 becomes 1,234,560,000,000, and adds each animation
     * point's offset to that key.
     */
    public final long timeBucket = 10000000L;
    /**
     * Timestamp to formatted label text, filled by addTimeLabel and cleared by reset.
     */
    public final HashMap timeLabelCache = new HashMap<>();
    /**
     * Pool of snapshots posted to DrawHandler; a bean is reused once the handler marks it
     * recycled, and the pool is emptied when it reaches 20 entries.
     */
    public final ArrayList drawDataPool = new ArrayList<>();
    public float savedScrollX = -1.0F;
    /**
     * Counts the data updates that placed the last point without animating while scrolled away
     * from the end; after 5 the point is placed directly.
     */
    public int idleCount;

    /**
     * Both constructors finish in init, which creates the paths, paints, lists and animation bean
     * that every other method expects to be non-null.
     */
    public KChartBaseView(Context context) {
        super(context);
        init();
    }

    /**
     * Walks the visible items once, building the line and the closed fill path for line charts,
     * the last point position, and the vertical time markers with their label texts and x
     * positions; at the end of the data it also extrapolates labels to the right edge. It maps
     * values through valueToY with maxY and yScale, so it runs after updateRange and
     * computeYLabels in the worker pass.
     */
    public static void buildPaths(KChartBaseView view) {
        int count = view.adapter.getCount();
        if (view.adapter != null && count > 0) {
            // Clamps the stop index in case the data shrank since updateRange found it.
            if (view.lastVisibleIndex > count - 1) {
                view.lastVisibleIndex = count - 1;
            }
            // interval is the pixel distance between consecutive time labels: 30 or 60 seconds of
            // points for 1, 3 and 5-minute charts depending on zoom, 5 minutes for 15-minute, 10
            // for 30-minute, otherwise lineType minutes; e.g. 1-minute at scaleX 0.2 with
            // pointWidth 2 gives 120 px.
            int type = view.lineType;
            float interval;
            if (type == view.periodOneMinute) {
                if (view.scaleX > 0.33F) {
                    interval = view.pointWidth * 30.0F;
                } else {
                    interval = view.pointWidth * 60.0F;
                }
            } else if (type == view.periodThreeMinute) {
                if (view.scaleX > 2.0F) {
                    interval = view.pointWidth * 30.0F;
                } else {
                    interval = view.pointWidth * 60.0F;
                }
            } else if (type == view.periodFiveMinute) {
                if (view.scaleX > 3.0F) {
                    interval = view.pointWidth * 30.0F;
                } else {
                    interval = view.pointWidth * 60.0F;
                }
            } else if (type == view.periodFifteenMinute) {
                interval = view.pointWidth * 60.0F * 5.0F;
            } else if (type == view.periodThirtyMinute) {
                interval = view.pointWidth * 60.0F * 10.0F;
            } else {
                interval = type * (view.pointWidth * 60.0F);
            }
            // The shared builders are reset each pass; postDrawData copies them into the snapshot,
            // so a sent snapshot does not change when the next pass resets them.
            view.fillPath.reset();
            view.linePath.reset();
            view.markerPath.reset();
            view.labelPositions.clear();
            view.dateLabels.clear();
            view.lastDayOfYear = -1;
            view.lastLabelTime = 0L;
            view.lastLabelX = 0.0F;
            view.lastLabelRawX = 0.0F;
            view.firstPointX = 0.0F;
            // Line x positions are measured from the first item's range end, candle positions from
            // its range start; with no first item the base is 0.
            ICandle first = (IKLine) view.getItemAt(0);
            long zeroBase;
            if (view.chartType == 1) {
                zeroBase = first != null ? first.getRangeEnd() : 0L;
            } else {
                zeroBase = first != null ? first.getRangeStart() : 0L;
            }
            for (int i = view.firstVisibleIndex; i <= view.lastVisibleIndex; i++) {
                IKLine point = (IKLine) view.getItemAt(i);
                long time;
                ICandle candle;
                float x;
                int endIndex;
                if (view.chartType == 1) {
                    float value = point.getAvgPrice();
                    time = point.getTime();
                    float offsetX;
                    // x is the seconds between this point's range end and the base, times
                    // pointWidth; if the item throws, the point falls back to one point width.
                    try {
                        if (view.chartType != 1) {
                            offsetX = (point.getRangeStart() - zeroBase) / 1000.0F * view.pointWidth;
                        } else {
                            offsetX = (point.getRangeEnd() - zeroBase) / 1000.0F * view.pointWidth;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        offsetX = view.pointWidth;
                    }
                    x = offsetX - view.scrollX;
                    endIndex = view.lastVisibleIndex;
                    // For 1, 3 and 5-minute charts with pending animation points, the plain line
                    // stops lastMoveCount items before the last visible one (one item when that is
                    // 0), and the animation points continue it.
                    int currentType = view.lineType;
                    ArrayList points = view.animPoints;
                    if ((currentType == view.periodOneMinute || currentType == view.periodThreeMinute
                            || currentType == view.periodFiveMinute) && points.size() > 0) {
                        if (view.lastMoveCount == 0) {
                            endIndex = view.lastVisibleIndex - 1;
                        } else {
                            endIndex = view.lastVisibleIndex - view.lastMoveCount;
                        }
                    }
                    float y = view.valueToY(value);
                    // The first visible point starts both paths; later points up to endIndex
                    // extend them, and any after endIndex are left out.
                    if (i == view.firstVisibleIndex) {
                        view.firstPointX = x;
                        view.fillPath.moveTo(x, y);
                        view.linePath.moveTo(x, y);
                    } else if (i == endIndex) {
                        view.lastPointX = x;
                        view.lastPointY = y;
                        view.linePath.lineTo(x, y);
                        view.fillPath.lineTo(x, y);
                        long candleKey = time - time % view.timeBucket;
                        float lastFillX;
                        // Animation points join the line only if their x is not left of the
                        // previous one, so the path keeps moving right; the last one accepted
                        // becomes the last point.
                        if (points.size() > 0) {
                            lastFillX = x;
                            for (int pi = 0; pi < points.size(); pi++) {
                                float[] pointData = (float[]) points.get(pi);
                                if (pointData.length != 0) {
                                    float animX = view.timeToX((long) pointData[0] + candleKey) - view.scrollX;
                                    if (!(animX < lastFillX)) {
                                        float animY = view.valueToY(pointData[1]);
                                        view.linePath.lineTo(animX, animY);
                                        view.fillPath.lineTo(animX, animY);
                                        view.lastPointX = animX;
                                        view.lastPointY = animY;
                                        lastFillX = animX;
                                    }
                                }
                            }
                        } else {
                            lastFillX = x;
                        }
                        // The fill closes by dropping from the last drawn x to below the content,
                        // running back to the first point's x and closing, so the gradient covers
                        // the area under the line.
                        view.fillPath.lineTo(lastFillX, view.contentRect.bottom + view.bottomPadding);
                        view.fillPath.lineTo(view.firstPointX, view.contentRect.bottom + view.bottomPadding);
                        view.fillPath.close();
                    } else if (i < endIndex) {
                        view.linePath.lineTo(x, y);
                        view.fillPath.lineTo(x, y);
                        view.lastPointX = x;
                        view.lastPointY = y;
                    }
                    candle = point;
                    // Points that have a line are collected once each into selectedCandles.
                    if (point.hasLine() && !view.selectedCandles.contains(candle)) {
                        view.selectedCandles.add(candle);
                    }
                } else {
                    candle = point;
                    // Candle charts only track the last visible candle's start x and value y here;
                    // their bars are drawn later from the item list.
                    x = view.candleX(i, true) - view.scrollX;
                    time = candle.getTime();
                    endIndex = view.lastVisibleIndex;
                    if (i == endIndex) {
                        view.lastPointX = x;
                        view.lastPointY = view.valueToY(candle.getAvgPrice());
                    }
                }
                String timeLabel = candle.getMarketFlag();
                // Vertical half-height of the text, measured once from the font metrics and used
                // to end marker lines above the labels.
                if (view.textHalfHeight <= 0.0F) {
                    Paint.FontMetrics metrics = view.textPaint.getFontMetrics();
                    view.textHalfHeight = (metrics.descent - metrics.ascent - metrics.bottom - metrics.top) / 2.0F;
                }
                // "1" marks a point that gets the marker icon instead of a time label
                if ("1".equals(timeLabel)) {
                    // The marker clears lastLabelTime and lastLabelX, so extrapolation at the end
                    // starts over from the next labelled point.
                    view.lastLabelRawX = x;
                    view.dateLabels.add(view.markKey);
                    view.labelPositions.add(Float.valueOf(x));
                    view.lastLabelX = 0.0F;
                    view.lastLabelTime = 0L;
                    view.markerPath.moveTo(x, view.contentRect.top - view.topPadding);
                    view.markerPath.lineTo(x, view.contentRect.bottom + view.bottomPadding - 5 - view.textHalfHeight);
                } else if (candle.matchesPeriod(view.lineType)) {
                    int currentType = view.lineType;
                    long aligned;
                    if (currentType == view.periodOneMinute) {
                        aligned = view.scaleX > 0.33F ? time % 30000L : time % 60000L;
                    } else if (currentType == view.periodThreeMinute) {
                        aligned = view.scaleX > 2.0F ? time % 30000L : time % 60000L;
                    } else if (currentType == view.periodFiveMinute) {
                        aligned = view.scaleX > 3.0F ? time % 30000L : time % 60000L;
                    } else if (currentType == view.periodFifteenMinute) {
                        aligned = time % 300000L;
                    } else {
                        aligned = currentType == view.periodThirtyMinute ? time % 600000L : time % 60000L;
                    }
                    float labelX;
                    long labelTime;
                    if (aligned > 0L) {
                        labelX = x - aligned / 1000.0F * view.pointWidth;
                        labelTime = time - aligned;
                    } else {
                        labelX = x;
                        labelTime = time;
                    }
                    // skip labels that would overlap the previous one
                    float rawX = view.lastLabelRawX;
                    // A label is kept only when no marker x has been recorded or it lies more than
                    // two point widths from that x, and addTimeLabel accepted the time; the last
                    // label time and x are updated either way.
                    if ((rawX == 0.0F || Math.abs(rawX - labelX) > view.pointWidth * 2.0F) && view.addTimeLabel(labelTime)) {
                        view.labelPositions.add(Float.valueOf(labelX));
                        view.markerPath.moveTo(labelX, view.contentRect.top - view.topPadding);
                        view.markerPath.lineTo(labelX, view.contentRect.bottom + view.bottomPadding - 5 - view.textHalfHeight);
                    }
                    view.lastLabelTime = labelTime;
                    view.lastLabelX = labelX;
                }
                // When the view reaches the last four items, the end point adds labels beyond the
                // data: one and two steps after the last label, then as many more as fit in the
                // rest of the width, up to 100.
                if (view.lastVisibleIndex >= count - 4 && endIndex != 0 && i == endIndex) {
                    float lastX = view.lastLabelX;
                    long lastTime = view.lastLabelTime;
                    if (lastTime != 0L && lastX != 0.0F) {
                        int currentType = view.lineType;
                        long nextTime1;
                        long nextTime2;
                        if (currentType == view.periodOneMinute) {
                            if (view.scaleX > 0.33F) {
                                nextTime1 = lastTime + 30000L;
                                nextTime2 = lastTime + 60000L;
                            } else {
                                nextTime1 = lastTime + 60000L;
                                nextTime2 = lastTime + 120000L;
                            }
                        } else if (currentType == view.periodThreeMinute) {
                            if (view.scaleX > 2.0F) {
                                nextTime1 = lastTime + 30000L;
                                nextTime2 = lastTime + 60000L;
                            } else {
                                nextTime1 = lastTime + 60000L;
                                nextTime2 = lastTime + 120000L;
                            }
                        } else if (currentType == view.periodFiveMinute) {
                            if (view.scaleX > 3.0F) {
                                nextTime1 = lastTime + 30000L;
                                nextTime2 = lastTime + 60000L;
                            } else {
                                nextTime1 = lastTime + 60000L;
                                nextTime2 = lastTime + 120000L;
                            }
                        } else if (currentType == view.periodFifteenMinute) {
                            nextTime1 = lastTime + 300000L;
                            nextTime2 = lastTime + 600000L;
                        } else if (currentType == view.periodThirtyMinute) {
                            nextTime1 = lastTime + 600000L;
                            nextTime2 = lastTime + 1200000L;
                        } else {
                            nextTime1 = lastTime + currentType * 60000;
                            nextTime2 = lastTime + currentType * 120000;
                        }
                        if (view.addTimeLabel(nextTime1)) {
                            view.labelPositions.add(Float.valueOf(view.lastLabelX + interval));
                            view.markerPath.moveTo(view.lastLabelX + interval, view.contentRect.top - view.topPadding);
                            view.markerPath.lineTo(view.lastLabelX + interval, view.contentRect.bottom + view.bottomPadding - 5 - view.textHalfHeight);
                        }
                        if (view.addTimeLabel(nextTime2)) {
                            float doubleInterval = interval * 2.0F;
                            view.labelPositions.add(Float.valueOf(view.lastLabelX + doubleInterval));
                            view.markerPath.moveTo(view.lastLabelX + doubleInterval, view.contentRect.top - view.topPadding);
                            view.markerPath.lineTo(view.lastLabelX + doubleInterval, view.contentRect.bottom + view.bottomPadding - 5 - view.textHalfHeight);
                        }
                        // E.g. chartWidth 1000, last label at 700 and interval 60 leave 1000 − 700
                        // − 120 = 180 px, so 3 more labels go at multiples 3, 4 and 5: x 880, 940
                        // and 1000.
                        float remainingWidth = view.chartWidth - view.lastLabelX - interval * 2.0F;
                        if (remainingWidth > interval) {
                            int labelCount = (int) (remainingWidth / interval);
                            if (labelCount >= 100) {
                                labelCount = 100;
                            }
                            for (int j = 1; j <= labelCount; j++) {
                                int stepType = view.lineType;
                                int multiple = j + 2;
                                if (stepType == view.periodOneMinute) {
                                    if (view.scaleX > 0.33F) {
                                        view.addLabel(view.lastLabelTime + multiple * 30000, interval, multiple, view.lastLabelX);
                                    } else {
                                        view.addLabel(view.lastLabelTime + multiple * 60000, interval, multiple, view.lastLabelX);
                                    }
                                } else if (stepType == view.periodThreeMinute) {
                                    if (view.scaleX > 2.0F) {
                                        view.addLabel(view.lastLabelTime + multiple * 30000, interval, multiple, view.lastLabelX);
                                    } else {
                                        view.addLabel(view.lastLabelTime + multiple * 60000, interval, multiple, view.lastLabelX);
                                    }
                                } else if (stepType == view.periodFiveMinute) {
                                    if (view.scaleX > 3.0F) {
                                        view.addLabel(view.lastLabelTime + multiple * 30000, interval, multiple, view.lastLabelX);
                                    } else {
                                        view.addLabel(view.lastLabelTime + multiple * 60000, interval, multiple, view.lastLabelX);
                                    }
                                } else if (stepType == view.periodFifteenMinute) {
                                    view.addLabel(view.lastLabelTime + multiple * 300000, interval, multiple, view.lastLabelX);
                                } else if (stepType == view.periodThirtyMinute) {
                                    view.addLabel(view.lastLabelTime + multiple * 600000, interval, multiple, view.lastLabelX);
                                } else {
                                    view.addLabel(view.lastLabelTime + stepType * 60000 * multiple, interval, multiple, view.lastLabelX);
                                }
                            }
                        }
                        // Returning here ends the pass at the end point, so no later index is
                        // visited.
                        return;
                    }
                    // Without a previous label, the next boundary after this point's time is found
                    // and labels run from there to the right edge. E.g. 1-minute at scaleX 0.2
                    // with a time 20 s past the minute gives an offset of 40,000 ms, so the first
                    // label is 40 × pointWidth to the right.
                    if (!"1".equals(timeLabel)) {
                        int currentType = view.lineType;
                        long offset;
                        if (currentType == view.periodOneMinute) {
                            if (!(view.scaleX > 0.33F)) {
                                long remainder = time % 60000L;
                                offset = remainder > 0L ? 60000L - remainder : 0L;
                            } else {
                                long remainder = time % 30000L;
                                offset = remainder > 0L ? 30000L - remainder : 0L;
                            }
                        } else if (currentType == view.periodThreeMinute) {
                            if (!(view.scaleX > 2.0F)) {
                                long remainder = time % 60000L;
                                offset = remainder > 0L ? 60000L - remainder : 0L;
                            } else {
                                long remainder = time % 30000L;
                                offset = remainder > 0L ? 30000L - remainder : 0L;
                            }
                        } else if (currentType == view.periodFiveMinute) {
                            if (!(view.scaleX > 3.0F)) {
                                long remainder = time % 60000L;
                                offset = remainder > 0L ? 60000L - remainder : 0L;
                            } else {
                                long remainder = time % 30000L;
                                offset = remainder > 0L ? 30000L - remainder : 0L;
                            }
                        } else if (currentType == view.periodFifteenMinute) {
                            long remainder = time % 300000L;
                            offset = remainder > 0L ? 300000L - remainder : 0L;
                        } else if (currentType == view.periodThirtyMinute) {
                            long remainder = time % 600000L;
                            offset = remainder > 0L ? 600000L - remainder : 0L;
                        } else {
                            long period = currentType * 60000;
                            long remainder = time % period;
                            offset = remainder > 0L ? period - remainder : 0L;
                        }
                        if (offset >= 0L) {
                            float labelX = offset / 1000.0F * view.pointWidth + x;
                            long labelTime = time + offset;
                            if (view.addTimeLabel(labelTime)) {
                                view.labelPositions.add(Float.valueOf(labelX));
                                view.markerPath.moveTo(labelX, view.contentRect.top - view.topPadding);
                                view.markerPath.lineTo(labelX, view.contentRect.bottom + view.bottomPadding - 5 - view.textHalfHeight);
                            }
                            // The remaining labels step by interval from labelX, j steps out, with
                            // the same cap of 100.
                            float remainingWidth = view.chartWidth - labelX;
                            if (remainingWidth > interval) {
                                int labelCount = (int) (remainingWidth / interval);
                                if (labelCount >= 100) {
                                    labelCount = 100;
                                }
                                for (int j = 1; j <= labelCount; j++) {
                                    int stepType = view.lineType;
                                    if (stepType == view.periodOneMinute) {
                                        if (view.scaleX > 0.33F) {
                                            view.addLabel(labelTime + j * 30000, interval, j, labelX);
                                        } else {
                                            view.addLabel(labelTime + j * 60000, interval, j, labelX);
                                        }
                                    } else if (stepType == view.periodThreeMinute) {
                                        if (view.scaleX > 2.0F) {
                                            view.addLabel(labelTime + j * 30000, interval, j, labelX);
                                        } else {
                                            view.addLabel(labelTime + j * 60000, interval, j, labelX);
                                        }
                                    } else if (stepType == view.periodFiveMinute) {
                                        if (view.scaleX > 3.0F) {
                                            view.addLabel(labelTime + j * 30000, interval, j, labelX);
                                        } else {
                                            view.addLabel(labelTime + j * 60000, interval, j, labelX);
                                        }
                                    } else if (stepType == view.periodFifteenMinute) {
                                        view.addLabel(labelTime + j * 300000, interval, j, labelX);
                                    } else if (stepType == view.periodThirtyMinute) {
                                        view.addLabel(labelTime + j * 600000, interval, j, labelX);
                                    } else {
                                        view.addLabel(labelTime + stepType * 60000 * j, interval, j, labelX);
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // A marker at the end point also ends the pass, without extrapolated labels.
                    return;
                }
            }
        }
    }

    /**
     * When data continues past the right edge of a line chart, the last point is moved to the real
     * last item, which lies beyond the view, instead of the last visible one.
     */
    public static void updateLastPoint(KChartBaseView view) {
        if (view.getAdapter() != null && view.adapter.getCount() > 0 && view.chartType == 1 && view.hasMoreRight) {
            IAdapter adapter = view.adapter;
            ICandle last = (IKLine) adapter.getItem(adapter.getCount() - 1);
            view.lastPointX = view.indexToX(view.adapter.getCount() - 1) - view.scrollX;
            view.lastPointY = view.valueToY(last.getAvgPrice());
        }
    }

    /**
     * Finds the visible index range for the current scroll, then the visible value range and the
     * pixels-per-unit ratio, and decides whether maxY/minY/yScale are replaced at once
     * (rangeChanged) and whether the range animator must run again (animaBean.finished cleared).
     */
    public static void updateRange(KChartBaseView view) {
        // A long press keeps the selection; otherwise it is cleared at every pass.
        if (!view.longPressed) {
            view.selectedIndex = -1;
        }
        float showWidth = view.getKLineShowWidth();
        // Both ends are searched by x: the left edge at scrollX and the right edge at scrollX plus
        // the shown width.
        view.firstVisibleIndex = view.findNearestIndex(0, view.scrollX + 0.0F, view.dataCount - 1);
        int stopIndex = view.lastVisibleIndex = view.findNearestIndex(0, view.scrollX + showWidth, view.dataCount - 1);
        // Candle charts take one more item on the left so a bar cut by the left edge is still
        // drawn.
        if (view.chartType != 1) {
            int startIndex = view.firstVisibleIndex;
            if (startIndex > 0) {
                view.firstVisibleIndex = startIndex - 1;
            }
        }
        if (stopIndex > view.adapter.getCount() - 1) {
            view.lastVisibleIndex = view.adapter.getCount() - 1;
        }
        view.hasMoreRight = false;
        // showWidth equals chartWidth only when the content reaches past the right edge.
        if (showWidth >= view.chartWidth && view.lastVisibleIndex < view.adapter.getCount() - 1) {
            view.hasMoreRight = true;
        }
        view.rangeChanged = true;
        int moveCount = view.lastMoveCount;
        boolean needAnimation;
        // The range is left to animate only for updates of at most 20 items, with no touch in
        // progress, nothing past the right edge, fewer moved items than the data holds, and all
        // four current and target extremes non-zero; anything else clears finished so the range
        // animation runs again.
        if (moveCount <= 20 && !view.touching && !view.hasMoreRight && moveCount < view.adapter.getCount() - 1
                && view.maxY != 0.0F && view.minY != 0.0F && view.targetMaxValue != 0.0F && view.targetMinValue != 0.0F) {
            needAnimation = false;
        } else {
            view.rangeChanged = true;
            view.animaBean.finished = false;
            needAnimation = true;
        }
        if (view.chartType != 1) {
            if (!view.animaBean.finished) {
                // Float.MIN_VALUE is the smallest positive float, so the scanned maximum never
                // ends below zero.
                view.maxVisibleValue = Float.MIN_VALUE;
                view.minVisibleValue = Float.MAX_VALUE;
                int count = view.lastVisibleIndex;
                ChartLastPointAnimaListener listener = view.lastPointAnimaListener;
                KLineModel lastPoint;
                if (listener != null) {
                    lastPoint = listener.getLastPoint();
                } else {
                    lastPoint = null;
                }
                // While the listener holds a last point and nothing lies past the right edge, the
                // scan stops one item early and that point's close and open values widen the range
                // instead; if that index falls outside the visible range, the full range is
                // scanned.
                if (lastPoint != null && !view.hasMoreRight) {
                    count = view.lastVisibleIndex - 1;
                    if (count < 0 || count < view.firstVisibleIndex || count > view.adapter.getCount() - 1) {
                        count = view.lastVisibleIndex;
                    }
                }
                for (int index = view.firstVisibleIndex; index <= count; index++) {
                    ICandle candle = (IKLine) view.getItemAt(index);
                    // Candle ranges take each item's open price as its low and its close price as
                    // its high.
                    float low = candle.getOpenPrice();
                    float high = candle.getClosePrice();
                    view.maxVisibleValue = Math.max(view.maxVisibleValue, high);
                    view.minVisibleValue = Math.min(view.minVisibleValue, low);
                    if (!view.hasMoreRight && index == count && lastPoint != null) {
                        if (view.maxVisibleValue < lastPoint.getClosePrice()) {
                            view.maxVisibleValue = lastPoint.getClosePrice();
                            needAnimation = true;
                        }
                        if (view.minVisibleValue > lastPoint.getOpenPrice()) {
                            view.minVisibleValue = lastPoint.getOpenPrice();
                            needAnimation = true;
                        }
                    }
                }
                // needAnimation clears finished so the range animation runs again; otherwise
                // rangeChanged is cleared only when the range differs from the last targets.
                if (needAnimation) {
                    view.rangeChanged = true;
                    view.animaBean.finished = false;
                } else if (view.targetMaxValue != view.maxVisibleValue || view.targetMinValue != view.minVisibleValue) {
                    view.rangeChanged = false;
                }
            } else {
                view.rangeChanged = false;
            }
        } else {
            int count = view.lastVisibleIndex;
            ArrayList points = view.animPoints;
            points.clear();
            // The bean's points list is also cleared and refilled by updateData, so it is copied
            // under its own lock before use.
            synchronized (view.animaBean.points) {
                if (view.animaBean.points.size() > 0) {
                    points.addAll(view.animaBean.points);
                }
            }
            view.rangeStable = false;
            view.rangeChanged = true;
            if (!view.animaBean.finished) {
                // Items being animated in, lastMoveCount of them (one when 0), are left out of the
                // scan; the animation points stand in their place.
                if (points.size() > 0 && !view.hasMoreRight) {
                    int lastMove = view.lastMoveCount;
                    if (lastMove == 0) {
                        count = view.lastVisibleIndex - 1;
                    } else {
                        count = view.lastVisibleIndex - lastMove;
                    }
                    if (count < 0 || count < view.firstVisibleIndex || count > view.adapter.getCount() - 1) {
                        count = view.lastVisibleIndex;
                    }
                }
                view.maxVisibleValue = Float.MIN_VALUE;
                view.minVisibleValue = Float.MAX_VALUE;
                for (int index = view.firstVisibleIndex; index <= count; index++) {
                    float value = ((IKLine) view.getItemAt(index)).getAvgPrice();
                    view.maxVisibleValue = Math.max(view.maxVisibleValue, value);
                    view.minVisibleValue = Math.min(view.minVisibleValue, value);
                }
                // Each animation point's value can widen the range, which also marks it for
                // animation.
                if (!view.hasMoreRight && points.size() > 0) {
                    for (int index = 0; index < points.size(); index++) {
                        float[] pointData = (float[]) points.get(index);
                        if (pointData.length != 0) {
                            float max = view.maxVisibleValue;
                            float value = pointData[1];
                            if (max < value) {
                                view.maxVisibleValue = value;
                                needAnimation = true;
                            }
                            if (view.minVisibleValue > value) {
                                view.minVisibleValue = value;
                                needAnimation = true;
                            }
                        }
                    }
                }
                if (needAnimation) {
                    view.rangeChanged = true;
                    view.animaBean.finished = false;
                } else if (view.targetMaxValue != view.maxVisibleValue || view.targetMinValue != view.minVisibleValue) {
                    view.rangeChanged = false;
                }
            } else {
                view.rangeChanged = false;
            }
        }
        // A flat range is widened by 5% each side so the ratio below has no zero divisor: 200..200
        // becomes 190..210, and 0..0 becomes 0..1.
        float max = view.maxVisibleValue;
        if (max == view.minVisibleValue) {
            view.maxVisibleValue = Math.abs(max * 0.05F) + max;
            float min = view.minVisibleValue;
            view.minVisibleValue = min - Math.abs(0.05F * min);
            if (view.maxVisibleValue == 0.0F) {
                view.maxVisibleValue = 1.0F;
            }
        }
        view.rangeStable = true;
        if (view.maxY != view.maxVisibleValue || view.minY != view.minVisibleValue) {
            view.rangeStable = false;
        }
        float height = view.contentRect.height() * 1.0F;
        float maxValue = view.maxVisibleValue;
        float minValue = view.minVisibleValue;
        // E.g. a 400 px content rect over 190..210 gives 20 px per unit.
        float ratio = view.yScaleRatio = height / (maxValue - minValue);
        // The new range replaces maxY/minY/yScale immediately when rangeChanged is set or any
        // current value is non-positive; otherwise the range animator moves them.
        if (view.rangeChanged || view.minY <= 0.0F || view.maxY <= 0.0F || view.yScale <= 0.0F) {
            view.minY = minValue;
            view.maxY = maxValue;
            view.yScale = ratio;
            view.rangeChanged = true;
        }
        view.autoScaleCount = 0;
    }

    /**
     * Builds the horizontal grid path and the y label texts and positions, from the top grid line
     * down, into the work lists; it does nothing when updateRange found the range unchanged. It
     * reads yValueSpace as tuned by autoScale, so it runs after that in the worker pass.
     */
    public static void computeYLabels(KChartBaseView view) {
        if (!view.rangeStable) {
            IAdapter adapter = view.adapter;
            if (adapter != null && adapter.getCount() > 0) {
                int type = view.lineType;
                // For 1, 3 and 5-minute charts an existing positive interval and range are kept
                // while they differ from the visible range, leaving them to the animator; any
                // other chart type, or an invalid or changed range, takes the fresh values.
                if (type != view.periodOneMinute && type != view.periodThreeMinute && type != view.periodFiveMinute
                        || view.yInterval <= 0.0F || view.rangeChanged || view.maxY <= 0.0F || view.minY <= 0.0F
                        || view.maxY == view.maxVisibleValue && view.minY == view.minVisibleValue) {
                    view.yInterval = view.yValueSpace;
                    view.maxY = view.maxVisibleValue;
                    view.minY = view.minVisibleValue;
                    view.yScale = view.yScaleRatio;
                }
                float max = view.maxY;
                float interval = view.yInterval;
                // gridStart is maxY rounded down to a multiple of the interval; the double modulo
                // keeps it right for negative values. E.g. max 207.3 and interval 5: (202.3 mod 5
                // + 5) mod 5 = 2.3, so the top line is 205.
                float gridStart = max - ((max - interval) % interval + interval) % interval;
                float y = view.valueToY(gridStart);
                float step = view.yInterval * view.yScale;
                view.workYLabelYs.clear();
                view.workYLabelTexts.clear();
                view.gridPath.reset();
                try {
                    while (true) {
                        Rect rect = view.contentRect;
                        // Lines are added while y lies inside the content rect, at least 80 px
                        // above its padded bottom, and the step is positive.
                        if (!(y >= rect.top) || !(y <= rect.bottom + view.bottomPadding - 80) || !(step > 0.0F)) {
                            return;
                        }
                        // Label text is the value divided by unitDivisor, with yValueLimitUnit
                        // decimal places and half-down rounding.
                        String text = new BigDecimal(gridStart).divide(view.unitDivisor, view.yValueLimitUnit, 5).toString();
                        Paint paint = view.textPaint;
                        // The label width is measured once from the first label and kept until
                        // reset; grid lines end that far from the right edge.
                        if (view.yLabelWidth <= 0.0F) {
                            view.yLabelWidth = paint.measureText(text);
                        }
                        if (y <= view.contentRect.bottom + view.bottomPadding - 80) {
                            view.gridPath.moveTo(0.0F, y);
                            view.gridPath.lineTo(view.chartWidth - view.yLabelWidth, y);
                            // The baseline offset shifts each text so it is centred on its grid
                            // line; it is measured here only if setTextSize has not set it.
                            if (view.textBaselineOffset <= 0.0F) {
                                Paint.FontMetrics metrics = paint.getFontMetrics();
                                float descent = metrics.descent;
                                view.textBaselineOffset = (descent - metrics.ascent) / 2.0F - descent;
                            }
                            view.workYLabelYs.add(Float.valueOf(view.textBaselineOffset + y));
                            view.workYLabelTexts.add(text);
                        }
                        gridStart -= view.yInterval;
                        y += step;
                        // More than maxAutoScaleCount labels means the step is too small for the
                        // range; the pass stops and rangeChanged forces a fresh range next time.
                        if (view.workYLabelTexts.size() > view.maxAutoScaleCount) {
                            view.rangeChanged = true;
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the worker's range, paths, labels and last point into a DrawDataBean and sends it to
     * DrawHandler as message what = 1, so the worker can reset its builders on the next pass while
     * the handler applies this one.
     */
    public static void postDrawData(KChartBaseView view) {
        ArrayList pool = view.drawDataPool;
        DrawDataBean drawData = null;
        if (pool != null && pool.size() > 0) {
            // A bean marked recycled by the handler is reused; once the pool holds 20 beans it is
            // emptied rather than grown further.
            if (pool.size() < 20) {
                for (Object entry : pool) {
                    DrawDataBean item = (DrawDataBean) entry;
                    if (item != null && item.recycled) {
                        item.recycled = false;
                        drawData = item;
                        break;
                    }
                }
            } else {
                pool.clear();
            }
        }
        if (drawData == null) {
            drawData = new DrawDataBean();
            if (pool != null) {
                pool.add(drawData);
            }
        }
        drawData.recycled = false;
        // Paths of a reused bean are reset before the new data is appended, since addPath adds to
        // what is already there.
        if (drawData.fillPath != null && drawData.linePath != null) {
            drawData.fillPath.reset();
            drawData.linePath.reset();
        } else {
            drawData.fillPath = new Path();
            drawData.linePath = new Path();
        }
        if (drawData.gridPath == null) {
            drawData.gridPath = new Path();
        } else {
            drawData.gridPath.reset();
        }
        if (drawData.markerPath == null) {
            drawData.markerPath = new Path();
        } else {
            drawData.markerPath.reset();
        }
        drawData.startIndex = view.firstVisibleIndex;
        drawData.stopIndex = view.lastVisibleIndex;
        drawData.maxY = view.maxY;
        drawData.minY = view.minY;
        drawData.yScale = view.yScale;
        drawData.yInterval = view.yInterval;
        drawData.fillPath.addPath(view.fillPath);
        drawData.linePath.addPath(view.linePath);
        drawData.gridPath.addPath(view.gridPath);
        drawData.markerPath.addPath(view.markerPath);
        // Lists are copied so later worker passes do not alter what the handler reads.
        drawData.dateLabels = new ArrayList<>(view.dateLabels);
        drawData.labelPositions = new ArrayList<>(view.labelPositions);
        drawData.yLabelYs = new ArrayList<>(view.workYLabelYs);
        drawData.yLabelTexts = new ArrayList<>(view.workYLabelTexts);
        new ArrayList<>(view.selectedCandles);
        // maxValue, minValue, yScaleRatio and yValueSpace become the range animator's targets in
        // the handler.
        drawData.maxValue = view.maxVisibleValue;
        drawData.minValue = view.minVisibleValue;
        drawData.yScaleRatio = view.yScaleRatio;
        drawData.yValueSpace = view.yValueSpace;
        drawData.lastPointX = view.lastPointX;
        drawData.lastPointY = view.lastPointY;
        Message msg = Message.obtain();
        msg.obj = drawData;
        msg.what = 1;
        Handler handler = view.drawHandler;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Converts a timestamp to content x relative to the first item's time, e.g. 90 s later with
     * pointWidth 2 gives 180 px; if the adapter throws, one point width is returned.
     */
    public final float timeToX(long timestamp) {
        try {
            return (timestamp - adapter.getTimeAt(0)) / 1000.0F * pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
    }

    /**
     * Content x of an item: candle charts use the start of its range, line charts its time
     * measured from the first item's time.
     */
    public final float indexToX(int index) {
        try {
            if (chartType != 1) {
                return candleX(index, true);
            }
            return (adapter.getTimeAt(index) - adapter.getTimeAt(0)) / 1000.0F * pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
    }

    /**
     * Width to reserve for a y label: the larger of the given paint and textPaint is used, labels
     * shorter than seven characters are measured as a seven-character sample so the width does not
     * shrink, and 10 px plus extraMarginRight are added.
     */
    public final float measureLabelWidth(Paint paint, float value) {
        Paint target = paint == null || paint.getTextSize() < textPaint.getTextSize() ? textPaint : paint;
        String text = new BigDecimal(value).divide(unitDivisor, yValueLimitUnit, 5).toString();
        return target.measureText(text.length() < 7 ? "1.00007" : text) + 10.0F + extraMarginRight;
    }

    /**
     * Like timeToX, but measured from the first candle's range start in candle charts; timestamps
     * before the first item map to one point width.
     */
    public final float timeToPointX(long timestamp) {
        try {
            long timeAtZero;
            if (chartType != 1) {
                timeAtZero = adapter.getValueAt(0, true);
            } else {
                timeAtZero = adapter.getTimeAt(0);
            }
            if (timestamp < timeAtZero) {
                return pointWidth;
            }
            return (timestamp - timeAtZero) / 1000.0F * pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
    }

    /**
     * Binary search for the index whose x is nearest to position, relying on x growing with index;
     * the last two candidates are compared directly and a tie goes to endIndex. E.g. x values 0,
     * 60, 120, 180 and position 100: mid 1 (60) sends it right, mid 2 (120) sends it left, and 100
     * is nearer 120, giving 2. An empty or non-positive range returns startIndex.
     */
    public final int findNearestIndex(int startIndex, float position, int endIndex) {
        if (endIndex > startIndex && endIndex > 0) {
            int range = endIndex - startIndex;
            if (range == 1) {
                float startValue = indexToX(startIndex);
                float endValue = indexToX(endIndex);
                return !(Math.abs(position - startValue) < Math.abs(position - endValue)) ? endIndex : startIndex;
            }
            int mid = range / 2 + startIndex;
            float midValue = indexToX(mid);
            if (position < midValue) {
                return findNearestIndex(startIndex, position, mid);
            }
            if (position > midValue) {
                return findNearestIndex(mid, position, endIndex);
            }
            return mid;
        }
        return startIndex;
    }

    /**
     * Creates every path, paint and list, and the animation bean with its points list; the draw
     * handler is bound to the looper of the thread running the constructor, where its messages are
     * then handled.
     */
    public final void init() {
        setWillNotDraw(false);
        gestureDetector = new GestureDetectorCompat(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        topPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        bottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);
        gradientStartColor = Color.parseColor("#1CFFFFFF");
        gradientEndColor = Color.parseColor("#00FFFFFF");
        setScaleEnable(false);
        fillPath = new Path();
        linePath = new Path();
        pendingLinePath = new Path();
        drawLinePath = new Path();
        animPath = new Path();
        animPath2 = new Path();
        gridPath = new Path();
        markerPath = new Path();
        pendingGridPath = new Path();
        pendingMarkerPath = new Path();
        drawGridPath = new Path();
        drawMarkerPath = new Path();
        pendingFillPath = new Path();
        drawFillPath = new Path();
        gradientPaint.setStrokeWidth(1.0F);
        gradientPaint.setColor(Color.parseColor("#142329"));
        gradientPaint.setAntiAlias(false);

        kLinePaint = new Paint();
        // Stroke widths are given in dp and converted by dp(), which adds 0.5 px.
        kLinePaint.setStrokeWidth(dp(0.7F));
        kLinePaint.setAntiAlias(true);
        kLinePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);

        upPaint = new Paint();
        upPaint.setStrokeWidth(dp(1.2F));
        upPaint.setAntiAlias(true);
        upPaint.setColor(Color.parseColor("#00BE96"));

        downPaint = new Paint();
        downPaint.setStrokeWidth(dp(1.2F));
        downPaint.setAntiAlias(true);
        downPaint.setColor(Color.parseColor("#E35728"));

        dashPaint = new Paint();
        dashPaint.setStrokeWidth(dp(1.0F));
        dashPaint.setAntiAlias(true);
        // Dash pattern of 10 px on and 10 px off.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
        dashPaint.setColor(Color.parseColor("#66FFFFFF"));

        drawHandler = new DrawHandler(this);
        // A divisor of 1 leaves label values unchanged.
        unitDivisor = new BigDecimal(1);
        dateLabels = new ArrayList<>();
        labelPositions = new ArrayList<>();
        selectedCandles = new ArrayList<>();
        pendingLabels = new ArrayList<>();
        labels = new ArrayList<>();
        pendingLabelXs = new ArrayList<>();
        drawnLabelXs = new ArrayList<>();
        pendingYLabelYs = new ArrayList<>();
        yLabelYs = new ArrayList<>();
        markedLines = new ArrayList<>();
        pendingYLabelTexts = new ArrayList<>();
        yLabelTexts = new ArrayList<>();
        workYLabelYs = new ArrayList<>();
        workYLabelTexts = new ArrayList<>();
        bitmapPaint.setTextSize(2.0F);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        // Bitmap painted by drawLabels wherever markKey appears among the labels.
        markBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_chart_mf);
        KAnimaBean bean = new KAnimaBean();
        bean.points = new ArrayList<>();
        animaBean = bean;
        for (int i = 0; i < 20; i++) {
            drawFlags.add(Boolean.FALSE);
        }
    }

    /**
     * Tunes yValueSpace so the visible range shows 4 to 8 grid lines: with fewer than 4 it halves
     * the step if half still shows at the label precision, with more than 8 it doubles it, and it
     * recurses until neither applies. After maxAutoScaleCount steps it gives up and uses an eighth
     * of the range.
     */
    public final void autoScale() {
        // A stable range with a positive step needs no change.
        if (rangeStable && yValueSpace > 0.0F) {
            return;
        }
        int count = this.autoScaleCount;
        if (count >= maxAutoScaleCount) {
            this.autoScaleCount = 0;
            yValueSpace = (maxVisibleValue - minVisibleValue) / 8.0F;
            return;
        }
        // stays true while half a grid step is too small to show at the current precision
        boolean tooSmall = true;
        this.autoScaleCount = count + 1;
        if (gridBaseValue == 0.0F) {
            // The first call anchors the grid: gridBaseValue is the maximum rounded up to the next
            // step, e.g. max 207.3 and step 5 give 5 − 2.3 + 207.3 = 210.
            gridBaseValue = yValueSpace - maxVisibleValue % yValueSpace + maxVisibleValue;
        }
        // gridStart is the maximum rounded down onto the grid through gridBaseValue.
        float gridStart = maxVisibleValue - ((maxVisibleValue - gridBaseValue) % yValueSpace + yValueSpace) % yValueSpace;
        float y = contentRect.top;
        int loopCount = 0;
        while (true) {
            Rect rect = this.contentRect;
            float top = rect.top;
            if (!(y >= top) || !(y <= rect.bottom)) {
                break;
            }
            gridStart -= yValueSpace * (loopCount == 0 ? 0 : 1);
            y = (maxVisibleValue - gridStart) * yScaleRatio + top;
            loopCount++;
        }
        // tooSmall stays set when half the step would show as zero at yValueLimitUnit decimals,
        // e.g. two decimals and step 0.015 give 0.0075 ≤ 0.0099; precisions outside 1..8 are
        // tested by rounding with BigDecimal.
        float h = yValueSpace / 2.0F;
        if (h < 1.0F) {
            int unit = this.yValueLimitUnit;
            if (unit == 1 ? !(h <= 0.099)
                    : unit == 2 ? !(h <= 0.0099)
                    : unit == 3 ? !(h <= 0.00099)
                    : unit == 4 ? !(h <= 9.9e-05)
                    : unit == 5 ? !(h <= 9.9e-06)
                    : unit == 6 ? !(h <= 9.9e-07)
                    : unit == 7 ? !(h <= 9.9e-08)
                    : unit == 8 ? !(h <= 9.9e-09)
                    : new BigDecimal(h).divide(unitDivisor, this.yValueLimitUnit, 5).compareTo(BigDecimal.ZERO) != 0) {
                tooSmall = false;
            }
        } else {
            tooSmall = false;
        }
        if (loopCount > 0 && loopCount < 4 && !tooSmall) {
            yValueSpace /= 2.0F;
            autoScale();
        } else if (loopCount > 8) {
            yValueSpace *= 2.0F;
            autoScale();
        } else {
            // Step accepted; the counter is cleared for the next pass.
            this.autoScaleCount = 0;
        }
    }

    /**
     * True when fewer than 10 items lie past the last drawn index; clampScroll and
     * updatePointWidth then use overLimitOffset as the left bound.
     */
    public final boolean isNearEnd() {
        IAdapter adapter = this.adapter;
        return adapter != null && adapter.getCount() - drawStopIndex < 10;
    }

    /**
     * Reacts to new data: recomputes contentWidth, then starts the matching animation (new-candle
     * offset and candle path for candle charts, moving end point for 1, 3 and 5-minute line
     * charts) or queues a plain redraw. moveCount is the number of new or moved items and is kept
     * in lastMoveCount for the worker.
     */
    public final void updateData(int moveCount) {
        if (this.dataCount != 0) {
            long startTime;
            long endTime;
            if (chartType != 1) {
                startTime = this.adapter.getValueAt(0, true);
                IAdapter adapter = this.adapter;
                endTime = adapter.getValueAt(adapter.getCount() - 1, false);
            } else {
                startTime = this.adapter.getTimeAt(0);
                IAdapter adapter = this.adapter;
                endTime = adapter.getTimeAt(adapter.getCount() - 1);
            }
            // contentWidth is the pixel span from the first to the last item, e.g. one hour of
            // data at pointWidth 2 is 7,200 px.
            contentWidth = (endTime - startTime) / 1000.0F * pointWidth;
            this.adapter.getCount();
            lastMoveCount = moveCount;
            float showWidth = getKLineShowWidth();
            // nearLast is true while fewer than 5 items lie past the visible ones plus those just
            // added.
            boolean nearLast = this.adapter.getCount() - (lastVisibleIndex + lastMoveCount) < 5;
            OverScroller scroller = this.scroller;
            // With no fling running, the view filled and the end not in view, the first 5 such
            // updates still animate; later ones drop the animation points and only move the animal
            // view to the last item.
            if ((scroller != null ? !scroller.computeScrollOffset() : true) && !(showWidth < chartWidth) && !nearLast) {
                int idle = this.idleCount;
                boolean animate;
                if (idle >= 5) {
                    animate = false;
                } else {
                    this.idleCount = idle + 1;
                    animate = true;
                }
                if (!animate) {
                    synchronized (this.animaBean.points) {
                        this.animaBean.points.clear();
                    }
                    IAdapter adapter = this.adapter;
                    ICandle item = (IKLine) adapter.getItem(adapter.getCount() - 1);
                    float x = indexToX(this.adapter.getCount() - 1) - scrollX;
                    float y = valueToY(item.getAvgPrice());
                    if (chartType != 1) {
                        IAnimalView candleView = this.candleAnimalView;
                        if (candleView != null) {
                            candleView.updateAnima(x, y);
                        }
                        return;
                    }
                    IAnimalView lineView = this.animalView;
                    if (lineView != null) {
                        lineView.updateAnima(x, y);
                    }
                    return;
                }
            }
            if (chartType != 1) {
                // newCandleOffset shifts the scroll for a new candle: one new item jumps it to the
                // full length, an update of the same candle animates it back to 0 over one second,
                // and larger updates zero it.
                if (newCandleMoveLength > 0.0F) {
                    if (moveCount == 1) {
                        ValueAnimator animator = this.newCandleAnimator;
                        if (animator != null && animator.isRunning()) {
                            this.newCandleAnimator.cancel();
                        }
                        newCandleOffset = newCandleMoveLength;
                    } else if (moveCount == 0) {
                        if (!(newCandleOffset <= 0.0F)) {
                            ValueAnimator animator = this.newCandleAnimator;
                            if (animator == null || !animator.isRunning()) {
                                if (this.newCandleAnimator == null) {
                                    (this.newCandleAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(1000L);
                                    this.newCandleAnimator.addUpdateListener(animation -> {
                                        newCandleOffset = newCandleMoveLength * (float) animation.getAnimatedValue();
                                        clampScroll(0.0F);
                                        requestDraw();
                                    });
                                }
                                if (chartType == 1) {
                                    this.newCandleAnimator.setDuration(300L);
                                } else {
                                    this.newCandleAnimator.setDuration(1000L);
                                }
                                if (this.newCandleAnimator.isRunning()) {
                                    this.newCandleAnimator.cancel();
                                }
                                this.newCandleAnimator.start();
                            }
                        }
                    } else {
                        ValueAnimator animator = this.newCandleAnimator;
                        if (animator != null && animator.isRunning()) {
                            this.newCandleAnimator.cancel();
                        }
                        newCandleOffset = 0.0F;
                    }
                }
                // clampScroll with 0 recomputes scrollX from scaleOffset, the new contentWidth and
                // the current offsets.
                clampScroll(0.0F);
                ChartLastPointAnimaListener listener = lastPointAnimaListener;
                if (listener != null) {
                    // The listener is told whether new items arrived.
                    listener.setAnimaRunning(moveCount >= 1);
                }
                // Without a candle path and without exactly one new item a plain redraw is queued;
                // otherwise the candle animator runs 300 ms along candleAnimMeasure and
                // candleAnimMeasure2, queuing a redraw at each step.
                if (animPath.isEmpty() && moveCount != 1) {
                    requestDraw();
                } else {
                    candlePathEmpty = animPath.isEmpty();
                    lastAnimPosition = -1.0F;
                    // The animator and its position buffers are created once and reused; a running
                    // one is cancelled and restarted.
                    if (candleAnimator == null) {
                        float[] startPos = new float[2];
                        float[] endPos = new float[2];
                        (candleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(300L);
                        candleAnimator.addUpdateListener(animation -> {
                            float progress = (float) animation.getAnimatedValue();
                            if (candleAnimMeasure != null) {
                                candleAnimMeasure.getPosTan(candleAnimMeasure.getLength() * progress, startPos, null);
                            }
                            if (candleAnimMeasure2 != null) {
                                candleAnimMeasure2.getPosTan(candleAnimMeasure2.getLength() * progress, endPos, null);
                            }
                            lastAnimPosition = progress;
                            requestDraw();
                        });
                    }
                    ValueAnimator animator = candleAnimator;
                    if (animator != null && animator.isRunning()) {
                        candleAnimator.cancel();
                    }
                    candleAnimator.start();
                }
            } else {
                ChartLastPointAnimaListener listener = lastPointAnimaListener;
                // Fewer than 200 new items are handed to the listener to animate; more clear the
                // line animation path instead.
                if (listener != null && moveCount < 200) {
                    listener.setAnimaIndex(moveCount);
                } else {
                    setKLineAnimationPath(false, null, 0L, 0.0F);
                }
                int type = this.lineType;
                // Only 1, 3 and 5-minute charts animate the end point; other periods clear the
                // animation offsets and points and redraw.
                if (type != periodOneMinute && type != periodThreeMinute && type != this.periodFiveMinute) {
                    KAnimaBean bean = this.animaBean;
                    bean.startY = 0.0F;
                    bean.endY = 0.0F;
                    clampScroll(0.0F);
                    synchronized (this.animaBean.points) {
                        this.animaBean.points.clear();
                    }
                    requestDraw();
                } else {
                    clampScroll(0.0F);
                    KAnimaBean bean = this.animaBean;
                    // When the animation path has no length, only the newest animation point is
                    // kept.
                    if (!bean.up && bean.points.size() > 1) {
                        ArrayList points = this.animaBean.points;
                        float[] lastPoint = (float[]) points.get(points.size() - 1);
                        synchronized (points) {
                            this.animaBean.points.clear();
                            this.animaBean.points.add(lastPoint);
                        }
                    }
                    // noDataMoveLength is 300 ms worth of points, e.g. 1.8 px at pointWidth 6.
                    noDataMoveLength = pointWidth * 300.0F / 1000.0F;
                    lineAnimOffset = -1.0F;
                    // The linear 300 ms line animator is created once; each step records its
                    // progress in lineAnimOffset and queues a worker pass.
                    if (lineAnimator == null) {
                        ValueAnimator animator = lineAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(300L);
                        float[] linePos = new float[2];
                        animator.setInterpolator(new LinearInterpolator());
                        lineAnimator.addUpdateListener(animation -> {
                            float progress = (float) animation.getAnimatedValue();
                            if (animaBean.up && candleAnimMeasure != null) {
                                candleAnimMeasure.getPosTan(candleAnimMeasure.getLength() * progress, linePos, null);
                            }
                            lineAnimOffset = progress;
                            requestDraw();
                        });
                    }
                    ValueAnimator animator = lineAnimator;
                    if (animator != null && animator.isRunning()) {
                        lineAnimator.cancel();
                    }
                    lineAnimator.start();
                }
            }
        } else {
            // With no data only the scroll is reset; requestDraw returns at once while dataCount
            // is 0.
            scaleOffset = 0.0F;
            clampScroll(0.0F);
            requestDraw();
        }
    }

    /**
     * Removes the model from both marked lists; either list may still be null.
     */
    public final void removeMarkedModel(KLineModel model) {
        ArrayList lines = markedLines;
        if (lines != null) {
            lines.contains(model);
            markedLines.remove(model);
        }
        ArrayList candles = markedCandles;
        if (candles != null) {
            candles.remove(model);
        }
    }

    /**
     * Returns the view to its empty state: scroll, range and label widths are zeroed, the selected
     * and marked lists cleared, queued draw messages dropped and all three data animators
     * cancelled, so a following setAdapter recalculates everything.
     */
    public final void reset() {
        lastMoveCount = 0;
        drawStopIndex = 0;
        scrollX = 0.0F;
        yLabelWidth = 0.0F;
        dateLabelWidth = 0.0F;
        autoScaleCount = 0;
        // Zeroing gridBaseValue makes the next autoScale anchor the grid again.
        gridBaseValue = 0.0F;
        maxVisibleValue = 0.0F;
        minVisibleValue = 0.0F;
        yScaleRatio = 0.0F;
        yValueSpace = 0.0F;
        drawMaxY = 0.0F;
        drawMinY = 0.0F;
        drawYScale = 0.0F;
        maxY = 0.0F;
        minY = 0.0F;
        yScale = 0.0F;
        scaleOffset = 0.0F;
        if (selectedCandles != null) {
            selectedCandles.clear();
        }
        if (markedCandles != null) {
            markedCandles.clear();
        }
        if (markedLines != null) {
            markedLines.clear();
        }
        Handler handler = drawHandler;
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (newCandleAnimator != null && newCandleAnimator.isRunning()) {
            newCandleAnimator.cancel();
        }
        if (lineAnimator != null && lineAnimator.isRunning()) {
            lineAnimator.cancel();
        }
        if (candleAnimator != null && candleAnimator.isRunning()) {
            candleAnimator.cancel();
        }
        KAnimaBean bean = this.animaBean;
        bean.finished = false;
        bean.endY = 0.0F;
        bean.startY = 0.0F;
        bean.up = false;
        bean.solid = false;
        synchronized (bean.points) {
            bean.points.clear();
        }
        if (drawDataPool != null) {
            drawDataPool.clear();
        }
        // A data count of 0 stops both requestDraw and drawContent until new data is set.
        dataCount = 0;
        MySurfaceThread thread = this.drawThread;
        if (thread != null) {
            thread.invalidate();
        }
        if (timeLabelCache != null) {
            timeLabelCache.clear();
        }
    }

    /**
     * Applies a zoom: sets the new point width and reserved right width, rescales contentWidth and
     * scaleOffset by the change in scaleX, clamps the scroll, and queues a draw plus a load-more
     * request when the view is at the left end.
     */
    public final void updatePointWidth(float newWidth, float extraWidth, float oldScale) {
        // limitWidth is the width kept free right of the last point: getLimitWidth() points plus
        // extraWidth plus 30 px, e.g. 15 × 4 + 10 + 30 = 100.
        limitWidth = getLimitWidth() * newWidth + extraWidth + 30.0F;
        pointWidth = newWidth;
        long startTime;
        long endTime;
        if (chartType != 1) {
            startTime = this.adapter.getValueAt(0, true);
            IAdapter adapter = this.adapter;
            endTime = adapter.getValueAt(adapter.getCount() - 1, false);
        } else {
            startTime = this.adapter.getTimeAt(0);
            IAdapter adapter = this.adapter;
            endTime = adapter.getTimeAt(adapter.getCount() - 1);
        }
        contentWidth = (endTime - startTime) / 1000.0F * pointWidth;
        this.adapter.getCount();
        float offset = scaleOffset;
        // scaleOffset grows with the zoom ratio, e.g. 40 px at scaleX 1 becomes 80 px at scaleX 2.
        scaleOffset = scaleX / oldScale * offset;
        clampScroll(0.0F);
        // Near the end with a negative scroll, the left bound is lowered to the current scroll
        // when that is smaller than overScrollLimitX.
        if (isNearEnd() && scrollX < 0.0F) {
            overLimitOffset = Math.min(overScrollLimitX, scrollX);
        } else {
            overLimitOffset = overScrollLimitX;
        }
        // At the left end of the data (first drawn index 0 or a scroll that is not positive) more
        // data is requested.
        if (drawStartIndex <= 0 || scrollX <= 0.0F) {
            requestDraw();
            OnLoadMoreListener listener = this.loadMoreListener;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    /**
     * With moveX 0 it rebuilds scrollX from scaleOffset so the last point sits left of the free
     * right area by scaleOffset plus the animation offsets; with a drag it moves scrollX and
     * scaleOffset together inside the allowed bounds. Does nothing before contentWidth is known.
     */
    public final void clampScroll(float moveX) {
        float width = contentWidth;
        if (width == 0.0F) {
            return;
        }
        int margin = rightMarginLimit;
        if (moveX == 0.0F) {
            // E.g. chartWidth 1000, limitWidth 100, contentWidth 5000, scaleOffset 0 and no
            // animation offset: visibleWidth 900, space 900, scrollX 4,100, so the last point sits
            // at x 900.
            float visibleWidth = chartWidth - limitWidth;
            float marginWidth = margin;
            float maxOffset = visibleWidth - marginWidth;
            maxScaleOffset = maxOffset;
            float minOffset = -(width - visibleWidth) + overScrollLimitX;
            minScaleOffset = minOffset;
            float offset = scaleOffset;
            if (offset > maxOffset) {
                scaleOffset = maxOffset;
            } else if (offset < minOffset) {
                scaleOffset = minOffset;
            }
            float currentOffset = scaleOffset;
            KAnimaBean bean = this.animaBean;
            float endY = bean.endY;
            float space = visibleWidth - currentOffset - endY;
            // The last point is kept at least 60 px from the left edge; an end offset that would
            // push it closer is cut to fit.
            if (space < 60.0F) {
                float limit = maxOffset - currentOffset - 60.0F;
                if (endY >= limit) {
                    bean.endY = limit;
                }
                space = 60.0F;
            }
            // Candle charts also shift by the new-candle offset, line charts by the bean's startY.
            if (chartType != 1) {
                scrollX = width - space - newCandleOffset;
            } else {
                scrollX = width - space - bean.startY;
            }
            float overLimit = overLimitOffset;
            // The result is kept between overLimitOffset and contentWidth − 50.
            if (scrollX < overLimit) {
                scrollX = overLimit;
            }
            float maxScroll = width - marginWidth;
            if (scrollX > maxScroll) {
                scrollX = maxScroll;
            }
        } else {
            float expectedPos = scrollX + moveX;
            float maxScroll = width - margin;
            float overLimit = overLimitOffset;
            if (maxScroll <= overLimit) {
                maxScroll = overLimit;
            }
            // Leaving the bounds stops any fling.
            if (expectedPos < overLimit || expectedPos > maxScroll) {
                OverScroller scroller = this.scroller;
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
            }
            // Near the end the left bound is overLimitOffset, elsewhere overScrollLimitX; at
            // either bound scaleOffset snaps to the matching limit, so a later call with moveX 0
            // lands at the same place.
            if (isNearEnd() && !pointWidthFixed) {
                float minScroll = overLimitOffset;
                if (expectedPos < minScroll) {
                    scrollX = minScroll;
                    scaleOffset = minScaleOffset;
                } else if (expectedPos > maxScroll) {
                    scrollX = maxScroll;
                    scaleOffset = maxScaleOffset;
                } else {
                    scrollX = expectedPos;
                    scaleOffset += moveX;
                }
            } else {
                float minScroll = overScrollLimitX;
                if (expectedPos < minScroll) {
                    scrollX = minScroll;
                    scaleOffset = minScaleOffset;
                } else if (expectedPos > maxScroll) {
                    scrollX = maxScroll;
                    scaleOffset = maxScaleOffset;
                } else {
                    scrollX = expectedPos;
                    scaleOffset += moveX;
                }
            }
        }
    }

    /**
     * Forwards an error message and exception to the selection listener, if one is set.
     */
    @Override
    public final void onThreadEvent(String log, Exception e) {
        ISelectItem item = this.selectItem;
        if (item != null) {
            item.onSelectError(log, e);
        }
    }

    /**
     * Paints the draw-stage state: background, time markers and labels, grid, then the line or
     * candles on top. drawEnabled is cleared under lock for the duration so DrawHandler does not
     * swap the draw paths mid-paint, and restored in finally even if painting throws.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawColor(this.backgroundColor);
        if (chartWidth != 0 && contentRect.height() != 0) {
            int count = this.dataCount;
            if (count != 0) {
                int stopIndex = drawStopIndex;
                // Nothing is painted until a snapshot with a stop index inside the data has been
                // applied; reset sets that index to 0.
                if (stopIndex != 0 && stopIndex < count) {
                    try {
                        synchronized (lock) {
                            drawEnabled = false;
                        }
                        MySurfaceThread thread = this.drawThread;
                        if (thread != null && thread.canDraw()) {
                            drawLabels(canvas);
                            if (!drawGridPath.isEmpty()) {
                                canvas.drawPath(drawGridPath, gridPaint);
                            }
                            drawCandles(canvas);
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        ISelectItem item = this.selectItem;
                        if (item != null) {
                            item.onSelectError("onSurfaceDraw:" + drawEnabled, e);
                        }
                    } finally {
                        drawEnabled = true;
                    }
                }
            }
        }
    }

    /**
     * Queues a worker pass on a single-thread executor, so passes run one at a time in request
     * order; the executor is recreated if shut down and the same runnable is reused. Does nothing
     * until the view has a size, data and an adapter.
     */
    public final void requestDraw() {
        if (chartWidth != 0 && contentRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService executor = this.executor;
            if (executor == null || executor.isShutdown()) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            if (drawRunnable == null) {
                drawRunnable = new ThreadSingleRunnable();
            }
            this.executor.execute(drawRunnable);
        }
    }

    /**
     * Applies a drag, queues a pass, and asks for more data once the scroll is within one view
     * width of the content start.
     */
    @Override
    public final void scrollBy(float moveX) {
        clampScroll(moveX);
        requestDraw();
        if (contentWidth != 0.0F && scrollX < chartWidth) {
            OnLoadMoreListener listener = this.loadMoreListener;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    public IAdapter getAdapter() {
        return adapter;
    }

    public float getAnimLastXPosition() {
        return animLastX;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public Rect getChildRect() {
        return childRect;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    /**
     * Width actually covered by content: e.g. contentWidth 5000, scrollX 4,500 and chartWidth 1000
     * give 500.
     */
    public float getKLineShowWidth() {
        float width = contentWidth - scrollX;
        int chartWidth = this.chartWidth;
        return width > chartWidth ? chartWidth : width;
    }

    /**
     * Number of points reserved right of the last point: limitWidthCount capped at 15 for 1-minute
     * charts, 60 for every other period.
     */
    public int getLimitWidth() {
        int limit;
        if (lineType == periodOneMinute) {
            limit = this.limitWidthCount;
            if (limit >= 15) {
                limit = 15;
            }
        } else {
            limit = 60;
        }
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Top of the drawing area, topPadding above the content rect.
     */
    public float getMaxY() {
        return contentRect.top - topPadding;
    }

    public float getPointWidth() {
        return pointWidth;
    }

    /**
     * How far the scroll must move so the last point sits at the free right area, e.g. 5000 −
     * (1000 − 100) − 3,900 = 200.
     */
    public float getScrollToNeedScrollX() {
        return contentWidth - (chartWidth - limitWidth) - scrollX;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean getShowGradient() {
        return showGradient;
    }

    public int getStopIndex() {
        return lastVisibleIndex;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public float getTopPadding() {
        return topPadding;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getXSpace() {
        return pointWidth;
    }

    public int getYValueLimitUnit() {
        return yValueLimitUnit;
    }

    public float getmScaleValue() {
        return scaleX;
    }

    @Override
    public final void onViewportChanged() {
        requestDraw();
    }

    /**
     * Starts the animal view that matches the chart type at the given point.
     */
    @Override
    public final void onScaleChanged(float x, float y) {
        if (chartType != 1) {
            IAnimalView candleView = this.candleAnimalView;
            if (candleView != null) {
                candleView.startAnima(x, y);
            }
        } else {
            animalView.startAnima(x, y);
        }
    }

    /**
     * Adds the given candles to the marked list; a null or empty list clears it instead.
     */
    public final void setMarkedCandles(ArrayList candleList) {
        if (markedCandles == null) {
            markedCandles = new ArrayList<>();
        }
        if (candleList != null && !candleList.isEmpty()) {
            markedCandles.addAll(candleList);
        } else {
            markedCandles.clear();
        }
    }

    /**
     * A long press keeps selectedIndex through the next updateRange.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        longPressed = true;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Lays out the content rect as the full width and the height between the paddings, a
     * zero-height volume rect at its bottom, and a child rect a quarter of that height below; the
     * gradient is dropped so drawCandles rebuilds it for the new height.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        chartWidth = w;
        gradient = null;
        float availableHeight = h - topPadding - bottomPadding;
        int startY = topPadding;
        contentRect = new Rect(0, startY, chartWidth, (int) (1.0F * availableHeight) + startY);
        int endY = contentRect.bottom;
        volumeRect = new Rect(0, endY, chartWidth, endY);
        int volumeEnd = volumeRect.bottom;
        this.childRect = new Rect(0, volumeEnd, chartWidth, (int) (availableHeight * 0.25F) + volumeEnd);
    }

    /**
     * Adds a label at crossX plus multiple intervals when addTimeLabel accepts the time; its
     * marker line ends 25 px plus half a text height above the padded bottom.
     */
    public final void addLabel(long candleStamp, float pathInterval, int multiple, float crossX) {
        if (addTimeLabel(candleStamp)) {
            float x = pathInterval * multiple + crossX;
            labelPositions.add(Float.valueOf(x));
            markerPath.moveTo(x, contentRect.top - topPadding);
            markerPath.lineTo(x, contentRect.bottom + bottomPadding - 25 - textHalfHeight);
        }
    }

    /**
     * Formats a timestamp as a time label and appends it to dateLabels, adding a date when the day
     * changes; returns false for a null list, a non-positive time or a label filtered out at low
     * zoom, and callers then add no position, keeping labels and positions aligned.
     */
    public final boolean addTimeLabel(long timestamp) {
        if (dateLabels != null && timestamp > 0L) {
            String dateStr;
            // 1, 3 and 5-minute charts show seconds from scaleX 0.33, above 2 and above 3
            // respectively; other periods always use the hour-minute format.
            if (lineType == periodOneMinute) {
                if (scaleX >= 0.33F) {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteSecondFormat);
                } else {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteFormat);
                }
            } else if (lineType == periodThreeMinute) {
                if (scaleX > 2.0F) {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteSecondFormat);
                } else {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteFormat);
                }
            } else if (lineType == periodFiveMinute) {
                if (scaleX > 3.0F) {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteSecondFormat);
                } else {
                    dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteFormat);
                }
            } else {
                dateStr = AppHelper.formatTime(timestamp, DateUtil.hourMinuteFormat);
            }
            Long timeKey = timestamp;
            timeLabelCache.put(timeKey, dateStr);
            if (timeLabelCache.containsKey(timeKey)) {
                dateStr = (String) timeLabelCache.get(timeKey);
            }
            try {
                // On 3 and 5-minute charts at scaleX up to 0.6, the text after the first colon is
                // read as a number: above 0.3 only even values pass, at or below it only multiples
                // of 5; text that does not parse passes.
                if ((lineType == periodThreeMinute || lineType == periodFiveMinute) && scaleX <= 0.6 && !TextUtils.isEmpty(dateStr)) {
                    int colonIndex = dateStr.indexOf(":");
                    if (colonIndex > -1) {
                        String minuteStr = dateStr.substring(colonIndex + 1);
                        if (!TextUtils.isEmpty(minuteStr)) {
                            double minute = Double.parseDouble(minuteStr);
                            if (scaleX > 0.3F) {
                                if (minute % 2.0 != 0.0) {
                                    return false;
                                }
                            } else if (minute % 5.0 != 0.0) {
                                return false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            Date date = new Date(timestamp);
            calendar.setTime(date);
            // The first label only records its day; later labels on a different day get the month
            // and day in front, e.g. "03-7 " with numeric months or "7 March " otherwise.
            if (dateLabels.size() == 0) {
                lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                dateLabels.add(dateStr);
                if (dateLabelWidth <= 0.0F && !TextUtils.isEmpty(dateStr)) {
                    dateLabelWidth = textPaint.measureText(dateStr);
                }
            } else {
                int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                if (lastDayOfYear >= 0 && currentDayOfYear != lastDayOfYear) {
                    lastDayOfYear = currentDayOfYear;
                    int currentMonth = calendar.get(Calendar.MONTH) + 1;
                    int currentDay = calendar.get(Calendar.DATE);
                    String monthStr = "";
                    if (monthNumeric) {
                        switch (currentMonth) {
                            case 1: monthStr = "01"; break;
                            case 2: monthStr = "02"; break;
                            case 3: monthStr = "03"; break;
                            case 4: monthStr = "04"; break;
                            case 5: monthStr = "05"; break;
                            case 6: monthStr = "06"; break;
                            case 7: monthStr = "07"; break;
                            case 8: monthStr = "08"; break;
                            case 9: monthStr = "09"; break;
                            case 10: monthStr = "10"; break;
                            case 11: monthStr = "11"; break;
                            case 12: monthStr = "12"; break;
                            default: break;
                        }
                        dateStr = monthStr + "-" + currentDay + " " + dateStr;
                    } else {
                        switch (currentMonth) {
                            case 1: monthStr = "January"; break;
                            case 2: monthStr = "February"; break;
                            case 3: monthStr = "March"; break;
                            case 4: monthStr = "April"; break;
                            case 5: monthStr = "May"; break;
                            case 6: monthStr = "June"; break;
                            case 7: monthStr = "July"; break;
                            case 8: monthStr = "August"; break;
                            case 9: monthStr = "September"; break;
                            case 10: monthStr = "October"; break;
                            case 11: monthStr = "November"; break;
                            case 12: monthStr = "December"; break;
                            default: break;
                        }
                        dateStr = currentDay + " " + monthStr + " " + dateStr;
                    }
                }
                dateLabels.add(dateStr);
            }
            dateLabels.toString();
            return true;
        }
        return false;
    }

    /**
     * Queues a worker pass exactly as requestDraw does.
     */
    public final void postDraw() {
        if (chartWidth != 0 && contentRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService executor = this.executor;
            if (executor == null || executor.isShutdown()) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            if (drawRunnable == null) {
                drawRunnable = new ThreadSingleRunnable();
            }
            this.executor.execute(drawRunnable);
        }
    }

    /**
     * Moves maxY, minY, yScale and yInterval linearly from the saved values toward the targets,
     * only while the target range differs from the drawn one, and each value only while its own
     * target differs from its drawn value. E.g. saved max 200, target 210 and progress 0.5 give
     * 205.
     */
    public final void animateScale(float progress, boolean forceSave) {
        float targetMax = this.targetMaxValue;
        float drawMax = drawMaxY;
        if (targetMax != drawMax || this.targetMinValue != drawMinY) {
            // Start values are captured at fraction 0 or when any saved value is still zero.
            if (forceSave || this.savedMaxValue == 0.0F || this.savedMinValue == 0.0F || savedYScale == 0.0F || savedYInterval == 0.0F) {
                this.savedMaxValue = maxY;
                this.savedMinValue = minY;
                savedYScale = yScale;
                savedYInterval = yInterval;
            }
            if (progress > 0.0F) {
                if (targetMax != drawMax) {
                    float savedMax = this.savedMaxValue;
                    maxY = (targetMax - savedMax) * progress + savedMax;
                }
                float targetMin = this.targetMinValue;
                if (targetMin != drawMinY) {
                    float savedMin = this.savedMinValue;
                    minY = savedMin - (savedMin - targetMin) * progress;
                }
                float targetScale = this.targetYScale;
                if (targetScale != drawYScale) {
                    float savedScale = savedYScale;
                    yScale = savedScale - (savedScale - targetScale) * progress;
                }
                float targetInterval = this.targetYInterval;
                if (targetInterval != drawYInterval) {
                    float savedInterval = savedYInterval;
                    yInterval = savedInterval - (savedInterval - targetInterval) * progress;
                }
            }
        }
    }

    /**
     * Unbinds the previous adapter, binds the new one, takes its count and runs updateData(0); a
     * null adapter leaves dataCount 0, which stops drawing.
     */
    public void setAdapter(IAdapter adapter) {
        IAdapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            oldAdapter.bindChartView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.bindChartView(this);
            dataCount = this.adapter.getCount();
        } else {
            dataCount = 0;
        }
        updateData(0);
    }

    public void setAnimalListener(IAnimalView animalView) {
        this.animalView = animalView;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setCandleAnimalListener(ICandleAnimalView candleAnimalView) {
        this.candleAnimalView = candleAnimalView;
    }

    /**
     * Copies the two candle animation paths into animPath and animPath2 and points the path
     * measures at them; the measures start on a zero-length path so the candle animator can query
     * them before any path is set, and an empty argument leaves its measure on its previous path.
     */
    public void setCandleAnimationPath(boolean start, Path path, Path path2) {
        animPath.reset();
        animPath2.reset();
        if (candleAnimMeasure == null || candleAnimMeasure2 == null) {
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            candleAnimMeasure = new PathMeasure(emptyPath, false);
            candleAnimMeasure2 = new PathMeasure(emptyPath, false);
        }
        if (!path.isEmpty()) {
            animPath.addPath(path);
            candleAnimMeasure.setPath(animPath, false);
        }
        if (!path2.isEmpty()) {
            animPath2.addPath(path2);
            candleAnimMeasure2.setPath(animPath2, false);
        }
    }

    public void setChartLastAnimaListener(ChartLastPointAnimaListener listener) {
        lastPointAnimaListener = listener;
    }

    /**
     * Switches to a software layer with kLinePaint when asked; false leaves the layer type
     * unchanged.
     */
    public void setCloseHardware(boolean close) {
        if (close) {
            Paint paint = this.kLinePaint;
            if (paint != null) {
                setLayerType(LAYER_TYPE_SOFTWARE, paint);
            }
        }
    }

    public void setDateTimeFormatter(IDateTimeFormatter formatter) {
        this.dateTimeFormatter = formatter;
    }

    public void setExtraMarginRight(int extraMarginRight) {
        this.extraMarginRight = extraMarginRight;
    }

    public void setGridLineColor(int color) {
        gridPaint.setColor(color);
    }

    public void setGridLineWidth(float width) {
        gridPaint.setStrokeWidth(width);
    }

    /**
     * Sets the line-end animation path and moves moveLength between endY and startY; clampScroll
     * subtracts startY from the scroll and endY from the space before the last point. E.g. startY
     * 0, endY 30 and moveLength 50 give startY 20 and endY 0; up becomes true only for a path of
     * positive length.
     */
    public void setKLineAnimationPath(boolean solid, Path path, long time, float moveLength) {
        animPath.reset();
        KAnimaBean bean = this.animaBean;
        bean.up = false;
        bean.solid = solid;
        bean.time = time;
        if (moveLength > 0.0F) {
            float startY = bean.startY;
            if (startY > 0.0F) {
                bean.endY += startY;
            }
            float endY = bean.endY;
            if (moveLength >= endY) {
                bean.startY = moveLength - endY;
                bean.endY = 0.0F;
            } else {
                bean.endY = endY - moveLength;
                bean.startY = 0.0F;
            }
        }
        if (candleAnimMeasure == null) {
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            candleAnimMeasure = new PathMeasure(emptyPath, false);
        }
        if (path != null && !path.isEmpty()) {
            animPath.addPath(path);
            candleAnimMeasure.setPath(animPath, false);
            this.animaBean.up = candleAnimMeasure.getLength() > 0.0F;
        }
    }

    public void setKPaintColor(int color) {
        Paint paint = this.kLinePaint;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    /**
     * The new period and chart type take effect on the next worker pass; no redraw is queued here.
     */
    public void setLineType(int lineType, int chartType, int limitWidthCount) {
        this.lineType = lineType;
        this.chartType = chartType;
        this.limitWidthCount = limitWidthCount;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMainDraw(ICandleChartDraw mainDraw) {
        this.mainDraw = mainDraw;
    }

    public void setNeedKLineNoDataMoveLength(float noDataMoveLength) {
        this.noDataMoveLength = noDataMoveLength;
    }

    public void setNewCandleMoveLength(float length) {
        newCandleMoveLength = length;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.selectedChangedListener = listener;
    }

    public void setOverLimitOffset(float offset) {
        overLimitOffset = offset;
    }

    public void setOverScrollLimitX(float limit) {
        overScrollLimitX = limit;
    }

    /**
     * Same reserved width as updatePointWidth, without moving the scroll; clears pointWidthFixed
     * so drags near the end use overLimitOffset.
     */
    public void setPointWidth(float width, float extraWidth) {
        limitWidth = getLimitWidth() * width + extraWidth + 30.0F;
        pointWidth = width;
        pointWidthFixed = false;
    }

    public void setScaleMinValue(float value) {
        this.scaleXMin = value;
    }

    public void setScaleValue(float value) {
        this.scaleX = value;
    }

    public void setSelectItemListener(ISelectItem selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * true selects numeric month prefixes such as "03-7 " in addTimeLabel.
     */
    public void setSpesial(boolean monthNumeric) {
        this.monthNumeric = monthNumeric;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /**
     * Also recomputes the half text height and the baseline offset, e.g. ascent −28 and descent 7
     * give an offset of 35 / 2 − 7 = 10.5.
     */
    public void setTextSize(float size) {
        Paint paint = textPaint;
        paint.setTextSize(size);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float descent = metrics.descent;
        float textHeight = descent - metrics.ascent;
        textHalfHeight = (textHeight - metrics.bottom - metrics.top) / 2.0F;
        textBaselineOffset = textHeight / 2.0F - descent;
    }

    /**
     * Theme 2 selects the blue gradient colours, any other theme the white ones; the gradient is
     * dropped so drawCandles rebuilds it.
     */
    public void setThemeType(int themeType) {
        if (themeType == 2) {
            gradientStartColor = Color.parseColor("#1C49A1F4");
            gradientEndColor = Color.parseColor("#0049A1F4");
        } else {
            gradientStartColor = Color.parseColor("#1CFFFFFF");
            gradientEndColor = Color.parseColor("#00FFFFFF");
        }
        gradient = null;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setYValueLimitUnit(int yValueLimitUnit) {
        this.yValueLimitUnit = yValueLimitUnit;
    }

    public void setYValueSpace(float space) {
        yValueSpace = space;
    }

    /**
     * Line charts paint the line and then the gradient fill; other types hand each drawn candle's
     * coordinates to mainDraw. Values map through secondValueToY, the range of the applied
     * snapshot, not the worker's.
     */
    public final void drawCandles(Canvas canvas) {
        if (chartType == 1) {
            if (!drawLinePath.isEmpty()) {
                canvas.drawPath(drawLinePath, kLinePaint);
            }
            if (showGradient) {
                LinearGradient gradient = this.gradient;
                Paint gradientPaint = this.gradientPaint;
                if (gradient == null) {
                    Rect rect = this.contentRect;
                    // The gradient is built lazily from the content top to the padded bottom and
                    // kept until the size or theme changes.
                    gradientPaint.setShader(this.gradient = new LinearGradient(0.0F, rect.top, 0.0F, rect.bottom + bottomPadding,
                            gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
                }
                if (!drawFillPath.isEmpty()) {
                    canvas.drawPath(drawFillPath, gradientPaint);
                }
            }
        } else if (this.mainDraw != null) {
            ChartLastPointAnimaListener listener = lastPointAnimaListener;
            KLineModel lastModel = listener != null ? listener.getPrevLastPoint() : null;
            boolean drawLastModel = !hasMoreRight && drawStopIndex > 1 && lastModel != null;
            for (int index = drawStartIndex; index <= drawStopIndex; index++) {
                ICandle candle = (IKLine) getItemAt(index);
                float moveOffset;
                // The last candle is replaced by the listener's previous last point when their
                // ranges match, and shifted by that model's volume field as an x offset.
                if (index == drawStopIndex && drawLastModel && lastModel.rangeStart == candle.getRangeStart()
                        && lastModel.rangeEnd == candle.getRangeEnd()) {
                    moveOffset = lastModel.volume;
                    candle = lastModel;
                } else {
                    moveOffset = 0.0F;
                }
                float startX = candleX(index, true) - scrollX;
                float endX = candleX(index, false) - scrollX;
                // Each candle slot is split into fifths and bars use the inner three, e.g. a 50 px
                // slot leaves 10 px margins.
                float candleWidth = (endX - startX) / 5.0F;
                int type = chartType;
                // Type 2 draws a bar, type 3 a body from segments one slot-fifth apart, type 4 a
                // line bar with the moving average; other types draw nothing.
                if (type == 2) {
                    this.mainDraw.drawCandleBar(canvas, startX + candleWidth + moveOffset, secondValueToY(candle.getPrice()),
                            endX - candleWidth + moveOffset, secondValueToY(candle.getAvgPrice()), secondValueToY(candle.getClosePrice()),
                            secondValueToY(candle.getOpenPrice()), (startX + endX) / 2.0F + moveOffset);
                } else if (type == 3) {
                    ICandleChartDraw draw = this.mainDraw;
                    float openY = secondValueToY(candle.getPrice());
                    float halfWidth = candleWidth / 2.0F;
                    float secondX = 2.0F * candleWidth + startX;
                    float gap = this.candleGap;
                    float openBottom = secondValueToY(candle.getPrice()) + halfWidth;
                    float thirdX = 3.0F * candleWidth + startX;
                    draw.drawCandleBody(canvas, startX + candleWidth + moveOffset, openY - halfWidth, secondX + gap + moveOffset,
                            openBottom, secondX + moveOffset, thirdX + moveOffset, secondValueToY(candle.getClosePrice()) - halfWidth,
                            secondValueToY(candle.getOpenPrice()) + halfWidth, thirdX - gap + moveOffset, candleWidth * 4.0F + startX + moveOffset,
                            secondValueToY(candle.getAvgPrice()) - halfWidth, secondValueToY(candle.getAvgPrice()) + halfWidth);
                } else if (type == 4) {
                    this.mainDraw.drawCandleLine(canvas, startX + candleWidth + moveOffset, secondValueToY(candle.getHigh()),
                            endX - candleWidth + moveOffset, secondValueToY(candle.getLow()), secondValueToY(candle.getAmount()),
                            secondValueToY(candle.getMovingAverage()), (startX + endX) / 2.0F + moveOffset);
                }
            }
        }
    }

    /**
     * Paints the marker lines, then each label centred on its x just above the padded bottom;
     * markKey entries draw markBitmap instead, and labels without a matching x are skipped.
     */
    public final void drawLabels(Canvas canvas) {
        float textY = contentRect.bottom + bottomPadding - 5;
        if (!drawMarkerPath.isEmpty()) {
            canvas.drawPath(drawMarkerPath, gridPaint);
        }
        for (int i = labels.size() - 1; i >= 0; i--) {
            String label = (String) labels.get(i);
            if (TextUtils.isEmpty(label) || i >= drawnLabelXs.size()) {
                continue;
            }
            Float positionX = (Float) drawnLabelXs.get(i);
            if (positionX == null) {
                continue;
            }
            if (markKey.equals(label)) {
                int bmpWidth = markBitmap.getWidth();
                canvas.drawBitmap(markBitmap, positionX.floatValue() - bmpWidth / 2.0F, textY - markBitmap.getHeight(), bitmapPaint);
                continue;
            }
            Paint paint = textPaint;
            // Five-character labels reuse the width measured once; others are measured each time.
            if (label.length() == 5) {
                if (dateLabelWidth <= 0.0F) {
                    dateLabelWidth = paint.measureText(label);
                }
                canvas.drawText(label, positionX.floatValue() - dateLabelWidth / 2.0F, textY - 5.0F, paint);
            } else {
                canvas.drawText(label, positionX.floatValue() - paint.measureText(label) / 2.0F, textY - 5.0F, paint);
            }
        }
    }

    /**
     * Converts dp to px and adds 0.5, e.g. 1.2 dp at density 3 gives 4.1.
     */
    public final float dp(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density + 0.5F;
    }

    /**
     * x of a candle's start or end relative to the first candle's start, e.g. an end 60 s after
     * that start at pointWidth 2 is 120 px.
     */
    public final float candleX(int index, boolean isStart) {
        try {
            return (adapter.getValueAt(index, isStart) - adapter.getValueAt(0, true)) / 1000.0F * pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
    }

    /**
     * Maps a value with the drawn range: e.g. drawMaxY 210, drawYScale 20 and top 50 put 200 at y
     * 250.
     */
    public final float secondValueToY(float value) {
        return (drawMaxY - value) * drawYScale + contentRect.top;
    }

    public final Object getItemAt(int index) {
        IAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItem(index);
        }
        return null;
    }

    /**
     * Same mapping with the worker's maxY and yScale, used while building paths.
     */
    public final float valueToY(float value) {
        return (maxY - value) * yScale + contentRect.top;
    }

    public KChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public float getCandleWith() {
        return 0.0F;
    }

    public long getChartDataAnimation() {
        return 300L;
    }

    public void setCandleDataList(List<ICandle> list) {
    }

    public void setOverScrollRange(float range) {
    }

    public interface OnSelectedChangedListener {
    }

    /**
     * Applies worker snapshots on its looper; the view is held weakly so queued messages do not
     * keep a discarded view alive.
     */
    public static class DrawHandler extends Handler {
        public final WeakReference viewRef;

        public DrawHandler(KChartBaseView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            KChartBaseView view = (KChartBaseView) viewRef.get();
            if (view == null) {
                return;
            }
            DrawDataBean drawData = (DrawDataBean) message.obj;
            if (drawData == null) {
                return;
            }
            int what = message.what;
            ICandle candle = null;
            // Snapshots are taken only while drawContent is not painting; otherwise, if none was
            // ever accepted the time is recorded, and once more than a second has passed since the
            // last accepted one drawEnabled is forced on and an error reported.
            if (1 == what && view.drawEnabled) {
                view.drawStartIndex = drawData.startIndex;
                view.drawStopIndex = drawData.stopIndex;
                view.drawMaxY = drawData.maxY;
                view.drawMinY = drawData.minY;
                view.drawYScale = drawData.yScale;
                view.drawYInterval = drawData.yInterval;
                view.pendingFillPath.reset();
                view.pendingLinePath.reset();
                view.pendingGridPath.reset();
                view.pendingMarkerPath.reset();
                view.pendingFillPath.addPath(drawData.fillPath);
                view.pendingLinePath.addPath(drawData.linePath);
                view.pendingGridPath.addPath(drawData.gridPath);
                view.pendingMarkerPath.addPath(drawData.markerPath);
                view.pendingLabels.clear();
                view.pendingLabels.addAll(drawData.dateLabels);
                view.pendingLabelXs.clear();
                view.pendingLabelXs.addAll(drawData.labelPositions);
                view.pendingYLabelYs.clear();
                view.pendingYLabelYs.addAll(drawData.yLabelYs);
                view.pendingYLabelTexts.clear();
                view.pendingYLabelTexts.addAll(drawData.yLabelTexts);
                view.targetMaxValue = drawData.maxValue;
                view.targetMinValue = drawData.minValue;
                view.targetYScale = drawData.yScaleRatio;
                view.targetYInterval = drawData.yValueSpace;
                view.animLastX = drawData.lastPointX;
                view.animLastY = drawData.lastPointY;
                int state = KChartBaseView.defaultCode;
                // The bean goes back to the pool once its values are copied.
                drawData.recycled = true;
                IAdapter adapter = view.adapter;
                if (adapter != null && adapter.getCount() != 0) {
                    // Candle charts place the animal view at the centre of the listener's next
                    // point or the last item, shifted by its volume field as an x offset.
                    if (view.chartType != 1) {
                        ChartLastPointAnimaListener listener = view.lastPointAnimaListener;
                        if (listener != null) {
                            candle = listener.getNextPoint();
                        }
                        if (candle == null) {
                            IAdapter currentAdapter = view.adapter;
                            candle = (IKLine) currentAdapter.getItem(currentAdapter.getCount() - 1);
                        }
                        if (candle != null) {
                            float startX = view.timeToPointX(candle.getRangeStart()) - view.scrollX;
                            float centerX = (view.timeToPointX(candle.getRangeEnd()) - view.scrollX + startX) / 2.0F;
                            view.animLastX = candle.getVolume() + centerX;
                            float y = view.animLastY = view.secondValueToY(candle.getAvgPrice());
                            IAnimalView candleView = view.candleAnimalView;
                            if (candleView != null) {
                                candleView.updateAnima(view.animLastX, y);
                            }
                        }
                    } else {
                        IAnimalView animalView = view.animalView;
                        if (animalView != null) {
                            animalView.updateAnima(view.animLastX, view.animLastY);
                        }
                    }
                }
                if (view.chartType == 1) {
                    ArrayList lines = view.markedLines;
                    if (lines != null && lines.size() > 0) {
                        for (IKLine line : (ArrayList<IKLine>) view.markedLines) {
                            if (line == null) {
                                continue;
                            }
                            // Each marked line spans from its time for its duration in seconds; a
                            // positive reference price gives a second y, otherwise 0.
                            float startX = view.timeToX(line.getTime()) - view.scrollX;
                            float endX = line.getTimeSpanSeconds() * view.pointWidth + startX;
                            float y = view.secondValueToY(line.getAvgPrice());
                            float targetY = line.getRefPrice() > 0.0F ? view.secondValueToY(line.getRefPrice()) : 0.0F;
                            // wait briefly before showing a marker that is still ahead of the animated last point
                            if (startX > view.animLastX && line.getIndex() != -1L) {
                                // getIndex holds the time this marker was first held back; 0
                                // starts the wait, and once 300 ms have passed (or the elapsed
                                // time is not positive) it is set to -1 and shown from then on.
                                if (line.getIndex() == 0L) {
                                    line.setIndex(System.currentTimeMillis());
                                    continue;
                                }
                                long elapsed = System.currentTimeMillis() - line.getIndex();
                                if (elapsed > 0L && elapsed < 300L) {
                                    continue;
                                }
                            }
                            line.setIndex(-1L);
                            ISelectItem item = view.selectItem;
                            if (item != null) {
                                item.onSelectKLine(line, startX, endX, y, targetY, view.animLastX);
                                view.selectItem.onSelectCandle(line, startX, y);
                            }
                        }
                    }
                    // When the first item is drawn, the listener gets the x of the content start;
                    // past index 1 the load-more indicator is hidden.
                    ISelectItem item = view.selectItem;
                    if (item != null) {
                        int startIndex = view.drawStartIndex;
                        if (startIndex == 0) {
                            item.onSelectScroll(0.0F - view.scrollX);
                        } else if (startIndex > 1) {
                            item.setLoadMoreGone();
                        }
                    }
                } else {
                    ISelectItem item = view.selectItem;
                    if (item != null) {
                        int startIndex = view.drawStartIndex;
                        if (startIndex == 0) {
                            item.onSelectScroll(0.0F - view.scrollX);
                        } else if (startIndex > 1) {
                            item.setLoadMoreGone();
                        }
                    }
                    ArrayList candles = view.markedCandles;
                    if (candles != null) {
                        for (IKLine line : (ArrayList<IKLine>) candles) {
                            if (view.selectItem != null && line.hasLine()) {
                                float startX = view.timeToPointX(line.getRangeEnd()) - view.scrollX;
                                float endX = line.getTimeSpanSeconds() * view.pointWidth + startX;
                                float y = view.secondValueToY(line.getPrice());
                                ISelectItem selectItem = view.selectItem;
                                if (selectItem != null) {
                                    selectItem.onSelectKLine(line, startX, endX, y, 0.0F, view.animLastX);
                                    view.selectItem.onSelectCandle(line, startX, y);
                                }
                            }
                        }
                    }
                }
                // Pending data replaces the draw fields under lock and only when non-empty, so an
                // empty result keeps the previous frame.
                synchronized (view.lock) {
                    if (view.drawEnabled) {
                        if (view.pendingLabels.size() > 0) {
                            view.labels.clear();
                            view.labels.addAll(view.pendingLabels);
                        }
                        if (view.pendingLabelXs.size() > 0) {
                            view.drawnLabelXs.clear();
                            view.drawnLabelXs.addAll(view.pendingLabelXs);
                        }
                        if (!view.pendingGridPath.isEmpty()) {
                            view.drawGridPath.reset();
                            view.drawGridPath.addPath(view.pendingGridPath);
                        }
                        if (!view.pendingMarkerPath.isEmpty()) {
                            view.drawMarkerPath.reset();
                            view.drawMarkerPath.addPath(view.pendingMarkerPath);
                        }
                        if (view.pendingYLabelYs.size() > 0) {
                            view.yLabelYs.clear();
                            view.yLabelYs.addAll(view.pendingYLabelYs);
                        }
                        if (view.pendingYLabelTexts.size() > 0) {
                            view.yLabelTexts.clear();
                            view.yLabelTexts.addAll(view.pendingYLabelTexts);
                        }
                        if (!view.pendingLinePath.isEmpty()) {
                            view.drawLinePath.reset();
                            view.drawLinePath.addPath(view.pendingLinePath);
                        }
                        if (!view.pendingFillPath.isEmpty()) {
                            view.drawFillPath.reset();
                            view.drawFillPath.addPath(view.pendingFillPath);
                        }
                    }
                }
                MySurfaceThread thread = view.drawThread;
                if (thread != null) {
                    thread.invalidate();
                }
                if (view.chartType != 1) {
                    IAnimalView candleView = view.candleAnimalView;
                    if (candleView != null) {
                        candleView.animateData(view.yLabelYs, view.yLabelTexts, view.yLabelWidth);
                    }
                } else {
                    IAnimalView animalView = view.animalView;
                    if (animalView != null) {
                        animalView.animateData(view.yLabelYs, view.yLabelTexts, view.yLabelWidth);
                    }
                }
                // When the targets differ from the drawn range, the 300 ms range animator starts
                // once per change; each step runs animateScale under rangeLock, so it never
                // overlaps a worker pass, and invalidates the surface.
                if (view.targetMaxValue == view.drawMaxY && view.targetMinValue == view.drawMinY) {
                    view.animaBean.finished = false;
                } else {
                    KAnimaBean bean = view.animaBean;
                    if (!bean.finished) {
                        bean.finished = true;
                        if (view.rangeAnimator == null) {
                            (view.rangeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(300L)).setDuration(300L);
                            view.rangeAnimator.addUpdateListener(animation -> {
                                synchronized (view.rangeLock) {
                                    view.animateScale((float) animation.getAnimatedValue(), animation.getAnimatedFraction() == 0.0F);
                                }
                                MySurfaceThread surfaceThread = view.drawThread;
                                if (surfaceThread != null) {
                                    surfaceThread.invalidate();
                                }
                            });
                        }
                        if (!view.rangeAnimator.isRunning()) {
                            view.rangeAnimator.start();
                        }
                    }
                }
                view.lastDrawTime = System.currentTimeMillis();
            } else if (view.lastDrawTime == 0L) {
                view.lastDrawTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - view.lastDrawTime > 1000L) {
                view.drawEnabled = true;
                ISelectItem item = view.selectItem;
                if (item != null) {
                    item.onSelectError("dexSurfaceTime>1", null);
                }
            }
        }
    }

    /**
     * One worker pass, run on the executor: under rangeLock it calls updateRange, autoScale,
     * computeYLabels, buildPaths, updateLastPoint and postDrawData in that order, since each reads
     * values the previous one set. An exception is printed and the rest of the pass dropped.
     */
    public class ThreadSingleRunnable implements Runnable {
        @Override
        public final void run() {
            KChartBaseView view = KChartBaseView.this;
            try {
                if (view.chartWidth == 0 || view.contentRect.height() == 0 || view.dataCount == 0 || view.adapter == null) {
                    return;
                }
                synchronized (view.rangeLock) {
                    KChartBaseView.updateRange(view);
                    view.autoScale();
                    KChartBaseView.computeYLabels(view);
                    KChartBaseView.buildPaths(view);
                    KChartBaseView.updateLastPoint(view);
                    KChartBaseView.postDrawData(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asked for older data when the scroll reaches the content start.
     */
    public interface OnLoadMoreListener {
        boolean hasMoreData();

        void onLoadMore();
    }
}
