/*
 * Draws y-axis labels as a plain View painted in onDraw: callers fill yPositions and labels, and
 * onDraw snapshots them into the Copy lists, fills a themed background and draws label i at
 * baseline yPositions[i]. All labels share one x, taken from the first drawable label as viewWidth
 * - textWidth - marginRight.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;

public class YAxisViewResult extends View {

  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public int viewWidth = 0;

  public int bgColor = 0;

  /**
   * 0 until the first drawn label is measured; after that it is kept, so a later, wider first
   * label still uses the old width.
   */
  public float textWidth = 0;

  public final ArrayList yPositions = new ArrayList();
  public final ArrayList yPositionsCopy = new ArrayList();

  public final ArrayList labels = new ArrayList();
  public final ArrayList labelsCopy = new ArrayList();
  /**
   * 0 means unset; getMarginRight and onDraw replace it with CommonTools.dip2px of 8 the first
   * time either needs it.
   */
  public int marginRight;

  public YAxisViewResult(Context context) {
    super(context);
    initPaint();
  }

  public YAxisViewResult(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public final void initPaint() {
    if (ThemeManager.getTheme() == 2) {
      // Both theme branches use color_909CA5.
      paint.setColor(ContextCompat.getColor(getContext(), R.color.color_909CA5));
    } else {
      paint.setColor(ContextCompat.getColor(getContext(), R.color.color_909CA5));
    }
  }

  public int getMarginRight() {
    if(marginRight == 0) {
      marginRight = CommonTools.dip2px(getContext(),8.0F);
    }
    return marginRight;
  }

  public Paint getmTextPaint() {
    return paint;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if(bgColor==0){
      if (ThemeManager.getTheme() == 2) {
        bgColor = getResources().getColor(R.color.white);
      }else {
        bgColor = getResources().getColor(R.color.color_002229);
      }
    }
    canvas.drawColor(bgColor);
    if (yPositions == null) {
      return;
    }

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
        if(marginRight == 0)  marginRight = CommonTools.dip2px(getContext(),8.0F);
        if(textWidth<=0) textWidth = paint.measureText(label);
        // With viewWidth 150, textWidth 48 and marginRight 24, x = 78; since x is then positive,
        // it stays fixed for the rest of the frame.
        if(x<=0) x = viewWidth - textWidth - marginRight;
        canvas.drawText(label, x, y, paint);
      }
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.viewWidth = w;
  }

  public void setTextSize(float textSize) {
    this.paint.setTextSize(textSize);
  }
}
