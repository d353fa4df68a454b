package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar, not served by
 * Maven Central): the rating prompt's star bar, here Android's own RatingBar with five whole stars.
 */
public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }
}
