/*
 * An EditText whose onTouchEvent maps a lifted finger to one of its four compound drawables and
 * reports that side to a DrawableClickListener. The listener is optional; without it, or when the
 * touch misses every drawable, touches go on to normal text editing.
 */
package com.velvotec.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvotec.Deligates.DrawableClickListener;
import com.velvotec.Deligates.DrawableClickListener.DrawablePosition;

/**
 * An EditText that tells its listener when one of its compound drawables is tapped.
 */
public class CustomEditText extends AppCompatEditText {
    private DrawableClickListener clickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so a tap fires once on release. Down and move events still
        // reach super.
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawablePosition position = touchedDrawable(event.getX(), event.getY());
            if (position != null) {
                clickListener.onClick(position);
                // Returning true consumes the release, so the tap on the drawable does not also
                // move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private DrawablePosition touchedDrawable(float x, float y) {
        // The array order is left, top, right, bottom, which is why index 2 is tested as RIGHT and
        // 3 as BOTTOM.
        Drawable[] drawables = getCompoundDrawables();
        // Right is tested first, so a touch that fits both regions counts as RIGHT. For example,
        // with width 400, right padding 20 and a drawable 48 wide, any x of 332 or more hits it.
        if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width())
            return DrawablePosition.RIGHT;
        if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width())
            return DrawablePosition.LEFT;
        // Top and bottom are reached only when the touch is on neither side drawable.
        if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height())
            return DrawablePosition.TOP;
        if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height())
            return DrawablePosition.BOTTOM;
        // A null result lets onTouchEvent fall through to the normal EditText handling.
        return null;
    }
}
