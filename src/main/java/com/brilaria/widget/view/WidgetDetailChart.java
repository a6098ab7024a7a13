/*
 * Draws a price-over-time line chart with a gradient fill under it, two horizontal price grid
 * lines, vertical time grid lines and a dashed marker at an order's time. Each addData overload
 * copies the points, interpolates the chart price at the order time (checkOrderKPrice), then
 * calculate derives the value ranges and pixel scales and rebuilds the paths and grid positions.
 * onDraw only paints the prepared paths and positions. The scales use the width and height stored
 * by onSizeChanged at the time addData runs, so a later resize does not rescale until data is
 * added again.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilaria.widget.R;
import com.brilaria.widget.tools.CommonTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WidgetDetailChart extends View {
    private Paint mPaint; //画图画笔 画线框或者实体渐变区域
    /**
     * Fills bgPath; onDraw gives it a vertical gradient shader the first time it draws.
     */
    private Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the dashed vertical line between the order price and the chart price at the order
     * time.
     */
    private Paint mOrderKLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bgGirdLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Strokes mPathLast, the tail of the line that is split off when hasLastItem is set.
     */
    private Paint mPaintLast;
    private Path mPath;
    private Path mPathLast;
    private Path bgPath; //蒙版path
    private LinearGradient mLinearGradient;//渐变
    private List<Float> mYValues;
    private List<Long> mXValues;
    private boolean isAddData = false;
    private long xMaxValue;
    private long xMinValue;
    /**
     * Chart price at orderTimeStamp, taken from the points or interpolated between them; 0 means
     * none was found, and both onDraw and getKLineOrderPosition then skip the order marker.
     */
    private float orderKYPrice = 0;
    /**
     * Time grid step in ms; only x values that are exact multiples of it get a time label and a
     * vertical line.
     */
    private long timeTitle = 30 * 1000;//ms
    private List<String> mTimeList = new ArrayList<>();
    private List<Float> mTimeListPosition = new ArrayList<>();
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private List<Float> mYLineYPosition = new ArrayList<>();
    private List<String> mYLinePriceList = new ArrayList<>();
    private List<Float> mXLineXPosition = new ArrayList<>();

    private int mWidth;
    private int mHeight;

    /**
     * Number of trailing points that the overload without lastOffset draws into mPathLast instead
     * of mPath when hasLastItem is set.
     */
    public static final int HIDDEN_POINT_COUNT = 15;///隐藏部分点

    private float mXItemSpace;//x轴每单位数值占多少像素  用来映射x的坐标值

    private float yMinValue;
    private float yMaxValue;
    private float mYItemSpace;//y轴每单位数值占多少像素  用来映射y的坐标值

    /**
     * Pixel margin subtracted from the height before mapping prices, so the extreme prices do not
     * touch the edges.
     */
    private static int YDistance = 20;//上下预留的距离   用来绘制

    private String orderRealPrice;
    private String orderClosePrice;
    long orderTimeStamp;
    private int lineColor;
    private int gradientStart, gradientEnd;
    private boolean hasLastItem;
    /**
     * Decimal places used for the price grid labels.
     */
    private int accuracy;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Comparator for price strings that puts the highest price first.
     */
    public static int compareYPriceDesc(String firstPrice, String secondPrice) {
        return comparePrices(firstPrice, secondPrice);
    }

    public WidgetDetailChart(Context context) {
        this(context, null);
    }

    public WidgetDetailChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetDetailChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adds one price grid line: its pixel y through getStartItemY and its label rounded to
     * accuracy places with HALF_DOWN; new BigDecimal(float) keeps the float's exact binary value
     * before the rounding.
     */
    private void addFormattedValue(float value) {
        mYLineYPosition.add(getStartItemY(value));
        BigDecimal formattedPrice = new BigDecimal(value).setScale(accuracy, RoundingMode.HALF_DOWN);
        mYLinePriceList.add(formattedPrice.toString());
    }

    /**
     * Replaces the chart data and recomputes everything; mXValues and mYValues are read pairwise
     * by index, must hold the same number of items and must not be empty, because Collections.max
     * throws on an empty list.
     */
    public void addData(List<Long> mXValues, List<Float> mYValues, boolean hasLastItem, int colorType,
                        long orderTimeStamp, String orderRealPrice, String orderClosePrice) {
        // The colours are applied even when the lists are null and nothing else changes.
        setLineColor(colorType);
        if (mXValues == null || mYValues == null) {
            return;
        }
        this.orderRealPrice = orderRealPrice;
        this.orderClosePrice = orderClosePrice;
        this.orderTimeStamp = orderTimeStamp;
        this.isAddData = true;
        this.hasLastItem = hasLastItem;

        // The caller's lists are copied into this view's own lists, so later changes to them do
        // not affect the chart.
        if (this.mXValues == null) {
            this.mXValues = new ArrayList<>();
        }
        if (this.mYValues == null) {
            this.mYValues = new ArrayList<>();
        }
        this.mXValues.clear();
        this.mYValues.clear();

        this.mXValues.addAll(mXValues);
        this.mYValues.addAll(mYValues);
        checkOrderKPrice();
        calculate();
    }

    /**
     * Same as the other addData, but the line is split lastOffset points from the end instead of
     * HIDDEN_POINT_COUNT.
     */
    public void addData(List<Long> mXValues, List<Float> mYValues, boolean hasLastItem, int lastOffset, int colorType, long orderTimeStamp, String orderRealPrice,
                        String orderClosePrice) {
        setLineColor(colorType);
        if (mXValues == null || mYValues == null) {
            return;
        }

        this.orderRealPrice = orderRealPrice;
        this.orderClosePrice = orderClosePrice;
        this.orderTimeStamp = orderTimeStamp;
        this.isAddData = true;
        this.hasLastItem = hasLastItem;

        if (this.mXValues == null) {
            this.mXValues = new ArrayList<>();
        }
        if (this.mYValues == null) {
            this.mYValues = new ArrayList<>();
        }
        this.mXValues.clear();
        this.mYValues.clear();

        this.mXValues.addAll(mXValues);
        this.mYValues.addAll(mYValues);
        checkOrderKPrice();
        calculate(lastOffset);

    }

    /**
     * Finds the x and y ranges, widens the y range to include both order prices, then sets
     * px-per-unit scales and rebuilds the paths, price grid and time grid in that order, since all
     * of them map values through the new scales.
     */
    private void calculate() {
        xMaxValue = Collections.max(mXValues);
        xMinValue = Collections.min(mXValues);
        yMaxValue = Collections.max(mYValues);
        yMinValue = Collections.min(mYValues);
        // A null or non-numeric order price throws here and is ignored, leaving the range set by
        // the data alone.
        try {
            float realPrice = Float.parseFloat(orderRealPrice);
            float closePrice = Float.parseFloat(orderClosePrice);
            if (yMaxValue < realPrice) {
                yMaxValue = realPrice;
            }
            if (yMaxValue < closePrice) {
                yMaxValue = closePrice;
            }

            if (yMinValue > realPrice) {
                yMinValue = realPrice;
            }
            if (yMinValue > closePrice) {
                yMinValue = closePrice;
            }
        } catch (Exception ignored) {
        }

        // A flat series gets a ±1% range so the y scale is not divided by zero, e.g. 100 becomes
        // 99 to 101.
        if (yMaxValue == yMinValue) {
            yMaxValue *= 1.01f;
            yMinValue *= 0.99f;
        }


        // e.g. a 600 px width over a 60000 ms span gives 0.01 px per ms; the y scale spreads the
        // price range over the height minus both YDistance margins.
        mXItemSpace = Math.abs((mWidth + 0.0f) / (xMaxValue - xMinValue));//x轴每单位数值占多少像素  用来映射x的坐标值
        mYItemSpace = Math.abs((mHeight - YDistance * 2 + 0.0f) / (yMaxValue - yMinValue));//y轴每单位数值占多少像素  用来映射y的坐标值

        getXYPosition(xMinValue, yMinValue);

        initYValuePath();
        calculateXTimeList();
    }

    /**
     * Same steps as calculate(), except that the paths are split lastOffset points from the end.
     */
    private void calculate(int lastOffset) {
        xMaxValue = Collections.max(mXValues);
        xMinValue = Collections.min(mXValues);
        yMaxValue = Collections.max(mYValues);
        yMinValue = Collections.min(mYValues);
        try {
            float realPrice = Float.parseFloat(orderRealPrice);
            float closePrice = Float.parseFloat(orderClosePrice);
            if (yMaxValue < realPrice) {
                yMaxValue = realPrice;
            }
            if (yMaxValue < closePrice) {
                yMaxValue = closePrice;
            }

            if (yMinValue > realPrice) {
                yMinValue = realPrice;
            }
            if (yMinValue > closePrice) {
                yMinValue = closePrice;
            }
        } catch (Exception ignored) {
        }

        if (yMaxValue == yMinValue) {
            yMaxValue *= 1.01f;
            yMinValue *= 0.99f;
        }


        mXItemSpace = Math.abs((mWidth + 0.0f) / (xMaxValue - xMinValue));//x轴每单位数值占多少像素  用来映射x的坐标值
        mYItemSpace = Math.abs((mHeight - YDistance * 2 + 0.0f) / (yMaxValue - yMinValue));//y轴每单位数值占多少像素  用来映射y的坐标值

        getXYPosition(xMinValue, yMinValue, lastOffset);

        initYValuePath();
        calculateXTimeList();
    }

    /**
     * Collects the labels and x pixels of the vertical time lines: each data time that is a
     * multiple of timeTitle, formatted as HH:mm:ss in the default locale.
     */
    private void calculateXTimeList() {
        mTimeList.clear();
        mTimeListPosition.clear();
        mXLineXPosition.clear();
        if (mXValues == null || mXValues.isEmpty()) {
            return;
        }
        for (Long timeX : mXValues) {
            // e.g. with the default 30000 ms step, 1000 * 60 is kept and 1000 * 61 is not.
            if (timeX % timeTitle == 0) {
                float xPosition = getStartItemX(timeX);
                // Lines within 30 px of either edge are dropped so their labels are not cut off.
                if (xPosition > 30 && xPosition <= mWidth - 30) {
                    mTimeList.add(mTimeFormat.format(new Date(timeX)));
                    mTimeListPosition.add(xPosition);
                    mXLineXPosition.add(xPosition);
                }
            }
        }
        int size = mTimeList.size();
    }

    /**
     * Sets orderKYPrice from the point whose time equals orderTimeStamp, otherwise by linear
     * interpolation between the two points around it.
     */
    private void checkOrderKPrice() {
        int timeIndex = 0;
        // Scans from the last point down to index 1, stopping at an exact match (positive index)
        // or at the first earlier time (stored negated); index 0 is never checked and a scan that
        // ends unmatched leaves 0.
        for (int i = mXValues.size() - 1; i > 0; i--) {
            Long time = mXValues.get(i);
            if (time == orderTimeStamp) {
                timeIndex = i;
                break;
            }
            if (time < orderTimeStamp) {
                timeIndex = -i;
                break;
            }
        }
        if (timeIndex > 0) {
            orderKYPrice = mYValues.get(timeIndex);
        } else {
            timeIndex = Math.abs(timeIndex);
            timeIndex++;
            // An order time after the last point leaves orderKYPrice at its previous value.
            if (timeIndex >= mXValues.size() || timeIndex >= mYValues.size()) {
                return;
            }
            long xDistance = mXValues.get(timeIndex) - mXValues.get(timeIndex - 1);
            float yDistance = mYValues.get(timeIndex) - mYValues.get(timeIndex - 1);
            if (yDistance == 0) {
                orderKYPrice = mYValues.get(timeIndex - 1);
            } else {
                float yStart = mYValues.get((timeIndex - 1));
                // e.g. times 10 and 20 with prices 1.0 and 2.0 and an order at 15 give 1.0 + 5/10
                // * 1.0 = 1.5.
                orderKYPrice = yStart + (orderTimeStamp - mXValues.get(timeIndex - 1)) / (1.0f * xDistance) * yDistance;
            }
        }
    }

    /**
     * Pixel position of the order point, or null when no order price was found.
     */
    public float[] getKLineOrderPosition() {
        if (orderKYPrice == 0) {
            return null;
        }
        return new float[]{getStartItemX(orderTimeStamp), getStartItemY(orderKYPrice)};
    }

    /**
     * Width of yMaxValue as text at the given size, used to size price labels; defaultMax is
     * measured when there is no positive maximum yet.
     */
    public float getMeasureTextWidth(int textSize, String defaultMax) {
        mTextPaint.setTextSize(textSize);
        String max = "";
        if (yMaxValue <= 0) {
            max = defaultMax;
        } else {
            max += yMaxValue;
        }
        float width = 0;
        width = mTextPaint.measureText(max);
        return width > 0 ? width : 0f;
    }

    /**
     * Pixel width of a time span under the current x scale.
     */
    public float getOneMiniteWidth(long startTime, long endTime) {
        return (endTime - startTime) * mXItemSpace;
    }

    /**
     * 从开始的位置，获取对应的x轴  省了底部预留
     */
    public float getStartItemX(long xValue) {
        return (xValue - xMinValue) * mXItemSpace;
    }

    /**
     * 从开始的位置，获取对应的y轴   K线开始位置 预留底部的距离
     */
    public float getStartItemY(float yValue) {
        // Maps a price to a pixel y, higher prices higher up, then squeezes the result into 76% of
        // the height shifted down by 12%; e.g. height 200 with margin 20: the minimum maps to 180
        // * 0.76 + 24 = 160.8 and the maximum to 20 * 0.76 + 24 = 39.2.
        return ((mHeight - YDistance - (yValue - yMinValue) * mYItemSpace)) * 0.76f + mHeight * 0.12f;
    }

    public List<Float> getYLinePositions() {
        return mYLineYPosition;
    }

    public List<String> getYLinePrices() {
        return mYLinePriceList;
    }

    public int getmHeight() {
        return mHeight;
    }

    public List<String> getmTimeList() {
        return mTimeList;
    }

    public List<Float> getmTimeListPosition() {
        return mTimeListPosition;
    }

    public boolean isAddData() {
        return isAddData;
    }

    /**
     * True when the order's real price is at or above the chart price at the order time;
     * orderRealPrice must be a numeric string, since new BigDecimal(String) throws otherwise.
     */
    public boolean isUp() {
        return new BigDecimal(orderRealPrice).compareTo(new BigDecimal(orderKYPrice)) >= 0;
    }

    /**
     * 获取所有的路过的点的坐标   第一个是最左边的点 最后一个是最右边
     */
    private void getXYPosition(long xMinValue, float yMinValue) {
        // Paths are reset first so each call draws only the current data.
        if (mPath != null) {
            mPath.reset();
        }
        if (bgPath != null) {
            bgPath.reset();
        }
        if (mPathLast != null) {
            mPathLast.reset();
        }

        //Path是一个可随意编辑的绘图提供类
        for (int i = 0; i < mXValues.size(); i++) {
            float xPosition = getStartItemX(mXValues.get(i));
            float yPosition = getStartItemY(mYValues.get(i));
            // With a tail, e.g. 20 points split at index 20 - 1 - 15 = 4: points 0 to 4 go into
            // mPath and the fill, and 4 to 19 into mPathLast, which starts at the split point so
            // both lines join.
            if (hasLastItem) {
                if (i == 0) {
                    mPath.moveTo(xPosition, yPosition);
                    bgPath.moveTo(xPosition, yPosition);
                } else if (i == mXValues.size() - 1 - HIDDEN_POINT_COUNT) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                    // The fill is closed by dropping to the bottom edge and returning to x = 0
                    // along it.
                    bgPath.lineTo(xPosition, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                    mPathLast.moveTo(xPosition, yPosition);
                } else if (i < mXValues.size() - 1 - HIDDEN_POINT_COUNT) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                } else {
                    mPathLast.lineTo(xPosition, yPosition);
                }
            } else {
                if (i == 0) {
                    mPath.moveTo(xPosition, yPosition);
                    bgPath.moveTo(xPosition, yPosition);
                } else if (i == mXValues.size() - 1) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                } else {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                }
            }
        }
        invalidate();//提醒重绘
    }

    /**
     * 同上，末尾 lastOffset 个点单独绘制到 mPathLast
     */
    private void getXYPosition(long xMinValue, float yMinValue, int lastOffset) {
        if (mPath != null) {
            mPath.reset();
        }
        if (bgPath != null) {
            bgPath.reset();
        }
        if (mPathLast != null) {
            mPathLast.reset();
        }

        for (int i = 0; i < mXValues.size(); i++) {
            float xPosition = getStartItemX(mXValues.get(i));
            float yPosition = getStartItemY(mYValues.get(i));
            if (hasLastItem) {
                if (i == 0) {
                    mPath.moveTo(xPosition, yPosition);
                    bgPath.moveTo(xPosition, yPosition);
                } else if (i == mXValues.size() - 1 - lastOffset) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                    mPathLast.moveTo(xPosition, yPosition);
                } else if (i < mXValues.size() - 1 - lastOffset) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                } else {
                    mPathLast.lineTo(xPosition, yPosition);
                }
            } else {
                if (i == 0) {
                    mPath.moveTo(xPosition, yPosition);
                    bgPath.moveTo(xPosition, yPosition);
                } else if (i == mXValues.size() - 1) {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                } else {
                    mPath.lineTo(xPosition, yPosition);
                    bgPath.lineTo(xPosition, yPosition);
                }
            }
        }
        invalidate();//提醒重绘
    }

    /**
     * Creates the paints and paths; getXYPosition and onDraw depend on mPath, mPathLast and bgPath
     * existing.
     */
    private void init() {
        //初始化画笔和画图操作相关的
        mPaint = new Paint();
        mPaintLast = new Paint();
        mPath = new Path();
        mPathLast = new Path();
        bgPath = new Path();
        // Runs after mPaint and mPaintLast are created, because setLineColor colours both of them.
        setLineColor(2);

        mPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.chart_dp_1));//定义线宽度
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);//描边


        mPaintLast.setStrokeWidth(getContext().getResources().getDimension(R.dimen.chart_dp_1_5));
        mPaintLast.setAntiAlias(false);

        mKBgPaint.setStrokeWidth(1);
        mKBgPaint.setAntiAlias(false);

        // Replaces the field-initialised paint, so it has no colour set until the next
        // setLineColor call, which each addData makes.
        mOrderKLinePaint = new Paint();//下单时刻K线到下单收盘价的虚线
        mOrderKLinePaint.setStrokeWidth(2);
        mOrderKLinePaint.setAntiAlias(false);
        // 2 px dashes with 4 px gaps.
        mOrderKLinePaint.setPathEffect(new DashPathEffect(new float[]{2, 4}, 0));


        bgGirdLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgGirdLinePaint.setStrokeWidth(CommonTools.dip2px(getContext(), 1f));
        bgGirdLinePaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * Places the price grid lines at a quarter and three quarters of the y range, e.g. 100 to 200
     * gives 125 and 175.
     */
    private void initYValuePath() {
        mYLineYPosition.clear();
        mYLinePriceList.clear();
        float range = yMaxValue - yMinValue;
        addFormattedValue(range / 4f + yMinValue);
        addFormattedValue(range * 3f / 4f + yMinValue);

        // Positions sort ascending and prices descending, so the smallest pixel y (top) pairs with
        // the highest price.
        Collections.sort(mYLineYPosition);
        Collections.sort(mYLinePriceList, WidgetDetailChart::compareYPriceDesc);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only stores the size; existing scales and paths are rebuilt on the next addData.
        mWidth = w;
        mHeight = h;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient is built once, from the height and gradient colours current at the first
        // draw, and reused afterwards.
        if (mLinearGradient == null) {
            mLinearGradient = new LinearGradient(0, 0, 0, mHeight, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
            mKBgPaint.setShader(mLinearGradient);
        }
        for (Float pricePosition : mYLineYPosition) {
            canvas.drawLine(0, pricePosition, mWidth, pricePosition, bgGirdLinePaint);
        }
        for (Float timePosition : mXLineXPosition) {
            canvas.drawLine(timePosition, 0, timePosition, mHeight,
                    bgGirdLinePaint);
        }
        // Grid first, then fill, main line and tail, so the line is painted over the fill.
        canvas.drawPath(bgPath, mKBgPaint);
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(mPathLast, mPaintLast);
        // The dashed line runs from the order's real price down or up to the chart price at the
        // same time.
        if (orderKYPrice > 0) {
            float xPosition = getStartItemX(orderTimeStamp);
            if (!TextUtils.isEmpty(orderRealPrice)) {
                canvas.drawLine(xPosition, getStartItemY(new BigDecimal(orderRealPrice).floatValue()), xPosition,
                        getStartItemY(orderKYPrice), mOrderKLinePaint);
            }
        }
    }


    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    // 价格从大到小排序
    private static int comparePrices(String firstPrice, String secondPrice) {
        // Arguments are parsed as floats and compared in reverse, giving highest first; a
        // non-numeric string throws.
        return Float.compare(Float.parseFloat(secondPrice), Float.parseFloat(firstPrice));
    }

    /**
     * Colour set 2 and every other value each set the line, gradient, tail, dashed-line and grid
     * colours; the gradient colours take effect only if onDraw has not yet built its gradient.
     */
    public void setLineColor(int colorType) {
        if (colorType == 2) {
            lineColor = Color.parseColor("#FF2F88DA");
            gradientStart = Color.parseColor("#1C49A1F4");
            gradientEnd = Color.parseColor("#002F88DA");
            mPaintLast.setColor(Color.parseColor("#002F88DA"));
            mOrderKLinePaint.setColor(Color.parseColor("#BDC9D5"));
            bgGirdLinePaint.setColor(Color.parseColor("#29CDD6E2"));
        } else {
            lineColor = Color.parseColor("#FFFFFF");
            gradientStart = Color.parseColor("#21333333");
            gradientEnd = Color.parseColor("#00FFFFFF");
            mPaintLast.setColor(Color.parseColor("#00ffffff"));
            mOrderKLinePaint.setColor(Color.parseColor("#FFFFFF"));
            bgGirdLinePaint.setColor(Color.parseColor("#0AFFFFFF"));
        }
        mPaint.setColor(lineColor);
    }

    /**
     * Resets the main line width to the dimension that init applies.
     */
    public void setPaintSize() {
        if (mPaint != null) {
            mPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.chart_dp_1));
        }
    }

    /**
     * Takes effect on the next calculate, when the time grid is rebuilt.
     */
    public void setTimeTitle(long timeTitle) {
        this.timeTitle = timeTitle;
    }
}
