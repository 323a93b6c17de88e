// Stand-in for the Android Image Cropper library (not served): keeps the whole picture as the crop,
// re-encodes it in the asked format and quality into the cache folder, and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        setTitle(request.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(request.getStringExtra(CropImage.EXTRA_FORMAT));
        Intent result = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(request.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Can't decode " + request.getData());
            }
            File out = File.createTempFile("cropped", "." + format.name().toLowerCase(), getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(format, request.getIntExtra(CropImage.EXTRA_QUALITY, 90), stream);
            }
            result.setData(Uri.fromFile(out));
        } catch (IOException e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
        }
        // The caller tells a failed crop by the error that ActivityResult carries.
        setResult(RESULT_OK, result);
        finish();
    }
}
