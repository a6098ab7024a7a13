/*
 * Draws y-axis labels against the right edge of a surface that is drawn by drawThread. updateData
 * stores new positions and labels and asks drawThread to redraw only when something changed.
 * drawContent snapshots both lists into the Copy lists before iterating, then draws label i at
 * baseline yPositions[i], with every label starting at one x taken from the view width, the text
 * width and marginRight.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.view.lib.chart.MySurfaceThread;
import com.view.lib.chart.MySurfaceView;

import java.util.ArrayList;

/**
 * drawContent is driven by drawThread, and updateData swaps the lists it reads.
 */
public class YAxisView extends MySurfaceView {

  public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public int axisWidth = 0;

  public int bgColor = 0;

  /**
   * Width reserved for the label text; updateData sets it from newMaxWidth, and if that is 0 or
   * less, drawContent measures the first drawn label instead.
   */
  public float textWidth = 0;

  public final ArrayList yPositions = new ArrayList();
  public final ArrayList yPositionsCopy = new ArrayList();

  public final ArrayList labels = new ArrayList();
  public final ArrayList labelsCopy = new ArrayList();
  /**
   * Gap in pixels between the label text and the right edge, fixed at 10.
   */
  public final int marginRight;


  public YAxisView(Context context) {
    super(context);
    marginRight = 10;
    initPaint();
  }

  public YAxisView(Context context, AttributeSet attrs) {
    super(context, attrs);
    marginRight = 10;
    initPaint();
  }

  @Override
  public final void onThreadEvent(String action, Exception e) {
  }

  @Override
  public final void drawContent(Canvas canvas){
    MySurfaceThread drawThread = this.drawThread;
    if (drawThread == null || !drawThread.canDraw()) {
      return;
    }

    if (bgColor == 0) {
      if (ThemeManager.getTheme() == 2) {
        bgColor = getResources().getColor(R.color.color_chart_surface_bg_light);
      } else {
        bgColor = getResources().getColor(R.color.color_chart_surface_bg_dark);
      }
    }
    canvas.drawColor(bgColor);

    if (yPositions == null) {
      return;
    }

    // The Copy lists are filled only here, so until the first frame they stay empty and every
    // updateData call replaces the data.
    yPositionsCopy.clear();
    yPositionsCopy.addAll(yPositions);
    labelsCopy.clear();
    labelsCopy.addAll(labels);

    float x=0;
    for (int i = 0; i < yPositionsCopy.size(); i++) {
      Float y = (Float) yPositionsCopy.get(i);
      //防止刷新绘制与更新数据出现线程竞态问题，导致数组越界
      if (i >= labelsCopy.size()){
        continue;
      }
      String label = (String) labelsCopy.get(i);
      //绘制标签，y轴的坐标为标签的基线的位置
      if (y != null && !TextUtils.isEmpty(label)) {
        if(textWidth<=0) textWidth = textPaint.measureText(label);
        // x is computed once per frame from the first valid label, so all labels share one left
        // edge; axisWidth 120, textWidth 40 and marginRight 10 give x = 70.
        if(x<=0) x = axisWidth - textWidth - marginRight;
        canvas.drawText(label, x, y, textPaint);
      }
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Until the first size change axisWidth is 0, which makes x negative.
    this.axisWidth = w;
  }

  public final void initPaint() {
    if (ThemeManager.getTheme() == 2) {
      textPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_chart_text_light));
    } else {
      textPaint.setColor(ContextCompat.getColor(getContext(), com.view.lib.kchartlib.R.color.chart_text));
    }
  }

  public void setTextSize(float textSize) {
    this.textPaint.setTextSize(textSize);
  }

  /**
   * 更新y轴坐标数据
   *
   * @param newYPositions 新坐标数据
   * @param newLabels     标签数据
   */
  public final void updateData(ArrayList newYPositions, ArrayList newLabels,float newMaxWidth) {
    //如果y轴坐标发生变化则更新y轴数据
    if (this.yPositions.size() == 0 || this.yPositionsCopy.size() == 0 ||
            this.labels.size() == 0 || this.labelsCopy.size() == 0 ||
            yPositions.size() != newYPositions.size() || labels.size() != newLabels.size()) {
      // Full replacement happens whenever either side is empty or the counts differ, with no
      // element comparison.
      this.yPositions.clear();
      this.labels.clear();
      this.yPositions.addAll(newYPositions);
      this.labels.addAll(newLabels);
      this.textWidth = newMaxWidth;
      //如果无法知道新旧数组的具体发生变化的位置，则更新全部数据。
      if (this.drawThread != null) {
        this.drawThread.invalidate();
      }
      return;
    }

    //判断新旧数组发送变化的位置，如果有变化则更新数组
    for (int i = 0; i < newYPositions.size(); i++) {
      Float y = (Float) newYPositions.get(i);
      //防止更新数据与绘制线程竞争时出现数组越界问题
      if (i >= newLabels.size()) continue;
      String label = (String) newLabels.get(i);
      //数据无效则跳过
      if (y == null || TextUtils.isEmpty(label))
        continue;

      if (!y.equals(this.yPositions.get(i)) || !label.equals(this.labels.get(i))) {
        this.yPositions.clear();
        this.labels.clear();
        this.yPositions.addAll(newYPositions);
        this.labels.addAll(newLabels);
        this.textWidth = newMaxWidth;
        if (this.drawThread != null) {
          this.drawThread.invalidate();
        }
        return;
      }
    }
  }

  /**
   * Returns the fixed 10 px gap, which is not scaled by density.
   */
  public int getMarginRight() {
    return marginRight;
  }

  public Paint getmTextPaint() {
    return textPaint;
  }
}
