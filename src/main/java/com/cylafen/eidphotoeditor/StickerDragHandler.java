/*
 * One-argument Kotlin lambda that receives a sticker ImageView's touch events. A down event shows
 * the tvDelete view. An up or cancel event checks whether the sticker ended over that view and, if
 * so, posts a StickerRemoveRunnable to the sticker; it then hides the delete view again. Other
 * actions, such as moves, pass through the switch with no effect.
 */
package com.cylafen.eidphotoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the delete zone while a sticker is dragged, and removes the sticker if it is dropped inside
 * the zone.
 */
final class StickerDragHandler extends Lambda implements Function1 {

   StickerDragHandler(ImageView imageView, PhotoChooserActivity activity, FrameLayout.LayoutParams params, String path) {
      super(1);
      this.imageView = imageView;
      this.activity = activity;
      this.params = params;
      this.path = path;
   }

   @Override
   public Object invoke(Object event) {
      this.handleTouch((MotionEvent)event);
      return Unit.INSTANCE;
   }

   public final void handleTouch(MotionEvent it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      switch(it.getAction()) {
         case MotionEvent.ACTION_DOWN:
            TextView deleteZone = (TextView)this.activity.findCachedView(ViewIds.tvDelete);
            Intrinsics.checkExpressionValueIsNotNull(deleteZone, "tvDelete");
            deleteZone.setVisibility(View.VISIBLE);
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            // The sticker's horizontal centre decides the first test. getWidth() / 2 is integer
            // division, so a 101-pixel width adds 50.
            float x = this.imageView.getX() + this.imageView.getWidth() / 2;
            TextView deleteView = (TextView)this.activity.findCachedView(ViewIds.tvDelete);
            Intrinsics.checkExpressionValueIsNotNull(deleteView, "tvDelete");
            // Dropping the view over the delete area near the top removes it.
            if (x > deleteView.getX()) {
               x = this.imageView.getX();
               deleteView = (TextView)this.activity.findCachedView(ViewIds.tvDelete);
               Intrinsics.checkExpressionValueIsNotNull(deleteView, "tvDelete");
               TextView deleteLabel = (TextView)this.activity.findCachedView(ViewIds.tvDelete);
               Intrinsics.checkExpressionValueIsNotNull(deleteLabel, "tvDelete");
               // The second test requires the left edge to lie before the delete view's right end
               // minus half the sticker width, and the top to be above y = 50 px. For example,
               // with the delete view at x = 300 and 200 wide, a 100-wide sticker at x = 280, y =
               // 20 gives centre 330 > 300 and 280 < 300 + 200 - 50 = 450, so the sticker is
               // removed.
               if (x < deleteView.getX() + deleteLabel.getMeasuredWidth() - this.imageView.getWidth() / 2 && this.imageView.getY() < (float)50) {
                  // Posting defers the removal until after this touch event is handled, so the
                  // view is not detached while its own listener is still running.
                  this.imageView.post(new StickerRemoveRunnable(this));
               }
            }

            deleteView = (TextView)this.activity.findCachedView(ViewIds.tvDelete);
            Intrinsics.checkExpressionValueIsNotNull(deleteView, "tvDelete");
            // Up and cancel both hide the delete view, whether or not the sticker was removed.
            deleteView.setVisibility(View.GONE);
      }

   }

   final ImageView imageView;
   final PhotoChooserActivity activity;
   final FrameLayout.LayoutParams params;
   final String path;
}
