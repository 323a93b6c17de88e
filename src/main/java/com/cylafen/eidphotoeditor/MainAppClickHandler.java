package com.cylafen.eidphotoeditor;

import com.cylafen.eidphotoeditor.model.AppIcon;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

/**
 * Opens the store page for the tapped app. An empty path is ignored.
 */
final class MainAppClickHandler extends c.d.b.g implements c.d.a.b_2 {
   MainAppClickHandler(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object val) {
      onAppClicked((AppIcon)val);
      return c.m.a;
   }

   public final void onAppClicked(AppIcon it) {
      c.d.b.f.b(it, "it");
      if (it.getPlayStorePath().length() > 0) {
         PhotoUtils.Companion.openPlayStoreFor(activity, it.getPlayStorePath());
      }
   }

   final MainActivity activity;
}
