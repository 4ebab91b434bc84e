/*
 * Turns rating bar changes into updates on the owning controller, collapsing quick bursts of
 * changes into one delayed commit.
 */
package unnamed;

import android.widget.RatingBar;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener
{
    public final RatingController owner;

    public RatingBarListener(final RatingController owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        final RatingController owner = this.owner;
        final RatingRunnable commitRunnable = owner.commitRunnable;
        // The offset is added before rounding, for example rating 3.5 with offset 0 rounds to 4.
        owner.pendingRating = Math.round(rating + owner.ratingOffset);
        final long currentTimeMillis = System.currentTimeMillis();
        final long lastChangeTime = owner.lastChangeTime;
        // Commit at once after a pause of over 200 ms, otherwise commit with a delay
        if (lastChangeTime != 0L && currentTimeMillis - lastChangeTime > 200L) {
            owner.updateScheduled = false;
            owner.host.removeCallbacks(commitRunnable);
            owner.update();
        }
        else if (!owner.updateScheduled) {
            owner.updateScheduled = true;
            owner.host.postDelayed(commitRunnable, 200L);
        }
    }
}
