/*
 * Saves the photo frame container as a JPEG in the public Pictures directory. After a successful
 * write it records the saved path, may show an interstitial and a toast, runs the activity's
 * pending actions, and asks the media scanner to index the file. The silent flag suppresses the
 * failure dialog, the interstitial and the toast, but not the pending actions or the scan. A
 * failed write returns early, so none of the later steps run for it.
 */
package com.cylafen.eidphotoeditor;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

final class PhotoSaveRunnable implements Runnable {

   PhotoSaveRunnable(PhotoChooserActivity activity, String fileName, boolean silent) {
      this.activity = activity;
      this.fileName = fileName;
      this.silent = silent;
   }

   @Override
   public final void run() {
      try {
         File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
         // The mkdirs result is not checked. If the directory can't be created, the
         // FileOutputStream below fails and takes the failure path.
         if (!picturesDir.exists()) {
            picturesDir.mkdirs();
         }

         File imageFile = new File(picturesDir, fileName);
         FileOutputStream outputStream = null;

         try {
            // A file that can't be opened fails the save like a failed snapshot.
            outputStream = new FileOutputStream(imageFile);
            FrameLayout container = (FrameLayout) activity.findCachedView(ViewIds.containerPhotoFrame);
            Intrinsics.checkExpressionValueIsNotNull(container, "containerPhotoFrame");
            // Enabling and then building the drawing cache makes getDrawingCache return a bitmap
            // of the container and its children as currently drawn.
            container.setDrawingCacheEnabled(true);
            container = (FrameLayout) activity.findCachedView(ViewIds.containerPhotoFrame);
            container.buildDrawingCache();
            container = (FrameLayout) activity.findCachedView(ViewIds.containerPhotoFrame);
            Intrinsics.checkExpressionValueIsNotNull(container, "containerPhotoFrame");
            Bitmap snapshot = container.getDrawingCache();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // Quality is 80 on a 0 to 100 scale, and compress writes straight into the open
            // stream.
            snapshot.compress(format, 80, outputStream);
         } catch (Exception e) {
            if (!silent) {
               PhotoChooserActivity.showMessageDialog(activity, "Save Failed", "Can't save image to storage.");
            }
            return;
         } finally {
            // The stream is closed on every path where it was opened. Close errors are ignored.
            try {
               if (outputStream != null) {
                  outputStream.close();
               }
            } catch (Exception e) {
            }
         }

         // The saved path is recorded only after the write, so a share never sends a failed save.
         PhotoChooserActivity.setSavedPath(activity, imageFile.getAbsolutePath());

         // The interstitial is shown only when no actions are pending. It is posted to the UI
         // thread because this runnable may be running on another thread.
         if (!silent && PhotoChooserActivity.getPendingActions(activity).size() == 0) {
            activity.runOnUiThread(new InterstitialRunnable(this));
         }

         if (!silent) {
             PhotoChooserActivity.showToastFor(activity, "Photo saved successfully to gallery.");
         }

         // Pending actions run even for a silent save, and only after the saved path is set so
         // they can use it.
         PhotoChooserActivity.processPendingActions(activity);
         MediaScannerConnection.scanFile(activity, new String[]{imageFile.toString()}, null, MediaScanCompletedListener.INSTANCE);
      } catch (Throwable throwable) {
         // Any throwable from outside the inner try, including one from the pending actions, is
         // rethrown unchanged.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final PhotoChooserActivity activity;
   final String fileName;
   final boolean silent;
}
