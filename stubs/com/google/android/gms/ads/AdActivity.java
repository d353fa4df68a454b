package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads' AdActivity, the screen full-screen ads are shown in; never started here. */
public final class AdActivity extends Activity {
}
