// Stand-in for the Google Maps SDK (a renderer): SupportMapFragment, an AndroidX Fragment with an empty view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/** Hands its map to the callbacks once its view exists. */
public class SupportMapFragment extends Fragment {

  private final GoogleMap map = new GoogleMap();
  private final List<OnMapReadyCallback> pending = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (OnMapReadyCallback callback : pending) {
      callback.onMapReady(map);
    }
    pending.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (getView() != null) {
      callback.onMapReady(map);
    } else {
      pending.add(callback);
    }
  }
}
