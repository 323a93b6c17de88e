/*
 * Stateless scan-completion callback shared through the single INSTANCE. It ignores the scanned
 * path and URI, so a scan that uses it reports back to nothing.
 */
package com.cylafen.eidphotoeditor;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }

   MediaScanCompletedListener() {
   }

   public static final MediaScanCompletedListener INSTANCE;

   static {
      MediaScanCompletedListener listener = new MediaScanCompletedListener();
      INSTANCE = listener;
   }
}
