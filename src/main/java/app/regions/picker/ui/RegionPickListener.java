/*
 * Callback for a tapped region, carrying the Region and its row layout.
 */
package app.regions.picker.ui;

import android.widget.RelativeLayout;

import app.lottery.model.Region;

public interface RegionPickListener {
    void onRegionPicked(Region region, RelativeLayout view);
}
