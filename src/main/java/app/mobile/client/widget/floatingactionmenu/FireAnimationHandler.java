/*
 * Animates the sub-action items of a circular floating action menu with a spinning, scaling and
 * fading burst between the menu's center and each item's position. Opening and closing walk the
 * menu's items in order and start one animator per enabled item, each with a staggered start
 * delay. The inherited last-animation listener is attached only to the animator that finishes
 * last. Views passed to disableAnimationsForItem skip the animator, but
 * restoreSubActionViewAfterAnimation is still posted for the moment their animation would have
 * ended. Both directions share the disabledItems list, so disabling or enabling an item affects
 * the next open and the next close.
 */
package app.mobile.client.widget.floatingactionmenu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.animation.DefaultAnimationHandler;
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler;

import java.util.ArrayList;

public final class FireAnimationHandler extends DefaultAnimationHandler {
   /**
    * Views are compared with contains and remove. A view added twice needs two removals before it
    * is re-enabled, because ArrayList.remove drops only the first match.
    */
   private final ArrayList<View> disabledItems = new ArrayList<>();

   @Override
   public void animateMenuClosing(Point center) {
      if (this.menu == null) {
         throw new NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");
      }
      this.setAnimating(true);
      // the first item gets the longest start delay, so its animation finishes last
      ObjectAnimator lastAnimation = null;
      int index = 0;

      for (final FloatingActionMenu.Item item : this.menu.getSubActionItems()) {
         if (!this.disabledItems.contains(item.view)) {
            // The end offset is the item's position minus the center plus half the item's size,
            // with integer halving. For item.x 300, center.x 200 and width 50 this gives -(100 +
            // 25) = -125, the negation of the opening end value.
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(item.x - center.x + item.width / 2));
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(item.y - center.y + item.height / 2));
            // Two full turns in the opposite direction to the opening spin, while scale and alpha
            // shrink to zero.
            PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, -720.0F);
            PropertyValuesHolder pvhsX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0F);
            PropertyValuesHolder pvhsY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F);
            PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F);
            ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(item.view, pvhX, pvhY, pvhR, pvhsX, pvhsY, pvhA);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.addListener(new SubActionItemAnimationListener(item, MenuAnimationHandler.ActionType.CLOSING));
            if (lastAnimation == null) {
               lastAnimation = animation;
            }

            // The delay counts down as the index rises. With four items the first waits 80 ms and
            // the last 20 ms, so the first item ends last at 580 ms, which is why its animator
            // carries the final listener.
            animation.setStartDelay((this.menu.getSubActionItems().size() - index) * 20);
            animation.start();
         } else {
            View view = item.view;
            Runnable restore = new Runnable() {
               @Override
               public final void run() {
                  FireAnimationHandler.this.restoreSubActionViewAfterAnimation(item, MenuAnimationHandler.ActionType.CLOSING);
               }
            };
            // The same delay plus the 500 ms duration, so a disabled item is restored when its
            // animation would have finished, in step with the others.
            view.postDelayed(restore, (this.menu.getSubActionItems().size() - index) * 20 + 500);
         }

         ++index;
      }

      // This is null only when every item was disabled, and then no final listener is attached.
      if (lastAnimation != null) {
         lastAnimation.addListener(new LastAnimationListener());
      }
   }

   @Override
   public void animateMenuOpening(Point center) {
      if (this.menu == null) {
         throw new NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");
      }
      this.setAnimating(true);
      ObjectAnimator lastAnimation = null;
      int index = 0;

      for (final FloatingActionMenu.Item item : this.menu.getSubActionItems()) {
         if (!this.disabledItems.contains(item.view)) {
            // Starts the view invisible and at zero size, so it stays hidden during its start
            // delay until the animator takes over.
            item.view.setScaleX(0.0F);
            item.view.setScaleY(0.0F);
            item.view.setAlpha(0.0F);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, item.x - center.x + item.width / 2);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, item.y - center.y + item.height / 2);
            PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, 720.0F);
            PropertyValuesHolder pvhsX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F);
            PropertyValuesHolder pvhsY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F);
            PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F);
            ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(item.view, pvhX, pvhY, pvhR, pvhsX, pvhsY, pvhA);
            animation.setDuration(500L);
            // A tension of 0.9 lets the items pass slightly beyond their end position and settle
            // back.
            animation.setInterpolator(new OvershootInterpolator(0.9F));
            animation.addListener(new SubActionItemAnimationListener(item, MenuAnimationHandler.ActionType.OPENING));
            animation.setStartDelay((this.menu.getSubActionItems().size() - index) * 20);
            animation.start();
            if (lastAnimation == null) {
               lastAnimation = animation;
            }
         } else {
            View view = item.view;
            Runnable restore = new Runnable() {
               @Override
               public final void run() {
                  FireAnimationHandler.this.restoreSubActionViewAfterAnimation(item, MenuAnimationHandler.ActionType.OPENING);
               }
            };
            view.postDelayed(restore, (this.menu.getSubActionItems().size() - index) * 20 + 500);
         }

         ++index;
      }

      if (lastAnimation != null) {
         lastAnimation.addListener(new LastAnimationListener());
      }
   }

   /**
    * While the view is listed, its properties are not animated on open or close; it is only
    * restored on the same schedule as the others.
    */
   public final void disableAnimationsForItem(View item) {
      this.disabledItems.add(item);
   }

   public final void enableAnimationsForItem(View item) {
      this.disabledItems.remove(item);
   }

   /**
    * Restores one item after its own animator, passing the item and the direction to
    * restoreSubActionViewAfterAnimation.
    */
   protected final class SubActionItemAnimationListener implements Animator.AnimatorListener {
      private final FloatingActionMenu.Item subActionItem;
      private final MenuAnimationHandler.ActionType actionType;

      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
         FireAnimationHandler.this.restoreSubActionViewAfterAnimation(this.subActionItem, this.actionType);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
         // Cancellation goes through the same restore step as a normal end, so an interrupted item
         // is still restored.
         FireAnimationHandler.this.restoreSubActionViewAfterAnimation(this.subActionItem, this.actionType);
      }

      public SubActionItemAnimationListener(FloatingActionMenu.Item subActionItem, MenuAnimationHandler.ActionType actionType) {
         this.subActionItem = subActionItem;
         this.actionType = actionType;
      }
   }
}
