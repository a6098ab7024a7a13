/*
 * Builds candles to append from a batch of price beans, starting at the adapter's last candle and
 * checking the layout's order list. Each bean becomes a KLineModel, flagged when it lands within 1
 * s of an order's end time; prices are then merged into the last candle or open new candles, with
 * some held back in pendingCandles for the next call. Orders with a line are then tied to candles:
 * outside chartMode 1 by widening candles, in chartMode 1 by setting each order's refPrice.
 * Several layout collections and adapter candles are changed in place.
 */
package com.brilaria.rubik.chart;

import helper.DecimalJoiner;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.TradesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 异步添加将历史时间线数据加入缓存
 */
class TimeLinesCallable implements Callable<List<KLineModel>> {
	public final KChartFrameLayout layout;

    /**
     * Raw list whose elements are cast to TimeLineBean when read.
     */
    public final ArrayList newTimeLines;

	public TimeLinesCallable(KChartFrameLayout layout, ArrayList newTimeLines) {
		this.layout = layout;
		this.newTimeLines = newTimeLines;
    }

    @Override
    public final List<KLineModel> call() {
		List<KLineModel> arrayList = new ArrayList<>();
        // With an empty adapter nothing runs and an empty list is returned; a null last item gives
        // null.
        if (layout.chartAdapter.getCount() > 0) {
			KLineModel oldLastKLine = (KLineModel) layout.chartAdapter.getItem(layout.chartAdapter.getCount() - 1);
            List<KLineModel> _priceList = null;
            if (oldLastKLine == null) {
                arrayList = null;
            } else {
                if (newTimeLines != null && !newTimeLines.isEmpty()) {
					// cachedCandles is replaced only when a non-empty batch arrives. Otherwise
					// _priceList stays null and only deferred prices and orders are processed.
					layout.cachedCandles.clear();
					layout.cachedCandles.addAll(newTimeLines);
					if (layout.cachedCandles != null) {
						// pendingList is refilled from orderList for every non-empty batch and
						// then consumed while the beans are scanned.
						layout.pendingList.clear();
                        if (layout.orderList.size() > 0) {
							layout.pendingList.addAll(layout.orderList);
                        }
                        _priceList = new ArrayList<>();
						for (int i = 0; i < layout.cachedCandles.size(); i++) {
							TimeLineBean timeLineBean = (TimeLineBean) layout.cachedCandles.get(i);
                            if (timeLineBean != null) {
                                String cp = timeLineBean.getCp();
                                if (TextUtils.isEmpty(cp)) {
                                    continue;
                                }
								if (layout.pendingList != null && layout.pendingList.size() > 0) {
									// tm is one minute after the newest pending order. Example: an
									// order at 100000 gives tm 160000; a bean at 161500 is 1500 ms
									// past it, so all pending orders are dropped and later beans
									// in this batch skip matching.
									long tm = ((KLineModel) DecimalJoiner.getFromEnd(layout.pendingList, 1)).time + (60 * 1000L);
                                    if ((timeLineBean.getPriceTime() - tm) > 1000) {
										layout.pendingList.clear();
                                    } else {
										for (int it = 0; it < layout.pendingList.size(); it++) {
                                            try {
												KLineModel modelPending = (KLineModel) layout.pendingList.get(it);
                                                // Orders without a positive trade time unit count as
                                                // one minute long.
                                                int unit = 1;
                                                if (modelPending.trades instanceof TradesBean) {
                                                    int timeUnit = modelPending.trades.getTimeUnit();
                                                    if (timeUnit > 0) {
                                                        unit = timeUnit;
                                                    }
                                                }
                                                long endTime = modelPending.time + 60 * 1000L * unit;
                                                // True when the price time is within 1 s of endTime
                                                // on either side but not equal to it. Example: an
                                                // order at 0 with unit 2 ends at 120000; a bean at
                                                // 120800 or 119500 matches, one at 120000 does not.
                                                if (((endTime - timeLineBean.getPriceTime()) <= 1000
                                                        && (endTime - timeLineBean.getPriceTime()) > 0L)
                                                        || ((timeLineBean.getPriceTime() - endTime) > 0L && (timeLineBean.getPriceTime() - endTime) <= 1000)) {
                                                    timeLineBean.setIsFirst("1");
													// In short periods under chartMode 1 the bean is
													// also marked forceAdd, which later adds it as its
													// own model.
													if (layout.isShortPeriod() && layout.chartMode == 1) {
                                                        timeLineBean.setInf(1);
                                                        timeLineBean.setForceAdd(true);
                                                    }
                                                    // Only the first matching order flags a bean.
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                // A failing order is passed over and the scan goes
                                                // on.
                                                e.getLocalizedMessage();
                                            }
                                        }
                                    }
                                }
                                KLineModel model = new KLineModel();
                                model.time = timeLineBean.getPriceTime();
                                model.marketFlag = timeLineBean.getMf();
                                model.period = timeLineBean.getFf();
                                model.cpCode = cp;
								model.price = KChartFrameLayout.parseFloatSafe(cp);
                                timeLineBean.getIt();
                                timeLineBean.getIsFirst();
                                timeLineBean.getInf();
                                model.forceAdd = timeLineBean.isForceAdd();
                                _priceList.add(model);
                            }
                        }
                    }
                }
                // Cleared on every call; the order passes below refill them.
                layout.historyLines.clear();
				layout.lineModelsCache.clear();

                List<KLineModel> _orders = new ArrayList<>();

                // chartMode 1 skips calcCandleValues for price merges and uses the refPrice pass
                // for orders instead of widening candles.
                boolean clearOrderTimeUnit = layout.chartMode == 1;

				layout.latestCandles.clear();
				// Prices held back by an earlier call are merged in front of the new ones
				if (!layout.pendingCandles.isEmpty()) {
					// With no new prices the held prices stay in pendingCandles; the empty list
					// created here makes the merge loop do nothing.
					if (_priceList == null) {
						_priceList = new ArrayList<>();
					} else {
						_priceList.addAll(0, layout.pendingCandles);
						layout.pendingCandles.clear();
						// Sorting by time matters because the merge loop reads the newest time
						// from the last element.
						Collections.sort(_priceList, new Comparator<KLineModel>() {
							@Override
							public int compare(KLineModel p1, KLineModel p2) {
								return Long.compare(p1.time, p2.time);
							}
						});
					}
				}

				// Merge the prices into the last candle or open new candles after it
				if (_priceList != null && !_priceList.isEmpty()) {
					// startTime stays at the original last candle's lastTime even after new
					// candles replace oldLastKLine, so only prices after it are used.
					long startTime = oldLastKLine.lastTime;
					long latestPriceTime = _priceList.get(_priceList.size() - 1).time;
					for (KLineModel model : _priceList) {
						long modelTime = model.time;
						if (modelTime > startTime) {
							if (modelTime > oldLastKLine.rangeEnd) {
								// A price past the current range is deferred when this pass
								// already merged a price into a candle, the batch's last price is
								// still before the next range end, and the batch has fewer than 20
								// prices.
								if (!layout.latestCandles.isEmpty()) {
									long rangeEnd = oldLastKLine.rangeEnd;
									if (latestPriceTime < layout.pointsPerUnit * 1000L + rangeEnd && _priceList.size() < 20) {
										layout.pendingCandles.add(model);
										continue;
									}
								}
								KLineModel newModel = new KLineModel();
								long rangeEnd = oldLastKLine.rangeEnd;
								// Example with pointsPerUnit 60 and rangeEnd 120000: nextRangeEnd
								// is 180000, so a price at 150000 opens 120000 to 180000, while
								// one at 200000 opens a range from alignTime of its own time.
								long nextRangeEnd = layout.pointsPerUnit * 1000L + rangeEnd;
								if (model.time > nextRangeEnd) {
									newModel.rangeStart = KChartFrameLayout.alignTime(layout, model.time);
									newModel.rangeEnd = layout.pointsPerUnit * 1000L + newModel.rangeStart;
								} else {
									newModel.rangeStart = rangeEnd;
									// In chartMode 1 the end is taken from the aligned start
									// instead of the old end plus one unit.
									if (clearOrderTimeUnit) {
										long alignedStart = KChartFrameLayout.alignTime(layout, rangeEnd);
										newModel.rangeEnd = layout.pointsPerUnit * 1000L + alignedStart;
									} else {
										newModel.rangeEnd = nextRangeEnd;
									}
								}
								newModel.price = model.price;
								float price = model.price;
								newModel.avgPrice = price;
								newModel.closePrice = price;
								newModel.openPrice = price;
								newModel.period = model.period;
								newModel.cpCode = model.cpCode;
								// A built candle's time is its range end, while openTime and
								// lastTime hold its first price's time.
								newModel.time = newModel.rangeEnd;
								newModel.lastTime = newModel.openTime = model.time;
								arrayList.add(newModel);
								if (!clearOrderTimeUnit) {
									// Outside chartMode 1 the previous candle's high/low midpoint
									// is passed to calcCandleValues with the new candle.
									KChartFrameLayout.calcCandleValues((oldLastKLine.high + oldLastKLine.low) / 2.0F, newModel);
								}
								// Later prices in the batch are measured against this new candle.
								oldLastKLine = newModel;
								continue;
							}
							// Prices at or before rangeStart but after startTime fall through and
							// are dropped.
							if (modelTime > oldLastKLine.rangeStart) {
								float price = model.price;
								oldLastKLine.avgPrice = price;
								oldLastKLine.cpCode = model.cpCode;
								// Here closePrice only rises and openPrice only falls, so they
								// hold the highest and lowest merged price, while avgPrice holds
								// the latest.
								if (price > oldLastKLine.closePrice) {
									oldLastKLine.closePrice = price;
								}
								if (price < oldLastKLine.openPrice) {
									oldLastKLine.openPrice = price;
								}
								oldLastKLine.lastTime = modelTime;
								if (!clearOrderTimeUnit) {
									KChartFrameLayout.calcCandleValues(oldLastKLine.high, oldLastKLine);
								}
								// The price record is tagged with the candle's range and low and
								// kept in latestCandles, which also makes later out-of-range
								// prices eligible for deferral.
								model.rangeStart = oldLastKLine.rangeStart;
								model.rangeEnd = oldLastKLine.rangeEnd;
								model.low = oldLastKLine.low;
								if (!TextUtils.isEmpty(model.period)) {
									oldLastKLine.period = model.period;
								}
								layout.latestCandles.add(model);
							}
						}
					}
				}

                if (!clearOrderTimeUnit) {
					// Each order with a line is fitted to the adapter candles plus the new ones,
					// after checkOrderTimeout has run for it.
					for (KLineModel orderModel : (ArrayList<KLineModel>) layout.orderList) {
						KChartFrameLayout.checkOrderTimeout(layout, orderModel, oldLastKLine);
						if (!orderModel.hasLine) {
							continue;
						}
						long _time = orderModel.time;
						// Rebuilt per order so candles appended for earlier orders are seen; the
						// copy shares model objects, so edits below change adapter candles.
						ArrayList<KLineModel> arrayList_chart = new ArrayList<>(layout.chartAdapter.klineList);
						arrayList_chart.addAll(arrayList);
						for (int j = arrayList_chart.size() - 1; j >= 0; j--) {
							KLineModel model = arrayList_chart.get(j);
							// Only the newest candle is checked for an order past its range; such
							// an order opens one candle after it holding the order's price.
							if (j == arrayList_chart.size() - 1) {
								if (_time > model.rangeEnd) {
									KLineModel newModel = new KLineModel();
									newModel.rangeStart = model.rangeEnd;
									newModel.rangeEnd = newModel.rangeStart + layout.pointsPerUnit * 1000L;

									newModel.price = orderModel.price;
									newModel.avgPrice = orderModel.price;
									newModel.cpCode = orderModel.cpCode;
									newModel.closePrice = orderModel.price;
									newModel.openPrice = orderModel.price;

									newModel.openTime = _time;
									newModel.lastTime = _time;
									newModel.time = newModel.rangeEnd + newModel.candleDuration;
									newModel.hasLine = true;
									arrayList.add(newModel);
									KChartFrameLayout.calcCandleValues((model.high + model.low) / 2, newModel);
									break;
								}
							}

							// The contains checks keep each order once in appendedCandles and
							// historyLines.
							if (_time > model.rangeStart && _time <= model.rangeEnd) {
								if (!layout.appendedCandles.contains(orderModel)) {
									layout.appendedCandles.add(orderModel);
								}
								if (!layout.historyLines.contains(orderModel)) {
									layout.historyLines.add(orderModel);
								}
								model.hasLine = true;
								if (_time > model.lastTime) {
									model.avgPrice = orderModel.price;
									model.cpCode = orderModel.cpCode;
									model.lastTime = _time;
								}

								// The order record takes the range and low of oldLastKLine, the
								// last candle left by the price merge, not of the matched candle.
								if (orderModel.price > model.closePrice) {
									model.closePrice = orderModel.price;
									orderModel.rangeStart = oldLastKLine.rangeStart;
									orderModel.rangeEnd = oldLastKLine.rangeEnd;
									orderModel.low = oldLastKLine.low;
									layout.latestCandles.add(orderModel);
								}

								if (orderModel.price < model.openPrice) {
									model.openPrice = orderModel.price;
									orderModel.rangeStart = oldLastKLine.rangeStart;
									orderModel.rangeEnd = oldLastKLine.rangeEnd;
									orderModel.low = oldLastKLine.low;
									layout.latestCandles.add(orderModel);
								}
								KChartFrameLayout.calcCandleValues(model.high, model);
								// After calcCandleValues the order's low is taken from the matched
								// candle.
								orderModel.low = model.low;
								break;
							}
						}
					}
                } else {
                    if (_priceList != null && !_priceList.isEmpty()) {
                        for (KLineModel model : _priceList) {
                            // Prices flagged forceAdd earlier are added as models from
                            // createShiftedModel with 0.
                            if (model.forceAdd) {
								arrayList.add(KChartFrameLayout.createShiftedModel(model, 0L));
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // This comparator orders by descending time, newest first.
                            Collections.sort(arrayList, new Comparator<KLineModel>() {
                                @Override
                                public int compare(KLineModel p1, KLineModel p2) {
                                    return Long.compare(p2.time, p1.time);
                                }
                            });
                        }
                    }

					// Each order with a line is recorded once in lineModelsCache and historyLines,
					// then gets its refPrice from the model sharing its time or by interpolation
					// between its neighbours.
					for (KLineModel orderModel : (ArrayList<KLineModel>) layout.orderList) {
						KChartFrameLayout.checkOrderTimeout(layout, orderModel, oldLastKLine);

                        if (!orderModel.hasLine) {
                            continue;
                        }

                        if (!layout.lineModelsCache.contains(orderModel)) {
							layout.lineModelsCache.add(orderModel);
                        }

                        if (!layout.historyLines.contains(orderModel)) {
							layout.historyLines.add(orderModel);
                        }

                        ArrayList<KLineModel> arrayList_chart = new ArrayList<>(layout.chartAdapter.klineList);
                        for (KLineModel kLineModelTmp : _orders) {
                            if (arrayList_chart.size() > 0) {
                                arrayList_chart.add(0, kLineModelTmp);
                            }
                        }

                        arrayList_chart.addAll(arrayList);
                        // Exact match gives the index, an earlier model gives its negated index
                        int vindex = -arrayList_chart.size();
                        for (int j = arrayList_chart.size() - 1; j >= 0; j--) {
                            KLineModel model = arrayList_chart.get(j);
                            if (model.time == orderModel.time) {
                                vindex = j;
                                break;
                            } else if (model.time < orderModel.time) {
                                vindex = -j;
                                break;
                            }
                        }
                        // moffset is the index where the new models start. Example: 10 adapter
                        // candles and 2 new models give 12 entries and moffset 10, so an exact
                        // match at 11 reads arrayList index 1.
                        int moffset = arrayList_chart.size() - arrayList.size();
                        // An exact match at index 0 gives vindex 0, which is handled as an
                        // earlier-model match at 0.
                        if (vindex > 0) {
                            if (vindex < moffset) {
                                KLineModel dvindex = arrayList_chart.get(vindex);
								orderModel.refPrice = dvindex.avgPrice;
                            } else {
                                int index = vindex - moffset;
                                if (index < arrayList.size()) {
                                    KLineModel dvindex = arrayList.get(index);
                                    orderModel.refPrice = dvindex.avgPrice;
                                }
                            }
                        } else {
                            // An earlier model at the last adapter index, moffset - 1, is paired
                            // with the first new model for interpolateValue.
                            if (Math.abs(vindex) == moffset - 1) {
                                if (arrayList.size() > 0) {
                                    KLineModel dvindexDragReal = arrayList_chart.get(Math.abs(vindex));
                                    KLineModel dvindexDragMock0 = arrayList.get(0);
									KChartFrameLayout.interpolateValue(layout, dvindexDragReal, dvindexDragMock0, orderModel);
                                }
                            } else if (Math.abs(vindex) < moffset - 1) {
                                KLineModel dvindexDragReal1 = arrayList_chart.get(Math.abs(vindex));
                                KLineModel dvindexDragReal2 = arrayList_chart.get(Math.abs(vindex) + 1);
								KChartFrameLayout.interpolateValue(layout, dvindexDragReal1, dvindexDragReal2, orderModel);
                            } else {
                                // When no model is earlier, vindex stays at minus the size, so
                                // index equals arrayList.size() and the bounds check skips
                                // interpolation.
                                int index = Math.abs(vindex) - moffset;
                                if (index < arrayList.size() && (index + 1) < arrayList.size()) {
                                    KLineModel dvindexDragMock1 = arrayList.get(index);
                                    KLineModel dvindexDragMock2 = arrayList.get(index + 1);
									KChartFrameLayout.interpolateValue(layout, dvindexDragMock1, dvindexDragMock2, orderModel);
                                }
                            }
                        }
						arrayList_chart.clear();
                    }

					// For longer periods, when the newest added model has the same time as the
					// adapter's last item, an extra model from createShiftedModel with 1 is
					// appended.
					if (!layout.isShortPeriod()) {
						KLineModel _latestModel = (KLineModel) layout.chartAdapter.getItem(layout.chartAdapter.getCount() - 1);
                        if (arrayList.size() > 0) {
                            KLineModel newModel = (KLineModel) DecimalJoiner.getFromEnd(arrayList, 1);
                            if (newModel.time == _latestModel.time) {
								arrayList.add(KChartFrameLayout.createShiftedModel(newModel, 1L));
                            }
						} else if (layout.orderList.size() > 0) {
							KLineModel orderModel = (KLineModel) DecimalJoiner.getFromEnd(layout.orderList, 1);
							if (orderModel.time == _latestModel.time) {
								arrayList.add(KChartFrameLayout.createShiftedModel(orderModel, 1L));
                            }
                        }
                    }

                    // The marker with tradeType invalidValue goes into _orders first, so in
                    // chartMode 1 it leads the returned list.
                    KLineModel invisibleModel = new KLineModel();
					invisibleModel.tradeType = layout.invalidValue;
                    _orders.add(invisibleModel);
                }
                // Outside chartMode 1 _orders is still empty here, so the result is just the new
                // candles.
                _orders.addAll(arrayList);
                arrayList = _orders;
            }
        }
        return arrayList;
    }
}
