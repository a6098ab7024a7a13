/*
 * Draws x-axis labels on a themed background: label i is centered horizontally at positions[i]
 * with its baseline 24 px from the top, in 8 dp text. Callers fill labels and positions directly
 * and must trigger a redraw themselves.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.List;

//x轴
public class XAxisViewResult extends View {

  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public List<String> labels = new ArrayList<>();

  /**
   * Must hold at least labels.size() entries; index i pairs with labels[i], and a shorter list
   * throws IndexOutOfBoundsException in onDraw.
   */
  public List<Float> positions = new ArrayList<>();

  /**
   * 0 means not yet resolved; onDraw picks the color from the theme once and then reuses it.
   */
  public int bgColor = 0;

  public XAxisViewResult(Context context) {
    super(context);
    initPaint();
  }

  public XAxisViewResult(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public final void initPaint(){
    float textSize = CommonTools.dip2px(getContext(), 8.0F);
    paint.setTextSize(textSize);
    paint.setTextAlign(Paint.Align.CENTER);

    // Both theme branches use the same gray.
    if (ThemeManager.getTheme() == 2) {
      paint.setColor(Color.parseColor("#909CA5"));
    } else {
      paint.setColor(Color.parseColor("#909CA5"));
    }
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
    int height = 24;
    for (int i = 0; i < labels.size(); i++) {
      float x = positions.get(i);
      String label = labels.get(i);
      canvas.drawText(label, x, height, paint);
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }
}
