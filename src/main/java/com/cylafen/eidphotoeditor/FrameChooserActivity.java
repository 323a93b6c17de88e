/*
 * Sets up a two-column grid of frame choices and remembers a picked photo URI. onCreate creates
 * the AdMob manager and calls destroy on it, starts an interstitial load through AdManager, and
 * measures half the display width into a static field. It then attaches a FrameAdapter over the
 * frames list and fills that list. The static frameWidth is shared by every instance and read
 * through getFrameWidth or Companion. The static getters expose private state to other classes,
 * and the two ad getters throw if read before onCreate has assigned them.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.ads.AdManager;
import com.cylafen.eidphotoeditor.ads.AdMobManager;
import com.cylafen.eidphotoeditor.adapters.FrameAdapter;
import com.cylafen.eidphotoeditor.model.AssetSpec;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrameChooserActivity extends AppCompatActivity {
   /**
    * Half the display width in pixels, rewritten by measureFrameWidth on each onCreate and 0 until
    * the first one runs.
    */
   private static int frameWidth;
   /**
    * This same list instance is handed to FrameAdapter in onCreate and only afterwards filled by
    * setupFrameList.
    */
   private final ArrayList<AssetSpec> frames = new ArrayList<>();
   private AdMobManager googleAdManager;
   private AdManager fbAdsManager;
   private Uri photoUri;
   /**
    * Maps view ids to views looked up by findCachedView; it is created lazily on first use.
    */
   private HashMap viewCache;
   public static final FrameChooserActivity.Companion Companion = new FrameChooserActivity.Companion(null);

   public static final AdManager getFbAdsManager(FrameChooserActivity activity) {
      AdManager fbAdsManager = activity.fbAdsManager;
      if(fbAdsManager != null) {
         return fbAdsManager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fbAdsManager");
         throw null;
      }
   }

   public static final AdMobManager getGoogleAdManager(FrameChooserActivity activity) {
      AdMobManager googleAdManager = activity.googleAdManager;
      if(googleAdManager != null) {
         return googleAdManager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("googleAdManager");
         throw null;
      }
   }

   /**
    * Null until a request-code-1 result with RESULT_OK arrives in onActivityResult.
    */
   public static final Uri getPhotoUri(FrameChooserActivity activity) {
      return activity.photoUri;
   }

   public static final int getFrameWidth() {
      return frameWidth;
   }

   // Each frame takes half of the screen width (two columns).
   private final void measureFrameWidth() {
      WindowManager windowManager = this.getWindowManager();
      Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
      Display display = windowManager.getDefaultDisplay();
      Point point = new Point();
      display.getSize(point);
      // Integer division, so a 1080-pixel-wide display gives 540, and one 1081 pixels wide also
      // gives 540.
      frameWidth = point.x / 2;
   }

   private final void setupFrameList() {
      // Appends rather than replaces, so a second call would add every spec again.
      CollectionsKt.addAll(this.frames, AssetSpec.Factory.createSpecs());
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rvFrame);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFrame");
      // getAdapter is null unless onCreate has attached one first, in which case no refresh
      // happens.
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if(adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      // A null lookup is stored too, but reading it back also yields null, so a missing id is
      // searched again on every call.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 1 with RESULT_OK updates the photo; a cancelled result keeps the
      // earlier URI.
      if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
         Uri uri;
         if(data != null) {
            uri = data.getData();
         } else {
            // RESULT_OK with no Intent still sets photoUri to null.
            uri = null;
         }

         this.photoUri = uri;
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_frame_chooser);
      this.googleAdManager = new AdMobManager(this);
      AdMobManager googleAdManager = this.googleAdManager;
      if(googleAdManager != null) {
         googleAdManager.destroy();
         AdManager fbAdsManager = new AdManager(this);
         fbAdsManager.loadInterstitial();
         this.fbAdsManager = fbAdsManager;
         this.measureFrameWidth();
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rvFrame);
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFrame");
         // Two columns match the half-width measured just before.
         recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
         RecyclerView frameList = (RecyclerView)this.findCachedView(ViewIds.rvFrame);
         Intrinsics.checkExpressionValueIsNotNull(frameList, "rvFrame");
         frameList.setAdapter(new FrameAdapter(this.frames, new FrameChooserItemHandler(this)));
         this.setupFrameList();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("googleAdManager");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the static field, so it gives the width last measured by any instance.
       */
      public final int getFrameWidth() {
         return FrameChooserActivity.getFrameWidth();
      }
   }
}
