package com.cylafen.eidphotoeditor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On a request error, drops the placeholder and refreshes the list, leaving it without server
 * apps.
 */
final class MainAppsErrorListener implements b.a.a.s.a_2 {

   MainAppsErrorListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(b.a.a.x error) {
      MainActivity.getItems(this.activity).remove(MainActivity.getDefaultItem(this.activity));
      RecyclerView moreAppsList = (RecyclerView) activity.findCachedView(ViewIds.rvMoreApps);
      c.d.b.f.a(moreAppsList, "rvMoreApps");
      RecyclerView.Adapter adapter = moreAppsList.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   final MainActivity activity;
}
