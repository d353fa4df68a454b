package app.pdf.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.R;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TitleIconBinding;
import app.util.ViewFinder;

import com.bumptech.glide.ByteStringDecoder;

import kotlin.jvm.functions.Function0;

public final class VipViewFactory implements Function0 {
    public final int variant;
    public final SelectionFragment fragment;

    public VipViewFactory(SelectionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SelectionFragment fragment = this.fragment;
        LayoutInflater inflater;
        View inflated;
        NullPointerException t;
        switch (variant) {
            case 0:
                inflater = LayoutInflater.from(fragment.requireContext());
                inflated = inflater.inflate(R.layout.view_vip, (ViewGroup) null, false);
                int id = R.id.describe;
                View view = inflated;
                AppCompatTextView describeView = (AppCompatTextView) ViewFinder.findView(id, view);
                if (describeView != null) {
                    id = R.id.icon;
                    AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findView(id, view);
                    if (iconView != null) {
                        id = R.id.image;
                        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findView(id, view);
                        if (imageView != null) {
                            id = R.id.line;
                            View lineView = ViewFinder.findView(id, view);
                            if (lineView != null) {
                                id = R.id.more;
                                AppCompatImageView moreView = (AppCompatImageView) ViewFinder.findView(id, view);
                                if (moreView != null) {
                                    id = R.id.title;
                                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findView(id, view);
                                    if (titleView != null) {
                                        return new TitleIconBinding(
                                                (ConstraintLayout) view,
                                                (androidx.appcompat.widget.AppCompatTextView) describeView,
                                                lineView,
                                                (androidx.appcompat.widget.AppCompatImageView) moreView);
                                    }
                                }
                            }
                        }
                    }
                }
                t = new NullPointerException(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
                throw t;
            default:
                inflater = LayoutInflater.from(fragment.requireContext());
                inflated = inflater.inflate(R.layout.view_vip_default, (ViewGroup) null, false);
                id = R.id.describe;
                view = inflated;
                AppCompatTextView textView1 = (AppCompatTextView) ViewFinder.findView(id, view);
                if (textView1 != null) {
                    id = R.id.icon;
                    AppCompatImageView imageView1 = (AppCompatImageView) ViewFinder.findView(id, view);
                    if (imageView1 != null) {
                        id = R.id.img;
                        AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findView(id, view);
                        if (imageView2 != null) {
                            id = R.id.line;
                            View lineView = ViewFinder.findView(id, view);
                            if (lineView != null) {
                                id = R.id.text;
                                AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findView(id, view);
                                if (textView2 != null) {
                                    id = R.id.title;
                                    AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findView(id, view);
                                    if (textView3 != null) {
                                        id = R.id.upgrade;
                                        ConstraintLayout upgradeLayout = (ConstraintLayout) ViewFinder.findView(id, view);
                                        if (upgradeLayout != null) {
                                            return new ContainerBinding(
                                                    (ConstraintLayout) view,
                                                    lineView,
                                                    (ConstraintLayout) upgradeLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                t = new NullPointerException(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
                throw t;
        }
    }
}
