/*
 * Shares the edited photo through a send intent once the activity has a saved file path. Without a
 * saved path, the tap asks for a photo refresh and queues a "share" entry, and the activity is
 * left to act on that entry later.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

final class ShareClickListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   // Shares the saved photo, or queues the share until the photo has been saved.
   @Override
   public final void onClick(View it) {
      if (PhotoChooserActivity.getSavedPath(this.activity) == null) {
         PhotoChooserActivity.setPhotoRefresh(this.activity, true);
         PhotoChooserActivity.getPendingActions(this.activity).add("share");
         PhotoChooserActivity.showToastFor(this.activity, "Please wait a while....");
      } else {
         Activity host = this.activity;
         Context applicationContext = host.getApplicationContext();
         Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
         // The authority is the app's package name, so a FileProvider must be declared under that
         // exact authority with a path that covers the saved file, or getUriForFile throws.
         Uri uri = FileProvider.getUriForFile(host, applicationContext.getPackageName(), new File(PhotoChooserActivity.getSavedPath(this.activity)));
         Intent intent = new Intent("android.intent.action.SEND");
         // The text extra carries a store link built from this app's package name, sent alongside
         // the photo stream.
         intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
         intent.putExtra("android.intent.extra.STREAM", uri);
         intent.setType("*/*");
         this.activity.startActivity(intent);
      }
   }

   ShareClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }
}
