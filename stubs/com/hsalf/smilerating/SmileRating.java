// Replacement for the SmileRating view library, which no registry here serves: written from its
// caller, not the original. Five labelled faces, 1 (worst) to 5 (best); a tap picks one.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    private static final String[] FACES = {":(( Terrible", ":( Bad", ":| Okay", ":) Good", ":)) Great"};

    private OnRatingSelectedListener listener;
    private int selectedLevel;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < FACES.length; i++) {
            final int level = i + 1;
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(v -> select(level));
            // Each face is a separate child view that takes a tap, while the library draws all
            // faces on one custom view.
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void select(int level) {
        boolean reselected = level == selectedLevel;
        selectedLevel = level;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i + 1 == level ? 1f : 0.4f);
        }
        if (listener != null) {
            listener.onRatingSelected(level, reselected);
        }
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }
}
