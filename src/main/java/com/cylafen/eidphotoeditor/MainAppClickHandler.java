/*
 * One-argument Kotlin lambda run when an AppIcon in the main activity's list is clicked. It opens
 * the Play Store page for that icon's store path.
 */
package com.cylafen.eidphotoeditor;

import com.cylafen.eidphotoeditor.model.AppIcon;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainAppClickHandler extends Lambda implements Function1 {
   MainAppClickHandler(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object val) {
      onAppClicked((AppIcon)val);
      return Unit.INSTANCE;
   }

   public final void onAppClicked(AppIcon it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // An empty store path makes the click do nothing.
      if (it.getPlayStorePath().length() > 0) {
         PhotoUtils.Companion.openPlayStoreFor(activity, it.getPlayStorePath());
      }
   }

   final MainActivity activity;
}
