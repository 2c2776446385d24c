/*
 * Stand-in for the "Render" animation library's bounce effect: the view fades in while it grows
 * past its size and settles back. Only the member the app calls.
 */
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Bounce {

    public static AnimatorSet In(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.9f, 1f));
        return animatorSet;
    }
}
