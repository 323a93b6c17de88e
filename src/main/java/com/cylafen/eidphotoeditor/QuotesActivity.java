/*
 * Lists each file in the quotes asset folder in a two-column grid. When one is tapped, it copies
 * the file into the public Pictures folder and shares that copy. Without write permission, the
 * tapped path waits in pendingAssetPath and the copy runs again once the first requested
 * permission is granted. Checked exceptions from asset and file access are rethrown unchecked
 * through sneakyThrow.
 */
package com.cylafen.eidphotoeditor;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylafen.eidphotoeditor.adapters.GifAdapter;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

/**
 * Quote pictures from the quotes asset folder; a tap copies one to Pictures and shares it.
 */
public final class QuotesActivity extends AppCompatActivity {
   /**
    * Asset path tapped while write permission was missing.
    */
   private String pendingAssetPath;
   private HashMap viewCache;

   /**
    * Lets other classes start the private copy.
    */
   public static final void startCopy(QuotesActivity activity, String assetPath) {
      activity.copyToPictures(assetPath);
   }

   private final void copyToPictures(String assetPath) {
      try {
         // Without write permission the path is kept and copied once permission is granted.
         if(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // "quotes/a.png" gives "quote_quotes--a.png".
            File file = new File(picturesDir, "quote_" + StringsKt.replace(assetPath, "/", "--", false));
            // An earlier copy of the same asset is reused rather than written again.
            if(!file.exists()) {
               try (InputStream input = this.getAssets().open(assetPath);
                    FileOutputStream output = new FileOutputStream(file)) {
                  // Streams the asset across in 8192-byte chunks. Try-with-resources closes both
                  // streams even if the copy fails.
                  ByteStreamsKt.copyTo(input, output, 8192);
               }
            }

            PhotoUtils.Companion.shareImage(this, Uri.fromFile(file));
         } else {
            this.pendingAssetPath = assetPath;
            // Both storage permissions are asked for together under request code 3232.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3232);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_quotes);
         RecyclerView quoteList = (RecyclerView)this.findCachedView(ViewIds.rvQuotes);
         // Two spans laid out vertically (orientation 1).
         quoteList.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
         ArrayList<String> quotePaths = new ArrayList<>();
         // list can return null, which leaves the grid empty.
         String[] assetNames = this.getAssets().list("quotes");
         if(assetNames != null) {
            for(String name : assetNames) {
               // Each name gets its folder back, so "a.png" becomes "quotes/a.png", the form
               // copyToPictures opens.
               quotePaths.add("quotes/" + name);
            }
         }

         quoteList.setAdapter(new GifAdapter(quotePaths, new QuoteSelectionHandler(this)));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only the first result is checked. An empty result array, as when the request is cancelled,
      // does nothing.
      if(grantResults.length > 0 && grantResults[0] == 0 && this.pendingAssetPath != null) {
         this.copyToPictures(this.pendingAssetPath);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at each call site, so callers need no throws clause.
      // The method never returns normally.
      throw (T) thrown;
   }
}
