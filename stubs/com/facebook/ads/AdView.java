// Stand-in for the Facebook Audience Network SDK (not the real library): no network is reached.
// A banner that shows its placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setText(placementId);
    }
}
