package com.cylafen.eidphotoeditor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

final class ToolWindowToggleListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   ToolWindowToggleListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Each toggle slides the window to its hidden (200) or shown (0) position, so a tap during
      // the slide never leaves it in between.
      if(PhotoChooserActivity.isShowToolbar(this.activity)) {
         PhotoChooserActivity.setShowToolbar(this.activity, false);
         ConstraintLayout toolWindow = (ConstraintLayout)this.activity.findCachedView(ViewIds.toolWindow);
         toolWindow.animate().translationY(200.0F).setDuration(500L).start();
      } else {
         PhotoChooserActivity.setShowToolbar(this.activity, true);
         ConstraintLayout toolWindow = (ConstraintLayout)this.activity.findCachedView(ViewIds.toolWindow);
         toolWindow.animate().translationY(0.0F).setDuration(500L).start();
      }

   }
}
