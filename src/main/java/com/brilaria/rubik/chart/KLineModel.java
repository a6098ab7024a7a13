/*
 * Mutable candle or single-price record exposed through IKLine, whose public fields
 * TimeLinesCallable fills and reads directly when merging prices and orders. Most getters return a
 * field unchanged, but getOpenPrice and getClosePrice fall back to price when their field is 0 and
 * store that value. matchesPeriod maps a chart period to the period strings it accepts, and
 * getPriceText prefers the cpCode text over the numeric price.
 */
package com.brilaria.rubik.chart;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.view.lib.chart.entity.IKLine;

public class KLineModel implements IKLine {

    /**
     * Time window of a candle in ms; a price or order joins the candle when its time is above
     * rangeStart and at most rangeEnd.
     */
    public long rangeStart;
    public long rangeEnd;

	public String marketFlag;

	public String period;

	public String cpCode;

	public boolean flagged2;

	public float bodyTop;
	public float bodyBottom;
	public float bodyHeight;
	public float upperShadow;
	public float lowerShadow;

	public float price;
    public float refPrice;
	public TradesBean trades;
	public long openTime;
	/**
	 * Time of the newest price merged into the candle; TimeLinesCallable skips prices at or before
	 * the last adapter candle's lastTime.
	 */
	public long lastTime;
	public int tradeType;

	public boolean hasLine;

    public float openPrice;

    public float closePrice;

    public float avgPrice;

	public float low;
	public float high;

	/**
	 * For candles built in TimeLinesCallable this is set from rangeEnd; for price records it is
	 * the bean's price time.
	 */
	public long time;

	public boolean flagged;

	public boolean selected;

	public boolean visible;

	public long index;

    public float volume;
    public float movingAverage;
    public float amount;
    public long candleDuration;
    public long timeSpan;

	public boolean forceAdd = false;

	/**
	 * Smoothed (Heikin-Ashi style) open and close of the candle.
	 */
	public float smoothOpen;
	public float smoothClose;
	public float priceChange;
	/**
	 * Length of an order marker, from order to settlement (ms).
	 */
	public long durationMs;
	/**
	 * The order overlay has been shown.
	 */
	public boolean isShown;
	public boolean countdownStarted;


    @Override
    public final float getMovingAverage() {
        return movingAverage;
    }

    @Override
    public final float getVolume() {
        return volume;
    }

	/**
	 * Whether this model's period flag applies to the given period.
	 */
	@Override
	public final boolean matchesPeriod(int period){
		// Chart periods 1, 3 and 5 accept "1", "5", "10" and "20"; 15 accepts all of these but
		// "1"; 30 accepts only "10" and "20"; any other period, or an empty or null flag, gives
		// false. Example: period 15 with "1" is false.
		if (!TextUtils.isEmpty(this.period)) {
			switch (period) {
				case 1:
					return "1".equals(this.period) ||
							"5".equals(this.period) ||
							"10".equals(this.period) ||
							"20".equals(this.period);
				case 3:
					return "1".equals(this.period) ||
							"5".equals(this.period) ||
							"10".equals(this.period) ||
							"20".equals(this.period);
				case 5:
					return "1".equals(this.period) ||
							"5".equals(this.period) ||
							"10".equals(this.period) ||
							"20".equals(this.period);
				case 15:
					return "5".equals(this.period) ||
							"10".equals(this.period) ||
							"20".equals(this.period);
				case 30:
					if ("10".equals(this.period)) {
						return true;
					} else if ("20".equals(this.period)) {
						return true;
					}
			}
		}
		return false;
	}

    @Override
    public final float getTimeSpanSeconds() {
		// Converts ms to seconds, e.g. 1500 gives 1.5.
		return timeSpan / 1000f;
    }

    @Override
    public final boolean hasLine() {
        return hasLine;
	}

    @Override
    public final long getRangeEnd() {
        return rangeEnd;
    }

    @Override
    public final long getRangeStart() {
        return rangeStart;
    }

    @Override
    public final void setIndex(long indexMock) {
        this.index = indexMock;
    }

    @Override
    public final float getAvgPrice() {
        return avgPrice;
    }

    @Override
    public final String getMarketFlag() {
        return marketFlag;
    }

    @Override
    public final float getClosePrice() {
		// A zero close counts as unset: with price 12.5 the field becomes 12.5 and stays so even
		// if price later changes; getOpenPrice does the same.
		if (closePrice == 0) {
			closePrice = price;
		}
        return closePrice;
    }

    @Override
    public final float getHigh() {
        return high;
    }

    @Override
    public final long getIndex() {
        return index;
    }

    @Override
    public final float getAmount() {
        return amount;
    }

    @Override
    public final float getOpenPrice() {
		if (openPrice == 0) {
			openPrice = price;
		}
        return openPrice;
    }

    @Override
    public final float getPrice() {
		return price;
    }

	@Override
	public final float getRefPrice() {
		return refPrice;
	}

	@Override
	public final long getTime() {
		return time;
	}

	@Override
    public final float getLow() {
        return low;
    }

	public final String getPriceText() {
		if (TextUtils.isEmpty(cpCode)) {
			// Without cpCode the float is shown in Float.toString form, e.g. 12.5.
			return "" + price;
		} else {
			return cpCode;
		}
	}

}
