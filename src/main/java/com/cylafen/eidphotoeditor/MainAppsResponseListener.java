/*
 * Volley listener that turns the more-apps JSON response into AppIcon entries in MainActivity's
 * item list, then refreshes the more-apps RecyclerView. The default item is removed first, so a
 * response replaces it with the fetched apps.
 */
package com.cylafen.eidphotoeditor;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.model.AppIcon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

final class MainAppsResponseListener implements Response.Listener<JSONObject> {
   MainAppsResponseListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(JSONObject response) {
      MainActivity.getItems(activity).remove(MainActivity.getDefaultItem(activity));
      // Any exception, such as a missing key, ends parsing silently. Entries added before the
      // failing object stay in the list, and the refresh below still runs.
      try {
         // The response must hold a "detail" array whose objects carry app_package, app_name,
         // app_desc and app_icon strings. A missing key throws JSONException.
         JSONArray details = response.getJSONArray("detail");
         int length = details.length();

         for (int i = 0; i < length; ++i) {
            JSONObject app = details.getJSONObject(i);
            ArrayList items = MainActivity.getItems(activity);
            String packageName = app.getString("app_package");
            Intrinsics.checkExpressionValueIsNotNull(packageName, "obj.getString(\"app_package\")");
            String name = app.getString("app_name");
            Intrinsics.checkExpressionValueIsNotNull(name, "obj.getString(\"app_name\")");
            String description = app.getString("app_desc");
            Intrinsics.checkExpressionValueIsNotNull(description, "obj.getString(\"app_desc\")");
            String icon = app.getString("app_icon");
            items.add(new AppIcon(packageName, name, description,  -1, icon));
         }
      } catch (Exception e) {
      }

      RecyclerView moreAppsList = (RecyclerView) activity.findCachedView(ViewIds.rvMoreApps);
      Intrinsics.checkExpressionValueIsNotNull(moreAppsList, "rvMoreApps");
      RecyclerView.Adapter adapter = moreAppsList.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   final MainActivity activity;
}
