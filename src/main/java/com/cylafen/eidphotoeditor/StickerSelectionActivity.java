package com.cylafen.eidphotoeditor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.ads.FbAdsManager;
import com.cylafen.eidphotoeditor.ads.GoogleAdManager;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen that lists sticker assets from four folders in a three-column grid, with ads above it.
 */
public final class StickerSelectionActivity extends AppCompatActivity {

   static final c.f.g[] delegatedProperties;

   private final c.c_2 googleAdManager = c.d_2.a(new GoogleAdManagerLazy(this));
   private final c.c_2 fbAdsManager = c.d_2.a(new FbAdsManagerLazy(this));
   private final ArrayList<String> stickerPaths = new ArrayList<>();

   private final GoogleAdManager getGoogleAdManager() {
      return (GoogleAdManager) this.googleAdManager.getValue();
   }

   private final FbAdsManager getFbAdsManager() {
      return (FbAdsManager) this.fbAdsManager.getValue();
   }

   /**
    * Loads the ads, then fills stickerPaths before the adapter is attached, so the adapter sees
    * the full list. Paths are relative to "stickers/", e.g. "beard/a.png".
    */
   private final void setupStickers() {

      try {
         FrameLayout adLayout = (FrameLayout) this.findCachedView(ViewIds.adLayout);
         AdSize adSize = AdSize.MEDIUM_RECTANGLE;
         // Both ad networks load into the same adLayout container.
         getGoogleAdManager().loadBanner(adLayout, adSize);
         getFbAdsManager().loadNativeAd((FrameLayout) this.findCachedView(ViewIds.adLayout));

         // Folder order sets grid order: beard, glasses, hairs, then sticker. A null listing adds
         // nothing for that folder.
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

         int spanCount = 3;
         RecyclerView stickerGrid = (RecyclerView) this.findCachedView(ViewIds.rvStickers);
         c.d.b.f.a(stickerGrid, "rvStickers");
         stickerGrid.setLayoutManager(new GridLayoutManager(this, spanCount));
         stickerGrid = (RecyclerView) this.findCachedView(ViewIds.rvStickers);
         c.d.b.f.a(stickerGrid, "rvStickers");
         stickerGrid.setAdapter(new StickerSelectionAdapter(this));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Looks a view up once and caches it by id, so later calls skip findViewById. A null result is
    * cached too, so it is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View viewByID = (View) this.viewCache.get(id);
      if (viewByID == null) {
         viewByID = this.findViewById(id);
         this.viewCache.put(id, viewByID);
      }
      return viewByID;
   }

   @Override
   protected void onCreate(Bundle savedVal) {
      super.onCreate(savedVal);
      this.setContentView(R.layout.activity_sticker_selection);
      this.setupStickers();
   }

   // Property references of the lazily delegated ad managers.
   static {
      c.d.b.i googleAdManagerProperty = new c.d.b.i(c.d.b.k.a(StickerSelectionActivity.class), "googleAdManager", "getGoogleAdManager()Lcom/cylafen/eidphotoeditor/ads/GoogleAdManager;");
      c.d.b.k.a(googleAdManagerProperty);
      c.d.b.i fbAdsManagerProperty = new c.d.b.i(c.d.b.k.a(StickerSelectionActivity.class), "fbAdsManager", "getFbAdsManager()Lcom/cylafen/eidphotoeditor/ads/FbAdsManager;");
      c.d.b.k.a(fbAdsManagerProperty);
      delegatedProperties = new c.f.g[]{googleAdManagerProperty, fbAdsManagerProperty};
   }

    /**
     * Gives the adapter access to the same mutable list, not a copy.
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
