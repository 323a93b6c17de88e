/*
 * Screen for editing a text item. A color list, a font list and a size seek bar are wired to
 * callbacks bound to this activity. The activity holds one TextStyle, which starts with empty text
 * at size 18. Cancel finishes with RESULT_CANCELED. Done copies the typed text into the style,
 * which it reads through the static getTextInfo, and returns that style as the result intent.
 */
package com.cylafen.eidphotoeditor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.adapters.ColorAdapter;
import com.cylafen.eidphotoeditor.adapters.FontAdapter;
import com.cylafen.eidphotoeditor.model.TextStyle;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TextEditActivity extends AppCompatActivity {
   /**
    * The field is final, so one style object lives for the activity's lifetime and is changed in
    * place rather than replaced.
    */
   private final TextStyle textInfo = new TextStyle("", 18.0F, 0, 0, 12, null);

   /**
    * Both lists scroll horizontally, not reversed.
    */
   private final void setupViews() {
      RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvFontColor);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFontColor");
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvFontColor);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFontColor");
      recyclerView.setAdapter(ColorAdapter.FACTORY.create(new TextColorCallback(this)));
      recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvFontStyle);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFontStyle");
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvFontStyle);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvFontStyle");
      recyclerView.setAdapter(FontAdapter.factory.create(this, new TypefaceCallback(this)));
      PhotoUtils.Companion.setSeekBarListener((SeekBar)this.findCachedView(ViewIds.sbFontSize), new TextSizeCallback(this));
      ((Button)this.findCachedView(ViewIds.btnCancel)).setOnClickListener(new TextEditCancelListener(this));
      ((Button)this.findCachedView(ViewIds.btnDone)).setOnClickListener(new TextEditDoneListener(this));
   }

   public View findCachedView(int id) {
      // The cache map is created on first lookup.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View viewByID = (View)this.viewCache.get(id);
      // A null result is stored but still reads as a miss, so a missing id is looked up again on
      // each call.
      if (viewByID == null) {
         viewByID = this.findViewById(id);
         this.viewCache.put(id, viewByID);
      }
      return viewByID;
   }

   @Override
   protected void onCreate(Bundle savedInstanceBundle) {
      super.onCreate(savedInstanceBundle);
      // setupViews looks up views from this layout, so it must run after setContentView.
      this.setContentView(R.layout.activity_text_edit);
      this.setupViews();
   }

   /**
    * Returns the live style, so changes made through it are what Done sends back.
    */
   public static final TextStyle getTextInfo(TextEditActivity activity) {
      return activity.textInfo;
   }

   private HashMap viewCache;
}
