/*
 * Activity that shows every sticker asset in a three-column grid. On creation it loads a banner
 * and a native ad into the same adLayout, then collects the file names under four asset subfolders
 * into stickerPaths, each with its folder prefix. Finally it gives the grid a
 * StickerSelectionAdapter built with this activity, and the list can be read through
 * getStickerPaths. The two ad managers are created lazily on first access, and looked-up views are
 * cached by id.
 */
package com.cylafen.eidphotoeditor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.ads.AdManager;
import com.cylafen.eidphotoeditor.ads.AdMobManager;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StickerSelectionActivity extends AppCompatActivity {

   /**
    * Property references built in the static block, one for each lazy ad manager, in declaration
    * order.
    */
   static final KProperty[] delegatedProperties;

   /**
    * Each Lazy builds its manager on the first getValue call, so no ad manager exists until
    * setupStickers asks for one.
    */
   private final Lazy googleAdManager = LazyKt.lazy(new GoogleAdManagerLazy(this));
   private final Lazy fbAdsManager = LazyKt.lazy(new FbAdsManagerLazy(this));
   /**
    * Paths are relative to the stickers asset folder. For example, a file a.png in stickers/beard
    * is stored as "beard/a.png".
    */
   private final ArrayList<String> stickerPaths = new ArrayList<>();

   private final AdMobManager getGoogleAdManager() {
      return (AdMobManager) this.googleAdManager.getValue();
   }

   private final AdManager getFbAdsManager() {
      return (AdManager) this.fbAdsManager.getValue();
   }

   private final void setupStickers() {

      try {
         FrameLayout adLayout = (FrameLayout) this.findCachedView(ViewIds.adLayout);
         AdSize adSize = AdSize.MEDIUM_RECTANGLE;
         // The banner uses the medium-rectangle size, 300 by 250 dp.
         getGoogleAdManager().loadBanner(adLayout, adSize);
         getFbAdsManager().loadNativeAd((FrameLayout) this.findCachedView(ViewIds.adLayout));

         // AssetManager.list returns bare names, not full paths, and an empty folder gives an
         // empty array. The null checks guard against a null array.
         String[] stickerLabel = getAssets().list("stickers/beard");
         if (stickerLabel != null) {
            for (String str : stickerLabel) {
               stickerPaths.add("beard/" + str);
            }
         }

         stickerLabel = getAssets().list("stickers/glasses");
         if (stickerLabel != null) {
            for (String str : stickerLabel) {
               stickerPaths.add("glasses/" + str);
            }
         }

         stickerLabel = getAssets().list("stickers/hairs");
         if (stickerLabel != null) {
            for (String str : stickerLabel) {
               stickerPaths.add("hairs/" + str);
            }
         }

         stickerLabel = getAssets().list("stickers/sticker");
         if (stickerLabel != null) {
            for (String str : stickerLabel) {
               stickerPaths.add("sticker/" + str);
            }
         }

         // The grid is set up only after all four folders have been listed, so the list is
         // complete before the adapter is attached.
         int spanCount = 3;
         RecyclerView stickerGrid = (RecyclerView) this.findCachedView(ViewIds.rvStickers);
         Intrinsics.checkExpressionValueIsNotNull(stickerGrid, "rvStickers");
         stickerGrid.setLayoutManager(new GridLayoutManager(this, spanCount));
         stickerGrid = (RecyclerView) this.findCachedView(ViewIds.rvStickers);
         Intrinsics.checkExpressionValueIsNotNull(stickerGrid, "rvStickers");
         stickerGrid.setAdapter(new StickerSelectionAdapter(this));
      } catch (Throwable throwable) {
         // An IOException from listing assets is rethrown as is, without being declared, and ends
         // onCreate.
         throw sneakyThrow(throwable);
      }
   }

   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View viewByID = (View) this.viewCache.get(id);
      // A miss calls findViewById and stores the result even when it is null. A stored null still
      // reads as a miss, so an absent id is searched again on every call.
      if (viewByID == null) {
         viewByID = this.findViewById(id);
         this.viewCache.put(id, viewByID);
      }
      return viewByID;
   }

   @Override
   protected void onCreate(Bundle savedVal) {
      super.onCreate(savedVal);
      // The layout must be set before setupStickers, because every view it looks up comes from
      // that layout.
      this.setContentView(R.layout.activity_sticker_selection);
      this.setupStickers();
   }

   // Property references of the lazily delegated ad managers.
   static {
      PropertyReference1Impl googleAdManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StickerSelectionActivity.class), "googleAdManager", "getGoogleAdManager()Lcom/cylafen/eidphotoeditor/ads/AdMobManager;");
      Reflection.property1(googleAdManagerProperty);
      PropertyReference1Impl fbAdsManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StickerSelectionActivity.class), "fbAdsManager", "getFbAdsManager()Lcom/cylafen/eidphotoeditor/ads/AdManager;");
      Reflection.property1(fbAdsManagerProperty);
      delegatedProperties = new KProperty[]{googleAdManagerProperty, fbAdsManagerProperty};
   }

    /**
     * Static accessor for the private list. It returns the live list, not a copy.
     */
    public static final ArrayList getStickerPaths(StickerSelectionActivity activity) {
        return activity.stickerPaths;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private HashMap viewCache;
}
