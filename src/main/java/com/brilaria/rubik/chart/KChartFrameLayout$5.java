/*
 * Feeds the chart's last-point animation from the layout's live candle, lastCandle. getLastPoint,
 * getPrevLastPoint and getNextPoint answer only while the adapter's final item covers the same
 * time range as lastCandle, and updateVolume and setAnimaOffset write values back into it.
 * setAnimaRunning builds pathUp and pathDown from the queued previousCandles. setAnimaIndex builds
 * pathUp either from that queue or, for a positive index, from the adapter's last items. Both
 * methods hand the paths to chartView and keep the last drawn point as the joining point for the
 * next call.
 */
package com.brilaria.rubik.chart;

import android.graphics.Path;

import com.view.lib.chart.KChartBaseView;
import com.view.lib.chart.base.ChartLastPointAnimaListener;
import com.view.lib.chart.entity.IKLine;
import com.view.lib.chart.entity.KAnimaBean;

import java.util.ArrayList;

/**
 * Drives last-point animation from lastCandle, the live item. previousCandle and workingCandle are reused holders for
 * copies of it.
 */
class KChartFrameLayout$5 implements ChartLastPointAnimaListener {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$5(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void updateVolume(float volume) {
        // Stores the volume straight into lastCandle, which getNextPoint returns as is.
        this.chartLayout.lastCandle.volume = volume;
    }

    @Override
    public final KLineModel getPrevLastPoint() {
        // Returns a copy only when the adapter's last item spans exactly lastCandle's range. Otherwise
        // it returns null.
        int count = this.chartLayout.chartAdapter.getCount();
        KChartFrameLayout layout = this.chartLayout;
        KLineModel lastItem = (KLineModel) layout.chartAdapter.getItem(count - 1);
        if (lastItem != null) {
            long timeStart = lastItem.rangeStart;
            KLineModel currentModel = layout.lastCandle;
            // Both ends of the range must match; an item with the same start but a different end
            // gives null.
            if (timeStart == currentModel.rangeStart && lastItem.rangeEnd == currentModel.rangeEnd) {
                KLineModel targetModel = layout.workingCandle;
                // workingCandle is reused across calls, so it is reset before each copy.
                KChartFrameLayout.resetModel(targetModel);
                KChartFrameLayout.copyModel(targetModel, currentModel);
                return targetModel;
            }
        }
        return null;
    }

    @Override
    public final void setAnimaOffset(float offset) {
        KLineModel model = this.chartLayout.lastCandle;
        // An offset is applied only once lastCandle has a positive rangeStart.
        if (model.rangeStart > 0) {
            // The offset becomes the average and widens the open-close band to include it; for
            // example, with open 10 and close 12, an offset of 13 raises close to 13, and an
            // offset of 9 lowers open to 9.
            model.avgPrice = offset;
            if (model.closePrice < offset) {
                model.closePrice = offset;
            }
            if (model.openPrice > offset) {
                model.openPrice = offset;
            }
            // Derived values are recomputed after the band changes so they see the new open and
            // close.
            KChartFrameLayout.calcCandleValues(model.high, model);
        }
    }

    @Override
    public final void setAnimaRunning(boolean running) {
        // Rebuilds both animation paths from the queued previousCandles points that belong to lastCandle's
        // range, then hands them to the chart.
        KChartFrameLayout layout = this.chartLayout;
        Path upPath = layout.pathUp;
        upPath.reset();
        Path downPath = layout.pathDown;
        downPath.reset();
        // isFirstLoad starts false on each call and becomes true if lastCandle is reseeded or any
        // queued points exist; it is the first flag passed to setCandleAnimationPath.
        layout.isFirstLoad = false;

        ArrayList previousCandles = layout.previousCandles;
        KLineModel lastCandle = layout.lastCandle;

        // While running, or when lastCandle is selected, lastCandle is reseeded from the adapter's last
        // item. A selected model also drops the queued points.
        if (running || lastCandle.selected) {
            layout.isFirstLoad = true;
            // Clearing happens only for a selected candle, and the flag is reset so the next call
            // keeps its queue.
            if (lastCandle.selected && previousCandles != null) {
                previousCandles.clear();
                lastCandle.selected = false;
            }

            KChartAdapter adapter = layout.chartAdapter;
            KLineModel lastItem = (KLineModel) adapter.getItem(adapter.getCount() - 1);

            KChartFrameLayout.resetModel(lastCandle);
            // The reseed starts every price field at the item's price, with the item's high and
            // zero volume; lastUpY and lastDownY take the price and high as the joining point.
            lastCandle.rangeStart = lastItem.rangeStart;
            lastCandle.rangeEnd = lastItem.rangeEnd;
            lastCandle.price = lastItem.price;
            lastCandle.high = lastItem.high;
            lastCandle.openPrice = lastItem.price;
            lastCandle.closePrice = lastItem.price;
            lastCandle.avgPrice = lastItem.price;
            lastCandle.volume = 0.0f;

            layout.lastUpY = lastItem.price;
            layout.lastDownY = lastItem.high;

            // With no queued points, the item's own average, open, close, amount, moving average
            // and low replace those defaults, and the joining point uses the average and low
            // instead.
            if (previousCandles == null || previousCandles.size() == 0) {
                lastCandle.avgPrice = lastItem.avgPrice;
                lastCandle.openPrice = lastItem.openPrice;
                lastCandle.closePrice = lastItem.closePrice;
                lastCandle.amount = lastItem.amount;
                lastCandle.movingAverage = lastItem.movingAverage;
                lastCandle.low = lastItem.low;

                layout.lastUpY = lastItem.avgPrice;
                layout.lastDownY = lastItem.low;
            }
        }

        if (previousCandles != null && previousCandles.size() > 0) {
            layout.isFirstLoad = true;
            // x starts at 100 and each point adds 10 before drawing, so the joining point sits at
            // 100 and the first queued point at 110; three points end at 130.
            float nextX = 100.0f;

            for (int i = 0; i < previousCandles.size(); i++) {
                IKLine candle = (IKLine) previousCandles.get(i);
                if (candle != null) {
                    // Stops at the first point outside lastCandle's range. clear() below drops the
                    // remaining points.
                    if (candle.getRangeStart() != lastCandle.rangeStart || candle.getRangeEnd() != lastCandle.rangeEnd) {
                        break;
                    }
                    // chart mode 4 also draws the second (down) path
                    if (i == 0) {
                        if (layout.chartMode == 4) {
                            // In mode 4 the joining point is drawn only when both previous values
                            // are positive; otherwise the paths stay empty and the first point
                            // starts them with moveTo.
                            if (layout.lastDownY > 0.0f && layout.lastUpY > 0.0f) {
                                upPath.moveTo(nextX, layout.lastUpY);
                                downPath.moveTo(nextX, layout.lastDownY);
                            }
                        } else if (layout.lastUpY > 0.0f) {
                            upPath.moveTo(nextX, layout.lastUpY);
                        }
                    }

                    // These are updated before drawing, so after the loop they hold the last drawn
                    // point's average and low, ready to join the next call's path.
                    layout.lastUpY = candle.getAvgPrice();
                    layout.lastDownY = candle.getLow();

                    nextX += 10.0f;

                    // An empty upPath means no joining point was drawn, so this point starts the
                    // path; in mode 4, downPath follows the same steps using low instead of the
                    // average.
                    if (upPath.isEmpty()) {
                        if (layout.chartMode == 4) {
                            downPath.moveTo(nextX, candle.getLow());
                        }
                        upPath.moveTo(nextX, candle.getAvgPrice());
                    } else {
                        if (layout.chartMode == 4) {
                            downPath.lineTo(nextX, candle.getLow());
                        }
                        upPath.lineTo(nextX, candle.getAvgPrice());
                    }
                }
            }
            previousCandles.clear();
        }

        layout.chartView.setCandleAnimationPath(layout.isFirstLoad, upPath, downPath);
    }

    @Override
    public final KLineModel getLastPoint() {
        // Same check as getPrevLastPoint, but copies into previousCandle so both copies can be held at
        // once.
        KChartAdapter adapter = this.chartLayout.chartAdapter;
        KLineModel lastItem = (KLineModel) adapter.getItem(adapter.getCount() - 1);
        if (lastItem != null) {
            long ts = lastItem.rangeStart;
            KLineModel current = this.chartLayout.lastCandle;
            if (ts == current.rangeStart && lastItem.rangeEnd == current.rangeEnd) {
                KLineModel targetModel = this.chartLayout.previousCandle;
                KChartFrameLayout.resetModel(targetModel);
                KChartFrameLayout.copyModel(targetModel, current);
                return targetModel;
            }
        }
        return null;
    }

    @Override
    public final KLineModel getNextPoint() {
        KChartAdapter adapter = this.chartLayout.chartAdapter;
        KLineModel lastItem = (KLineModel) adapter.getItem(adapter.getCount() - 1);
        if (lastItem != null) {
            long ts = lastItem.rangeStart;
            KLineModel current = this.chartLayout.lastCandle;
            if (ts == current.rangeStart && lastItem.rangeEnd == current.rangeEnd) {
                // Returns lastCandle itself rather than a holder copy, so changes the caller makes
                // reach the live candle.
                return current;
            }
        }
        return null;
    }

    @Override
    public final void setAnimaIndex(int index) {
        KChartFrameLayout layout = this.chartLayout;
        Path upPath = layout.pathUp;
        upPath.reset();
        // offset stays 0 unless a positive index under 10 computes one; in the index branch,
        // lastTouchY holds the start x of the path.
        float offset = 0.0f;
        layout.lastTouchY = 0.0f;

        ArrayList previousCandles = layout.previousCandles;
        boolean isFirst;

        // A zero or negative index redraws from the queue and passes false as the first flag. A
        // positive index redraws the last index+1 adapter items and passes true.
        if (index <= 0) {
            if (previousCandles != null && previousCandles.size() > 0) {
                layout.isFirstLoad = true;
                KChartAdapter adapter = layout.chartAdapter;
                KLineModel lastItem = (KLineModel) adapter.getItem(adapter.getCount() - 1);
                float currentX = 100.0f;

                for (int i = 0; i < previousCandles.size(); i++) {
                    IKLine candle = (IKLine) previousCandles.get(i);
                    if (candle != null) {
                        long lastTouchTime = layout.lastDownTime;
                        // A stored end time outside the last item's range belongs to an earlier
                        // candle, so it is dropped; lastTouchX 0 then skips the joining moveTo
                        // below.
                        if (lastTouchTime > lastItem.rangeEnd || lastTouchTime < lastItem.rangeStart) {
                            layout.lastDownTime = 0L;
                            layout.lastTouchX = 0.0f;
                        }
                        if (lastItem.rangeStart != candle.getRangeStart() || lastItem.rangeEnd != candle.getRangeEnd()) {
                            break;
                        }
                        if (i == 0 && layout.lastTouchX > 0.0f) {
                            upPath.moveTo(currentX, layout.lastTouchX);
                        }
                        layout.lastTouchX = candle.getAvgPrice();
                        layout.lastDownTime = candle.getRangeEnd();

                        currentX += 10.0f;

                        if (upPath.isEmpty()) {
                            upPath.moveTo(currentX, candle.getAvgPrice());
                        } else {
                            upPath.lineTo(currentX, candle.getAvgPrice());
                        }
                    }
                }
                previousCandles.clear();
            }
            isFirst = false;
        } else {
            KChartAdapter adapter = layout.chartAdapter;
            KLineModel startModel = (KLineModel) adapter.getItem(adapter.getCount() - index - 1);
            adapter = layout.chartAdapter;
            KLineModel endModel = (KLineModel) adapter.getItem(adapter.getCount() - 1);

            if (index < 10) {
                KChartBaseView chartView = layout.chartView;
                // With fewer than 10 items, offset is pointWidth times the time gap divided by
                // 1000; for example, pointWidth 2 and a gap of 5000 give 10.
                float timeDiff = endModel.rangeEnd - startModel.rangeEnd;
                if (timeDiff > 0.0f) {
                    offset = (chartView.pointWidth * timeDiff) / 1000.0f;
                }
            } else {
                // With 10 or more items, the chart's animaBean start and end Y are zeroed and
                // offset stays 0.
                KAnimaBean bean = layout.chartView.animaBean;
                bean.startY = 0.0f;
                bean.endY = 0.0f;
            }

            long timeUnit = layout.chartView.timeBucket;
            // x is each item's rangeEnd modulo the chart's timeBucket; for example, a bucket of
            // 60000 and a rangeEnd of 125000 give x 5000.
            float startX = (float) (startModel.rangeEnd % timeUnit);
            layout.lastTouchY = startX;
            upPath.moveTo(startX, startModel.avgPrice);

            for (int i = layout.chartAdapter.getCount() - index; i <= layout.chartAdapter.getCount() - 1; i++) {
                KLineModel model = (KLineModel) layout.chartAdapter.getItem(i);
                float x = (float) (model.rangeEnd % timeUnit);
                // An x below the start x means the modulo wrapped into a new bucket, so the path
                // is discarded and an empty path is passed on.
                if (x < layout.lastTouchY) {
                    upPath.reset();
                    break;
                }
                upPath.lineTo(x, model.avgPrice);
            }

            // The last adapter item becomes the joining point for a later queue-based call.
            layout.lastTouchX = endModel.avgPrice;
            layout.lastDownTime = endModel.rangeEnd;

            if (previousCandles.size() > 0) {
                previousCandles.clear();
            }
            isFirst = true;
        }

        layout.chartView.setKLineAnimationPath(isFirst, upPath, layout.lastDownTime, offset);
    }
}
