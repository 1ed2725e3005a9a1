package org.lorbelix.ui.widget.dialog;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment shown as a sheet along the bottom of the screen, in a dialog window of its own.
 */
public abstract class BottomSheetFragment extends DialogFragment {

    public BottomSheetFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public void showSheet(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissSheet() {
        dismissAllowingStateLoss();
    }

    /** Drops the views a subclass keeps; this class keeps none. */
    public void clearViewCache() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Dragging the region down moves the sheet with the finger; letting go more than 48dp lower
     * dismisses the sheet, otherwise it moves back.
     */
    protected void initSwipeRegion(View region) {
        final float threshold = 48 * region.getResources().getDisplayMetrics().density;
        region.setOnTouchListener(new View.OnTouchListener() {
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dy = Math.max(0, event.getRawY() - startY);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        requireView().setTranslationY(dy);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (dy > threshold) {
                            dismissSheet();
                            break;
                        }
                        // fall through: too short, the sheet moves back
                    case MotionEvent.ACTION_CANCEL:
                        requireView().setTranslationY(0);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }
}
