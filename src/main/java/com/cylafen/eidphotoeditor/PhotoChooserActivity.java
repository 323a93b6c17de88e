/*
 * Runs the photo editor screen. onCreate shows the frame picked by the "position" extra over the
 * photo from the intent's data. It then moves the photo into the frame's transparent window and
 * wires the buttons to their listeners. Camera and gallery results replace the photo, while text
 * and sticker results become new draggable views in the frame container. Saves are posted on that
 * container through PhotoSaveRunnable. A share that needs a saved file waits in pendingActions
 * until processPendingActions runs it. The static accessors hand the listener classes the
 * activity's private state.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cylafen.eidphotoeditor.ads.AdManager;
import com.cylafen.eidphotoeditor.ads.AdMobManager;
import com.cylafen.eidphotoeditor.model.AssetSpec;
import com.cylafen.eidphotoeditor.model.TextStyle;
import com.cylafen.eidphotoeditor.util.PhotoUtils;
import com.cylafen.eidphotoeditor.util.ZoomRotateTouchListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The editor: the chosen frame over the photo, with text and stickers on top. The photo moves,
 * zooms and rotates unless locked; the result can be saved, shared, or handed back with Done.
 */
public final class PhotoChooserActivity extends AppCompatActivity {
   /**
    * The photo now shown. setPhoto changes it together with the image view, and getImageUri reads
    * it.
    */
   private Uri imageUri;
   /**
    * Path of the last saved file, null until setSavedPath is called.
    */
   private String savedPath;
   /**
    * Actions that wait for a saved file, such as "share".
    */
   private final ArrayList<String> pendingActions = new ArrayList<>();
   /**
    * True while the photo is locked in place.
    */
   private boolean photoLocked;
   /**
    * Starts true. Other classes read and change it only through isShowToolbar and setShowToolbar.
    */
   private boolean showToolbar = true;
   /**
    * Holds the photo's move, zoom and rotate matrix. It is created in onCreate, so it is null
    * before that.
    */
   private ZoomRotateTouchListener imageHandler;
   private AdMobManager googleAdManager;
   private AdManager fbAdsManager;
   /**
    * Maps view ids to views for findCachedView and is created on first use.
    */
   private HashMap viewCache;

   /**
    * Looks a view up once and returns the stored one after that. For example, every btnText lookup
    * in onCreate after the first is served from the map.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A stored null reads the same as a missing entry, so an id with no view is searched again
      // on each call.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_photo_chooser);
      this.googleAdManager = new AdMobManager(this);
      this.fbAdsManager = new AdManager(this);
      // The interstitial starts loading as soon as the screen opens.
      this.fbAdsManager.loadInterstitial();

      // The "position" extra indexes the frame specs and defaults to 0. The chooser's second frame
      // sends 1, and an index outside the array throws.
      AssetSpec frame = AssetSpec.Factory.createSpecs()[this.getIntent().getIntExtra("position", 0)];
      // Picasso loads the frame asynchronously, so the frame view may still be empty when onCreate
      // returns.
      Picasso.get().load(frame.getPath()).into((ImageView)this.findCachedView(ViewIds.ivSelectedFrame));
      ImageView photo = (ImageView)this.findCachedView(ViewIds.ivPhoto);
      this.imageHandler = new ZoomRotateTouchListener(photo);
      this.imageHandler.setListener(new PhotoTouchListener(this));
      photo.setOnTouchListener(this.imageHandler);
      this.setPhoto(this.getIntent().getData());
      // The photo starts inside the frame's transparent window.
      PointF position = frame.getTransparentPosition();
      // For frame 0 this moves the photo by 40dp across and 50dp down, as the editor test checks.
      this.imageHandler.translate(position.x, position.y);

      this.findCachedView(ViewIds.btnGallery).setOnClickListener(new GalleryClickListener(this));
      this.findCachedView(ViewIds.btnCamera).setOnClickListener(new CameraClickListener(this));
      this.findCachedView(ViewIds.btnText).setOnClickListener(new TextEditLaunchListener(this));
      this.findCachedView(ViewIds.btnText).setOnLongClickListener(new TextHintLongClickListener(this));
      this.findCachedView(ViewIds.btnSticker).setOnClickListener(new StickerLaunchListener(this));
      this.findCachedView(ViewIds.btnSticker).setOnLongClickListener(new StickerHintLongClickListener(this));
      this.findCachedView(ViewIds.btnPhotoLock).setOnClickListener(new PhotoLockClickListener(this));
      this.findCachedView(ViewIds.btnPhotoLock).setOnLongClickListener(new PhotoLockLongClickListener(this));
      this.findCachedView(ViewIds.btnSave).setOnClickListener(new ThrottledClickListener(this));
      this.findCachedView(ViewIds.btnShare).setOnClickListener(new ShareClickListener(this));
      this.findCachedView(ViewIds.btnRate).setOnClickListener(new RateAppClickListener(this));
      this.findCachedView(ViewIds.btnDone).setOnClickListener(new DoneClickListener(this));
      this.findCachedView(ViewIds.btnToggleTool).setOnClickListener(new ToolWindowToggleListener(this));
   }

   /**
    * Keeps imageUri and the image view in step, so the uri names the photo shown.
    */
   private final void setPhoto(Uri uri) {
      this.imageUri = uri;
      ((ImageView)this.findCachedView(ViewIds.ivPhoto)).setImageURI(uri);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1103 is the camera capture and 1104 the gallery picker. Their result code is left to
      // getResultUri, and a null uri keeps the current photo.
      if(requestCode == 1103 || requestCode == 1104) {
         Uri uri = PhotoUtils.Companion.getResultUri(this, requestCode, resultCode, data);
         if(uri != null) {
            this.setPhoto(uri);
         }
      } else if(resultCode == Activity.RESULT_OK && requestCode == 5) {
         TextStyle style = TextStyle.Companion.fromIntent(data);
         TextView textView = new TextView(this);
         style.applyTo(textView);
         // Wrap-content params with no gravity place the new view at the container's top-left
         // corner, where dragging starts from.
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
         ((FrameLayout)this.findCachedView(ViewIds.containerPhotoFrame)).addView(textView, params);
         textView.setOnTouchListener(new ViewDragTouchListener(new TextDragHandler(textView, this, style, params)));
      } else if(resultCode == Activity.RESULT_OK && requestCode == 6) {
         String path = data.getStringExtra("sticker");
         ImageView sticker = new ImageView(this);
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
         ((FrameLayout)this.findCachedView(ViewIds.containerPhotoFrame)).addView(sticker, params);
         Picasso.get().load("file:///android_asset/stickers/" + path).into(sticker);
         sticker.setOnTouchListener(new ViewDragTouchListener(new StickerDragHandler(sticker, this, params, path)));
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // PhotoUtils finishes the camera (1102) and gallery (1101) permission requests, opening the
      // camera or picker once granted.
      PhotoUtils.Companion.handlePermissionResult(this, requestCode, permissions, grantResults);
   }

   /**
    * Saves the photo frame on the UI thread once the current layout pass is done.
    */
   private final void postFrameUpdate(boolean silent) {
      // The mask 3 leaves both optional arguments at their defaults. The save test shows the
      // resulting name: IMAGE_, eight digits, six digits, three digits and .jpg.
      String fileName = PhotoUtils.Companion.createFileName$default(PhotoUtils.Companion, null, null, 3, null);
      // Posting to the container runs the save from the message queue, after the click returns and
      // pending layout is done.
      this.findCachedView(ViewIds.containerPhotoFrame).post(new PhotoSaveRunnable(this, fileName, silent));
   }

   // Bit 1 of mask leaves silent at its default, false.
   public static final void access$postFrameUpdate(PhotoChooserActivity activity, boolean silent, int mask, Object marker) {
      if((mask & 1) != 0) {
         silent = false;
      }

      activity.postFrameUpdate(silent);
   }

   // Runs the actions that waited for a saved file, then forgets them.
   public static final void processPendingActions(PhotoChooserActivity activity) {
      // Only "share" is acted on. Any other action is dropped by the clear below.
      for(String action : activity.pendingActions) {
         if(action.equals("share")) {
            new ShareClickListener(activity).onClick(null);
         }
      }

      // Clearing after the loop, not during it, keeps the for-each from throwing
      // ConcurrentModificationException.
      activity.pendingActions.clear();
   }

   // A refresh saves the photo silently, so that the queued actions have a file.
   public static final void setPhotoRefresh(PhotoChooserActivity activity, boolean refresh) {
      if(refresh) {
         // False does nothing. True starts a silent save under a fresh file name.
         activity.postFrameUpdate(true);
      }
   }

   public static final void openCameraFor(PhotoChooserActivity activity) {
      PhotoUtils.Companion.takePhoto(activity);
   }

   public static final void openGalleryFor(PhotoChooserActivity activity) {
      PhotoUtils.Companion.pickPhoto(activity);
   }

   public static final void showToastFor(PhotoChooserActivity activity, String message) {
      AndroidExtensionsKt.toast(activity, message);
   }

   public static final void showMessageDialog(PhotoChooserActivity activity, String title, String message) {
      // A null listener on OK just dismisses the dialog. The save failure message "Can't save
      // image to storage." is shown this way.
      new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
   }

   public static final Uri getImageUri(PhotoChooserActivity activity) {
      return activity.imageUri;
   }

   public static final String getSavedPath(PhotoChooserActivity activity) {
      return activity.savedPath;
   }

   public static final void setSavedPath(PhotoChooserActivity activity, String savedPath) {
      activity.savedPath = savedPath;
   }

   /**
    * Returns the live list, so callers that add to it queue actions for processPendingActions.
    */
   public static final ArrayList<String> getPendingActions(PhotoChooserActivity activity) {
      return activity.pendingActions;
   }

   public static final boolean isPhotoLocked(PhotoChooserActivity activity) {
      return activity.photoLocked;
   }

   public static final void setPhotoLocked(PhotoChooserActivity activity, boolean locked) {
      activity.photoLocked = locked;
   }

   public static final ZoomRotateTouchListener getImageHandler(PhotoChooserActivity activity) {
      return activity.imageHandler;
   }

   public static final boolean isShowToolbar(PhotoChooserActivity activity) {
      return activity.showToolbar;
   }

   public static final void setShowToolbar(PhotoChooserActivity activity, boolean show) {
      activity.showToolbar = show;
   }

   public static final AdMobManager getGoogleAdManager(PhotoChooserActivity activity) {
      return activity.googleAdManager;
   }

   public static final AdManager getFbAdsManager(PhotoChooserActivity activity) {
      return activity.fbAdsManager;
   }
}
