/*
 * Feeds the onboarding carousel's pages from a list of OnboardingPagesEnum values. Because the
 * view type is the item's position, position 0 inflates the logo layout into an
 * OnboardingSubtitleViewHolder, and every other position inflates the content layout into an
 * OnboardingPageViewHolder. Each inflation looks up its required child views by id and throws
 * NullPointerException naming the first missing id. Binding hands the page at the bound position
 * to the holder's bind.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.feature.landing.OnboardingPagesEnum;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;
import app.ui.binding.CurrentPasswordBinding;
import app.ui.binding.RemoteLockBinding;
import rg.Intrinsics;

public final class OnboardingAdapter extends ListAdapter<OnboardingPagesEnum, OnboardingViewHolder> {
    public OnboardingAdapter(OnboardingDiffCallback onboardingDiffCallback) {
        super(onboardingDiffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so holders are recycled
        // only for the same position, and onCreateViewHolder can tell the first page apart by type
        // 0.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(OnboardingViewHolder onboardingViewHolder, int position) {
        OnboardingViewHolder holder = onboardingViewHolder;
        // ListAdapter holds the current list, so the page bound is whichever value sits at this
        // position after the latest diff.
        Object obj = getItem(position);
        Intrinsics.d(obj, "getItem(position)");
        holder.bind((OnboardingPagesEnum) obj);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only viewType 0, meaning position 0, gets the logo layout; position 3, for example, has
        // viewType 3 and falls through to the content layout.
        if (viewType == 0) {
            // The layout is inflated with attachToRoot false because RecyclerView attaches the
            // holder's view itself.
            View logoView = inflater.inflate(R.layout.onboarding_logo, parent, false);
            // iD is updated before each lookup to the id about to be checked, so the exception at
            // the end names the first view missing. For example, if the description text view is
            // absent, iD is onboarding_textView_description when the exception is built.
            int iD = R.id.landing_imageView_logo;

            ImageView imageView = (ImageView) ViewFinder.findChildViewById(logoView, R.id.landing_imageView_logo);
            if (imageView != null) {
                iD = R.id.onboarding_imageView_background_stub;

                // The background stub only has to exist and is not passed to the binding.
                if (ViewFinder.findChildViewById(logoView, R.id.onboarding_imageView_background_stub) != null) {
                    iD = R.id.onboarding_textView_description;

                    TextView textView = (TextView) ViewFinder.findChildViewById(logoView, R.id.onboarding_textView_description);
                    if (textView != null) {
                        iD = R.id.onboarding_textView_description_stub;

                        TextView textView2 = (TextView) ViewFinder.findChildViewById(logoView, R.id.onboarding_textView_description_stub);
                        if (textView2 != null) {
                            iD = R.id.onboarding_textView_title;

                            TextView textView3 = (TextView) ViewFinder.findChildViewById(logoView, R.id.onboarding_textView_title);
                            if (textView3 != null) {
                                CurrentPasswordBinding binding = new CurrentPasswordBinding((ConstraintLayout) logoView, imageView, textView, textView2, textView3);
                                return new OnboardingSubtitleViewHolder(binding);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(logoView.getResources().getResourceName(iD)));
        }
        // A content page needs the background image, the description text and the Lottie animation
        // view, checked in that order, each with its own exception naming its id.
        View contentView = inflater.inflate(R.layout.onboarding_content, parent, false);

        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(contentView, R.id.onboarding_imageView_background);
        if (imageView2 != null) {
            ConstraintLayout layout = (ConstraintLayout) contentView;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(contentView, R.id.onboarding_textView_description);
            if (textView4 != null) {
                int iD2 = R.id.onboarding_view_animation;

                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(contentView, R.id.onboarding_view_animation);
                if (lottieAnimationView != null) {
                    // The same root layout is passed as both the first and the third argument.
                    RemoteLockBinding binding = new RemoteLockBinding(layout, imageView2, layout, textView4, lottieAnimationView, 1);
                    return new OnboardingPageViewHolder(binding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(iD2)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.onboarding_textView_description)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.onboarding_imageView_background)));
    }
}
