/*
 * Base for platform fragments that gives each one a public AnalyticsTracker, fetched in onCreate
 * through the host activity's application context; onDestroyView adds nothing to the superclass.
 */
package com.app.core;

import android.app.Fragment;
import android.os.Bundle;

import com.quavavel.util.AnalyticsTracker;

public class BaseFragment extends Fragment {

    public AnalyticsTracker analytics;

   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = AnalyticsTracker.getInstance(getActivity().getApplicationContext());


    }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

}
