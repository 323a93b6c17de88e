/*
 * Helpers for getting a photo into the app and for pointing users at the store. pickPhoto and
 * takePhoto check a permission and request it with code 1101 or 1102 if it is missing; otherwise
 * they launch the gallery (result code 1104) or the camera (1103). The host activity must forward
 * its permission result to handlePermissionResult, which retries the matching action on grant, and
 * its activity result to getResultUri, which turns either reply into a Uri. The camera path relies
 * on the static photoPath, which createImageFile writes before launch and getResultUri reads
 * afterwards.
 */
package com.cylafen.eidphotoeditor.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoUtils {
    /**
     * Path of the file the camera was last told to write to. It is shared process-wide, set in
     * createImageFile and read in getResultUri, and stays null until a capture starts.
     */
    private static String photoPath;
    public static final Companion Companion = new Companion(null);

    public static String getPhotoPath() {
        return photoPath;
    }

    public static void setPhotoPath(String photoPath) {
        PhotoUtils.photoPath = photoPath;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: mask bit 1 restores the prefix "IMAGE" and bit 2 restores the
         * extension "jpg". Example: mask 3 yields IMAGE_<timestamp>.jpg.
         */
        public static String createFileName$default(Companion companion, String prefix, String extension, int mask, Object marker) {
            if ((mask & 1) != 0) {
                prefix = "IMAGE";
            }

            if ((mask & 2) != 0) {
                extension = "jpg";
            }

            return companion.createFileName(prefix, extension);
        }

        private File createImageFile(Context context) {

            // The stamp has one-second resolution, so two captures within the same second get the
            // same name and therefore the same file.
            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String date = s.format(new Date());
            String name = "JPEG_" + date + "_";
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file;
            file = new File(storageDir, name + ".jpg");

            // The path is recorded before the camera starts because, with EXTRA_OUTPUT set, the
            // camera's result carries no data, and getResultUri needs this path to find the image.
            PhotoUtils.setPhotoPath(file.getAbsolutePath());
            return file;
        }

        public void takePhoto(AppCompatActivity activity) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1102 routes a grant back through handlePermissionResult into
                // takePhoto.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1102);
            } else {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no app can handle image capture, nothing is launched and nothing is
                // reported.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    File photoFile = null;

                    try {
                        // Any failure while creating the file leaves photoFile null, so the launch
                        // below is skipped.
                        photoFile = createImageFile(activity);
                    } catch (Exception ex) {
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The FileProvider authority is the package name, so the manifest's
                        // provider must use that authority and share a path covering the pictures
                        // folder; otherwise getUriForFile throws.
                        Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName(), photoFile);

                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        // Code 1103 is the value getResultUri checks to recognise a camera result.
                        activity.startActivityForResult(takePictureIntent, 1103);

                    }
                }
            }
        }

        public final float dpToPx(int value) {
            Resources resources = Resources.getSystem();


            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Multiplies by the system display density. Example: 50 dp at density 2.75 gives 137.5
            // px.
            return value * metrics.density;
        }

        public final Uri getResultUri(Context context, int requestCode, int resultCode, Intent data) {
            // Gallery pick (1104) returns the picked URI; camera capture (1103) returns a URI for
            // the stored file path, unless the path was lost with the process; anything else gives
            // null.
            if (requestCode == 1104) {
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            } else if (requestCode == 1103 && resultCode == Activity.RESULT_OK && PhotoUtils.getPhotoPath() != null) {
                // Wraps the saved file path through FileProvider, so the caller receives a content
                // URI rather than a raw path.
                return FileProvider.getUriForFile(context, context.getPackageName(),
                        new File(PhotoUtils.getPhotoPath()));
            }
            return null;
        }

        public final String createFileName(String prefix, String extension) {
            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH);
            // The stamp goes down to milliseconds. Example: createFileName("IMAGE", "jpg") gives
            // IMAGE_yyyyMMdd_HHmmss_SSS.jpg with the current time filled in.
            return prefix + '_' + s.format(new Date()) + '.' + extension;
        }

        public final void openPlayStore(Context context) {

            try {
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException switches to the web page for the same package id.
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + context.getPackageName())));
            }

        }

        public final void showAppDialog(
                Context context,
                @Nullable Drawable icon,
                @Nullable String title,
                @Nullable String yesTitle,
                @Nullable String noTitle,
                @Nullable String message,
                Function0<Unit> onConfirm,
                Function0<Unit> onCancel
        ) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(icon);
            // Each null text falls back to a fixed default, so callers may pass null for any label
            // or for the message.
            builder.setTitle(title != null ? title : "Nice App");
            builder.setMessage(message != null ? message :
                    "Fully feature app from the same developer. Download now and enjoy");
            builder.setPositiveButton(yesTitle != null ? yesTitle : "DOWNLOAD", new ConfirmClickListener(onConfirm));
            builder.setNegativeButton(noTitle != null ? noTitle : "Cancel", new CancelClickListener(onCancel));
            builder.create().show();
        }

        public final void shareImage(Context context, Uri photoUri) {

            // Treats the Uri's path component as a file path. The file must therefore sit in a
            // folder shared through the FileProvider, or getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName(),
                    new File(photoUri.getPath()));
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT",
                    "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // The intent sends both the store link as text and the image as a stream, with a
            // wildcard type so receivers of any kind can match.
            sendIntent.putExtra("android.intent.extra.STREAM", photoURI);
            sendIntent.setType("*/*");
            context.startActivity(sendIntent);
        }

        public final void openPlayStoreFor(Context context, String packageName) {

            String id = packageName;
            // An empty package name falls back to this app's own id. A null name throws on
            // length().
            if (id.length() == 0) {
                id = context.getPackageName();
            }
            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        }

        // Binds the seek bar to the given callback.
        public final void setSeekBarListener(SeekBar seekBar, Function1<? super Integer, Unit> onProgressChange) {
            // Every progress change, whether made by the user or set in code, reaches the
            // callback.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(onProgressChange));
        }

        public final void pickPhoto(AppCompatActivity activity) {

            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both storage permissions are requested, but only the first result (the read
                // permission) is checked when the grant comes back under 1101.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1101);
            } else {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The chooser's result returns with code 1104, which getResultUri treats as a
                // gallery pick.
                activity.startActivityForResult(Intent.createChooser(pickPhoto, "Select a photo"), 1104);
            }


        }

        public final void handlePermissionResult(AppCompatActivity activity, int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == 1101) {
                // Only the first entry is checked. An empty array, as with an interrupted request,
                // does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto(activity);
                }
            } else if (requestCode == 1102) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto(activity);
                }
            }
        }

        public final int pxToDp(int px) {

            Resources resources = Resources.getSystem();

            DisplayMetrics metrics = resources.getDisplayMetrics();
            // The cast truncates toward zero. Example: 100 px at density 3 gives 33 dp.
            return (int)(px / metrics.density);
        }
    }
}
