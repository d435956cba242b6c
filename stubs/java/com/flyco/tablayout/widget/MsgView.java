// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (MainActivity0/1: getMsgView(0).setBackgroundColor(..)).
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The badge of a tab: white text on a rounded (pill or dot) background. setBackgroundColor
 * changes the colour of that background and keeps its round shape.
 */
public class MsgView extends TextView {

    private GradientDrawable shape;

    public MsgView(Context context) {
        super(context);
        shape = new GradientDrawable();
        shape.setColor(Color.RED);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setIncludeFontPadding(false);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (shape == null) {
            super.setBackgroundColor(color);
            return;
        }
        shape.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shape != null) shape.setCornerRadius(h / 2f);
    }
}
