/*
 * Describes sticker assets. Each spec pairs an asset URI with a PointF offset, in pixels, marking
 * where the sticker's transparent area sits. The nested Factory builds a fixed array of ten specs.
 * It turns each 1-based number into a path with buildPath and converts dp offsets to pixels with
 * PhotoUtils.Companion.dpToPx, which uses the system display density.
 */
package com.cylafen.eidphotoeditor.model;

import android.graphics.PointF;

import com.cylafen.eidphotoeditor.util.PhotoUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Path of a sticker asset together with the position of its transparent area.
 */
public final class AssetSpec {
    public static final Factory Factory = new Factory(null);

    private String path;

    public final PointF getTransparentPosition() {
        return transparentPosition;
    }

    private PointF transparentPosition;
    private int index;


    /**
     * Leaves path null and sets the position to the origin.
     */
    public AssetSpec(int index) {
        this.index = index;
        this.transparentPosition = new PointF(0f, 0f);
    }

    public AssetSpec(String path, PointF transparentPosition) {
        // Chains to the index constructor with 0, then replaces its origin point with the given
        // one and sets the path.
        this(0);
        this.transparentPosition = transparentPosition;
        this.path = path;

    }

    public final String getPath() {
        return path;
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // keep all these assets here
        public final AssetSpec[] createSpecs() {
            // The length of 10 must match the ten assignments below, because any slot left
            // unassigned stays null.
            AssetSpec[] eyeSticker = new AssetSpec[10];
            String ext = "webp";
            String folder = "ss";
            String stkr = "wp";


            // Asset numbers run 1 to 10 while array slots run 0 to 9. Example: slot 0 gets number
            // 1 and offset (40 dp, 50 dp), which at density 2 becomes (80, 100) px.
            eyeSticker[0] = new AssetSpec(buildPath(1, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(40),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[1] = new AssetSpec(buildPath(2, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[2] = new AssetSpec(buildPath(3, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[3] = new AssetSpec(buildPath(4, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[4] = new AssetSpec(buildPath(5, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[5] = new AssetSpec(buildPath(6, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            // Slots 6 to 8 use x offsets of 340 to 350 dp, far larger than the 40 to 50 dp of the
            // other slots.
            eyeSticker[6] = new AssetSpec(buildPath(7, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(340),
                            PhotoUtils.Companion.dpToPx(30)));
            eyeSticker[7] = new AssetSpec(buildPath(8, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(340),
                            PhotoUtils.Companion.dpToPx(40)));
            eyeSticker[8] = new AssetSpec(buildPath(9, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(350),
                            PhotoUtils.Companion.dpToPx(50)));
            eyeSticker[9] = new AssetSpec(buildPath(10, stkr, folder, ext),
                    new PointF(PhotoUtils.Companion.dpToPx(50),
                            PhotoUtils.Companion.dpToPx(50)));
            return eyeSticker;
        }

        private String buildPath(int index, String prefix, String folder, String extension) {
            String path;
            if (folder.length() == 0) {
                path = String.format("file:///android_asset/%s_%03d.%s", prefix, index, extension);
            } else {
                path = String.format("file:///android_asset/%s/%s_%03d.%s", folder, prefix, index, extension);
            }
            return path;
        }
    }
}
