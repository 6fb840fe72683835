/*
 * Item animator that runs a removal itself and reports the removal's start and end to
 * RecyclerView.
 */
package cooling.cleanox.phone.cooler.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Slides removed process rows out to the right; other changes use the default animations.
 */
public class ProcessItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        dispatchRemoveStarting(holder);
        // Moves the row by its own width, so a 1080 px wide row shifts 1080 px and ends just past
        // the right edge.
        view.animate().translationX(view.getWidth()).setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator is reused, so its listener is cleared and the offset
                        // reset before the holder is recycled.
                        view.animate().setListener(null);
                        view.setTranslationX(0);
                        dispatchRemoveFinished(holder);
                    }
                }).start();
        // False because the animation is already running, so no later runPendingAnimations call is
        // needed for it.
        return false;
    }
}
