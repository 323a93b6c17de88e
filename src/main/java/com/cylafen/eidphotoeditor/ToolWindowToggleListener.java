package com.cylafen.eidphotoeditor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

final class ToolWindowToggleListener implements View.OnClickListener {
   final PhotoChooserActivity $Handler;

   ToolWindowToggleListener(PhotoChooserActivity activity) {
      this.$Handler = activity;
   }

   @Override
   public final void onClick(View view) {
      // Each toggle moves the window by 200 relative to where it is, so both directions must stay
      // equal or it drifts.
      if(PhotoChooserActivity.isShowToolbar(this.$Handler)) {
         PhotoChooserActivity.setShowToolbar(this.$Handler, false);
         ConstraintLayout toolWindow = (ConstraintLayout)this.$Handler.findCachedView(ViewIds.toolWindow);
         toolWindow.animate().translationYBy(200.0F).setDuration(500L).start();
      } else {
         PhotoChooserActivity.setShowToolbar(this.$Handler, true);
         ConstraintLayout toolWindow = (ConstraintLayout)this.$Handler.findCachedView(ViewIds.toolWindow);
         toolWindow.animate().translationYBy(-200.0F).setDuration(500L).start();
      }

   }
}
