package com.cylafen.eidphotoeditor;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.model.AppIcon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the placeholder item with the apps in the response's "detail" array.
 */
final class MainAppsResponseListener implements b.a.a.s.b_2<JSONObject> {
   MainAppsResponseListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(JSONObject response) {
      // The placeholder is removed before parsing, so it stays gone even if parsing fails.
      MainActivity.getItems(activity).remove(MainActivity.getDefaultItem(activity));
      try {
         JSONArray details = response.getJSONArray("detail");
         int length = details.length();

         for (int i = 0; i < length; ++i) {
            JSONObject app = details.getJSONObject(i);
            ArrayList items = MainActivity.getItems(activity);
            String packageName = app.getString("app_package");
            c.d.b.f.a(packageName, "obj.getString(\"app_package\")");
            String name = app.getString("app_name");
            c.d.b.f.a(name, "obj.getString(\"app_name\")");
            String description = app.getString("app_desc");
            c.d.b.f.a(description, "obj.getString(\"app_desc\")");
            String icon = app.getString("app_icon");
            // An entry with a missing field throws. Parsing stops there; apps added before it
            // remain.
            items.add(new AppIcon(packageName, name, description,  -1, icon));
         }
      } catch (Exception e) {
      }

      // The list is refreshed on both success and parse failure.
      RecyclerView moreAppsList = (RecyclerView) activity.findCachedView(ViewIds.rvMoreApps);
      c.d.b.f.a(moreAppsList, "rvMoreApps");
      RecyclerView.Adapter adapter = moreAppsList.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   final MainActivity activity;
}
