/*
 * Done button handler for TextEditActivity. It reads the EditText's current content into the
 * activity's TextStyle, has that style build the result intent through putInto(null), and
 * finishes.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cylafen.eidphotoeditor.model.TextStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the typed text into the shared style and returns it with RESULT_OK.
 */
final class TextEditDoneListener implements View.OnClickListener {

   TextEditDoneListener(TextEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      TextStyle textStyle = TextEditActivity.getTextInfo(this.activity);
      EditText textInput = (EditText)this.activity.findCachedView(ViewIds.etText);
      Intrinsics.checkExpressionValueIsNotNull(textInput, "etText");
      textStyle.setText(textInput.getText().toString());
      // setResult must come before finish, or the caller would not receive the intent.
      this.activity.setResult(Activity.RESULT_OK, TextEditActivity.getTextInfo(this.activity).putInto(null));
      this.activity.finish();
   }

   final TextEditActivity activity;
}
