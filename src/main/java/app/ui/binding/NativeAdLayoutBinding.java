/*
 * Holds the views of an ad layout built around a GuideNativeAdView: a Lottie animation, headline
 * and advertiser texts, primary and secondary buttons, and icon, stars, media and store images. It
 * has no lookup or inflate method, so the caller finds the views and passes them in.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.ads.native_ad.GuideNativeAdView;

import com.airbnb.lottie.LottieAnimationView;

public final class NativeAdLayoutBinding {
    public final GuideNativeAdView adView;

    public final LottieAnimationView animation;

    public final AppCompatTextView headline;

    public final AppCompatButton primaryButton;

    public final AppCompatImageView iconView;

    public final AppCompatImageView starsView;

    public final AppCompatImageView mediaView;

    public final AppCompatImageView storeView;

    public final AppCompatButton secondaryButton;

    public final AppCompatTextView advertiserText;

    /**
     * Copies adView and the nine views after it into fields exactly as given, with no null checks,
     * so argument order alone decides which image or button lands in which field.
     */
    public NativeAdLayoutBinding(ConstraintLayout rootView,
                                 GuideNativeAdView adView,
                                 LottieAnimationView animation,
                                 AppCompatTextView headline,
                                 AppCompatButton primaryButton,
                                 AppCompatImageView iconView,
                                 AppCompatImageView starsView,
                                 AppCompatImageView mediaView,
                                 AppCompatImageView storeView,
                                 AppCompatButton secondaryButton,
                                 AppCompatTextView advertiserText) {
        this.adView = adView;
        this.animation = animation;
        this.headline = headline;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.starsView = starsView;
        this.mediaView = mediaView;
        this.storeView = storeView;
        this.secondaryButton = secondaryButton;
        this.advertiserText = advertiserText;
    }

}
