package com.zenroro.callerid.eagle;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Draws its image through the image matrix: a pinch zooms about the pinch's focus, a one-finger
 * drag pans, and each change is reported to the listener's onMove().
 */
public class TouchImageView extends ImageView {

	public interface OnTouchImageViewListener {
		void onMove();
	}

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private OnTouchImageViewListener listener;
	private float lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only with the MATRIX scale type does the view draw through setImageMatrix; otherwise the
		// matrix is recomputed.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				moved();
				return true;
			}
		});
	}

	public void setOnTouchImageViewListener(OnTouchImageViewListener l) {
		listener = l;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so isInProgress() below reflects this event.
		scaleDetector.onTouchEvent(event);
		// Index of the pointer whose position is kept for the next drag; 0 unless a finger lifts.
		int last = 0;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// No pan while a pinch runs, so the two gestures don't both move the image.
			if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				moved();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Follow the finger that stays, so the drag goes on from where it is.
			last = event.getActionIndex() == 0 ? 1 : 0;
			break;
		}
		// Stored after every action, DOWN included, so the next MOVE pans by the distance from
		// here: DOWN at x=100 then MOVE to x=130 pans 30.
		lastX = event.getX(last);
		lastY = event.getY(last);
		return true;
	}

	private void moved() {
		setImageMatrix(matrix);
		if (listener != null)
			listener.onMove();
	}
}
