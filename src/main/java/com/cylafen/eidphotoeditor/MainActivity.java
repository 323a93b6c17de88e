/*
 * Home screen that sets up ads, wires the start, GIF and quotes buttons, and shows a three-column
 * grid of AppIcon entries whose data is requested over HTTP. onActivityResult handles two stages:
 * a picked image, resolved through PhotoUtils, goes to the cropper, and a successful crop result
 * opens PhotoChooserActivity and shows an interstitial. A back press opens an exit dialog carrying
 * a native ad instead of leaving directly. Both ad manager fields are set in onCreate and later
 * used without null checks, so onCreate must run before any other callback.
 */
package com.cylafen.eidphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.adapters.AppIconAdapter;
import com.cylafen.eidphotoeditor.ads.AdManager;
import com.cylafen.eidphotoeditor.ads.AdMobManager;
import com.cylafen.eidphotoeditor.model.AppIcon;
import com.cylafen.eidphotoeditor.util.PhotoUtils;
import com.cylafen.eidphotoeditor.util.VolleyManager;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdSize;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

public final class MainActivity extends AppCompatActivity {
    /**
     * Created lazily by findCachedView; maps a view id, boxed as Integer, to the view findViewById
     * returned for it.
     */
    private HashMap viewCache;
    /**
     * Backs the grid: onCreate seeds it with defaultItem, and setupViews hands this same list
     * instance to AppIconAdapter.
     */
    private final ArrayList<AppIcon> items=new ArrayList<AppIcon>();
    // Only the first argument is given; 30 marks the remaining ones as defaulted.
    private final AppIcon defaultItem=new AppIcon("", null, null, 0, null, 30, null);
    private AdMobManager googleAdManager;
    private AdManager fbAdsManager;


    /**
     * Acts only when a result exists and carries no error; otherwise it returns quietly. On
     * success it opens PhotoChooserActivity with the cropped image URI as data, then resumes
     * googleAdManager and shows the interstitial loaded in onCreate, so both fields must already
     * be set.
     */
    private final void onCropResult(CropImage.ActivityResult result) {
        Intent intent;
        if (result == null)
            return;
        if (result.getError() == null) {

            intent = new Intent(this, PhotoChooserActivity.class);
            intent.setData(result.getUri());
            startActivity(intent);
            this.googleAdManager.resume();
            this.fbAdsManager.showInterstitial();


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)  {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                this.onCropResult(result);
            }

        } else {
            // Every other request code is taken as an image pick; a null URI from PhotoUtils
            // yields a toast instead of a crop.
            Uri imageUri = PhotoUtils.Companion.getResultUri(this, requestCode, resultCode, data);
            if (imageUri == null) {
                AndroidExtensionsKt.toast(this, "Failed to load image from gallery.");

            } else {
                CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
                // Cropped output is written as PNG at quality 100, with crop guidelines switched
                // on.
                builder.setOutputCompressFormat(Bitmap.CompressFormat.PNG);
                builder.setOutputCompressQuality(100);
                builder.setGuidelines(CropImageView.Guidelines.ON);
                builder.setActivityTitle("Crop Photo");
                // Starts the crop screen. Its result comes back through onActivityResult with code
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                builder.start(this);
            }

        }

    }


    @Override
    @SuppressLint({"InflateParams"})
    public void onBackPressed() {
        // Inflated with no parent, hence the InflateParams suppression; setView then hands the
        // view to the dialog.
        View view = this.getLayoutInflater().inflate(R.layout.layout_dialog_exit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);

        // The dialog is built before the buttons are wired so each listener can be given the
        // dialog it acts on.
        final AlertDialog dialogInterface = builder.create();

        view.findViewById(ViewIds.btnExit)
                .setOnClickListener(new MainDialogConfirmListener(this, dialogInterface));

        view.findViewById(ViewIds.btnCancel)
                .setOnClickListener(new DialogDismissListener(dialogInterface));

        view.findViewById(ViewIds.btnRateUs)
                .setOnClickListener(new MainDialogShareListener(this, dialogInterface));

        AdManager adManager = this.fbAdsManager;
        NativeAdLayout nativeAdLayout= view.findViewById(ViewIds.exitAdContainer);
        // A native ad is requested into the dialog's container on every back press, before the
        // dialog shows.
        adManager.loadNativeAd(nativeAdLayout);

        dialogInterface.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        AdMobManager adMobManager= new AdMobManager(this);
        adMobManager.destroy();
        LinearLayout adContainer = (LinearLayout) findCachedView(ViewIds.adContainer);
        // A medium-rectangle banner goes into adContainer, which must be a LinearLayout for the
        // cast to hold.
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        adMobManager.loadBanner(adContainer,size);

        this.googleAdManager = adMobManager;

        adMobManager.destroy();

        // Loaded here so onCropResult can show the interstitial after a crop.
        AdManager adManager =new AdManager(this);
        adManager.loadInterstitial();

        // A NativeAdLayout made in code is appended to the same adContainer after the banner and
        // filled by the fb manager.
        com.facebook.ads.NativeAdLayout nativeAdLayout=new com.facebook.ads.NativeAdLayout(this);
        LinearLayout adContainer0=(LinearLayout) findCachedView(ViewIds.adContainer);
        adContainer0.addView(nativeAdLayout);
        adManager.loadNativeAd(nativeAdLayout);
        this.fbAdsManager = adManager;

        // The default entry goes in before setupViews, so the grid starts with one item.
        this.items.add(this.defaultItem);

        this.setupViews();
        // Runs after setupViews, so the adapter is attached before the request is queued.
        this.loadMoreApps();
    }

    private final void setupViews() {

        ((Button) findCachedView(ViewIds.btnStart))
                .setOnClickListener(new MainFrameButtonListener(this));

        ((Button) findCachedView(ViewIds.btnSendGif))
                .setOnClickListener(new MainGifButtonListener(this));


        ((Button) findCachedView(ViewIds.btnSendQuotes))
                .setOnClickListener(new MainQuotesButtonListener(this));

        RecyclerView moreApps = (RecyclerView) this.findCachedView(ViewIds.rvMoreApps);
        moreApps.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the items list itself and a click handler that holds this activity.
        AppIconAdapter adapter = new AppIconAdapter(this.items, new MainAppClickHandler(this));
        // Second lookup of the same id; findCachedView serves it from the cache.
        RecyclerView moreApps2 = (RecyclerView) this.findCachedView(ViewIds.rvMoreApps);
        moreApps2.setAdapter(adapter);

    }

    private final void loadMoreApps() {
        // The app's package name is appended unencoded as the pn query value.
        StringBuilder sb=new StringBuilder("https://api.catalog.example/NewApps.php?pn=");
        sb.append(this.getPackageName());

        // The results and errors go to listeners that hold this activity.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, sb.toString(), null, new MainAppsResponseListener(this), new MainAppsErrorListener(this));
        VolleyManager.Companion.getInstance(this).add(request);
    }

    /**
     * Checks viewCache first and calls findViewById only on a miss. A null result is stored too,
     * but get then returns null again, so the next call for that id searches the hierarchy once
     * more instead of reusing it.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result= (View) this.viewCache.get(viewId);
        if (result == null) {
            result = this.findViewById(viewId);
            this.viewCache.put(viewId, result);
        }

        return result;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoUtils.Companion.handlePermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager adManager = this.fbAdsManager;
        // Releases the fb ad manager created in onCreate.
        adManager.destroy();

    }

    /**
     * Static accessors let other classes read items and defaultItem and reach the default back
     * handling.
     */
    public static final ArrayList getItems(MainActivity activity) {
        return activity.items;
    }

    public static final AppIcon getDefaultItem(MainActivity activity) {
        return activity.defaultItem;
    }

    public static final void accessSuperOnBackPressed(MainActivity activity) {
        activity.callSuperOnBackPressed();
    }

    // Runs the default back handling, bypassing the exit dialog.
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
