/*
 * Volley error listener for the more-apps request. On failure it drops the activity's default item
 * from the shared list and refreshes the more-apps RecyclerView.
 */
package com.cylafen.eidphotoeditor;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

final class MainAppsErrorListener implements Response.ErrorListener {

   MainAppsErrorListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      // If the default item is no longer in the list, remove changes nothing.
      MainActivity.getItems(this.activity).remove(MainActivity.getDefaultItem(this.activity));
      RecyclerView moreAppsList = (RecyclerView) activity.findCachedView(ViewIds.rvMoreApps);
      Intrinsics.checkExpressionValueIsNotNull(moreAppsList, "rvMoreApps");
      RecyclerView.Adapter adapter = moreAppsList.getAdapter();
      // The adapter may not be set yet, in which case nothing is refreshed.
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   final MainActivity activity;
}
