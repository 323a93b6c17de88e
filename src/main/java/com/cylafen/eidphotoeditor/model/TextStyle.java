/*
 * Mutable text style made of a string, a size, a color int and a font resource id, where 0 leaves
 * the view's current font alone. applyTo pushes these onto a TextView, with the size passed to
 * TextView.setTextSize(float). putInto copies them into an Intent under the keys text, size, color
 * and style. Companion.fromIntent reads the same keys back, so the two key sets must stay in step
 * for a style to move between screens intact.
 */
package com.cylafen.eidphotoeditor.model;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextStyle {

    public static final Companion Companion = new Companion(null);

    private String text;
    private float size;
    private int color;
    private int style;

    public TextStyle(
            @NotNull String textString,
            float size,
            int color,
            int style) {
        this.text = textString;
        this.size = size;
        this.color = color;
        this.style = style;
    }

    // Applies the default values for the arguments flagged in mask
    public TextStyle(String textString, float size, int color, int style, int mask,
            DefaultConstructorMarker marker) {
        // A set bit 2, 4 or 8 replaces size, color or style with 12, opaque black and 0; bit 1 is
        // never checked.
        this(textString, (mask & 2) != 0 ? 12.0F : size, (mask & 4) != 0 ? Color.BLACK : color,
                (mask & 8) != 0 ? 0 : style);
    }


    public final void setText(@NotNull String text) {
        this.text = text;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setStyle(int style) {
        this.style = style;
    }

    public final void applyTo(@NotNull TextView textView) {
        textView.setText(this.text);
        textView.setTextSize(this.size);
        textView.setTextColor(this.color);
        // A non-zero style is treated as a font resource id. If the lookup fails, it is only
        // logged and the view keeps its previous typeface.
        if (this.style != 0) {
            try {
                Typeface t = ResourcesCompat.getFont(textView.getContext(), this.style);
                textView.setTypeface(t);
            } catch (Exception e) {
                Log.d("MzText", "Can't set font");
            }
        }

    }

    @NotNull
    public final Intent putInto(@Nullable Intent intent) {
        if (intent == null) {
            // A null intent is replaced by a new one, so the result is never null and callers can
            // chain from it.
            intent = new Intent();
        }

        intent.putExtra("text", this.text);
        intent.putExtra("size", this.size);
        intent.putExtra("color", this.color);
        intent.putExtra("style", this.style);
        return intent;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final TextStyle fromIntent(@Nullable Intent intent) {
            // With a null intent, mask 14 (bits 2, 4 and 8) yields empty text, size 12, black and
            // style 0. With an intent, each missing extra falls back to the same 12, black and 0.
            // The exception is text: getStringExtra returns null when the extra is absent.
            return intent == null ? new TextStyle("", 0.0F, 0, 0, 14, null) : new TextStyle(intent.getStringExtra("text"), intent.getFloatExtra("size", 12.0F), intent.getIntExtra("color", Color.BLACK), intent.getIntExtra("style", 0));
        }
    }
}
