/*
 * Lists the GIF assets under the pgh asset folder in a two-column staggered grid and copies a
 * chosen one into the public Pictures folder for sharing. The adapter is given a
 * GifStoreItemHandler, and access$saveGifToPictures exposes the private save method to other
 * classes. Without write permission, the save stores the asset path in pendingAssetPath and
 * requests permission, and onRequestPermissionsResult then retries with that path. Checked
 * exceptions from asset and file I/O are rethrown unchanged through sneakyThrow.
 */
package com.cylafen.eidphotoeditor;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylafen.eidphotoeditor.adapters.GifAdapter;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GifStoreActivity extends AppCompatActivity {
   /**
    * Asset path waiting for the permission reply; each denied save overwrites it, and a retry does
    * not clear it.
    */
   private String pendingAssetPath;
   private HashMap viewCache;

   public static final void access$saveGifToPictures(GifStoreActivity activity, String assetPath) {
      activity.saveGifToPictures(assetPath);
   }

   private final void saveGifToPictures(final String assetPath) {
      try {
         // Without write permission the path is kept and permission is asked for instead.
         if(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            StringBuilder fileName = new StringBuilder();
            fileName.append("gif_");
            // Slashes become double dashes, so pgh/a.gif is written as gif_pgh--a.gif.gif.
            fileName.append(StringsKt.replace(assetPath, "/", "--", false));
            fileName.append(".gif");
            File file = new File(picturesDir, fileName.toString());
            // An existing file with that name is reused rather than copied again.
            if(!file.exists()) {
               try (InputStream input = this.getAssets().open(assetPath);
                    FileOutputStream output = new FileOutputStream(file)) {
                  Intrinsics.checkExpressionValueIsNotNull(input, "assets.open(it)");
                  // Copies in 8192-byte chunks, and try-with-resources closes both streams even if
                  // the copy throws.
                  ByteStreamsKt.copyTo(input, output, 8192);
               }
            }

            PhotoUtils.Companion companion = PhotoUtils.Companion;
            Uri uri = Uri.fromFile(file);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(file)");
            companion.shareImage(this, uri);
         } else {
            this.pendingAssetPath = assetPath;
            // Request code 3232 comes back to onRequestPermissionsResult with the grant results.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3232);
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_gif_store);
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rvGif);
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvGif");
         recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
         ArrayList gifPaths = new ArrayList();
         // list returns bare names inside pgh, so each one gets the pgh/ prefix to form the path
         // that saveGifToPictures later opens.
         String[] assetNames = this.getAssets().list("pgh");
         // A null listing leaves the adapter with an empty list.
         if(assetNames != null) {
            int count = assetNames.length;

            for(int i = 0; i < count; ++i) {
               StringBuilder path = new StringBuilder();
               path.append("pgh/");
               path.append(assetNames[i]);
               gifPaths.add(path.toString());
            }
         }

         RecyclerView gifList = (RecyclerView)this.findCachedView(ViewIds.rvGif);
         Intrinsics.checkExpressionValueIsNotNull(gifList, "rvGif");
         gifList.setAdapter(new GifAdapter(gifPaths, new GifStoreItemHandler(this)));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only the first result is checked, and an empty array retries nothing.
      if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         String assetPath = this.pendingAssetPath;
         // Nothing is pending if no save has been denied yet.
         if(assetPath != null) {
            this.saveGifToPictures(assetPath);
         }
      }

   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable escape undeclared; the RuntimeException return type
      // only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
