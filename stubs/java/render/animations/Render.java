/*
 * Stand-in for the "Render" animation library, which no registry serves: plays an animation made
 * by one of its effects (here Bounce) on a view. Only the members the app calls.
 */
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

public class Render {
    private AnimatorSet animatorSet;
    private long duration = 1000;

    public Render(Context context) {
    }

    public void setAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
