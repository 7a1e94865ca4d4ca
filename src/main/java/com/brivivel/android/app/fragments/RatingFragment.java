/*
 * A rating and review screen for one object. onCreate builds a main-thread stream of the object's
 * rating, started with initialRating when one is set. onViewCreated reads the feature's hub
 * settings to hide the stars, the average, the review box or the anonymous switch and to pick a
 * title. It then restores any rating already saved for the same object. onSubmit checks the input,
 * saves a new RatingBriefcase locally and finishes the activity with RESULT_OK.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * These names match the argument keys that RatingFragmentBuilder.injectArguments copies in.
     * objectId keys both the rating fetch and the saved-rating lookup.
     */
    String featureId;
    String featureType;
    String objectId;
    String objectType;
    /**
     * Optional; when non-null it is emitted ahead of the provider's values.
     */
    Rating initialRating;

    @Inject @BriefcaseEventId String briefcaseEventId;

    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject SocialProvider socialProvider;

    /**
     * One list over three views that are also bound singly below, used to hide all star UI in one
     * call when stars are off.
     */
    @BindViews({R.id.tap_star_text_view, R.id.rating_bar, R.id.average_rating_layout})
    List<View> starsViews;
    @BindView(R.id.scrollView) ScrollView mScrollView;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.anonymously_switch) SwitchCompat anonymouslySwitch;
    @BindView(R.id.average_rating_bar) RatingBar mAverageRatingBar;
    @BindView(R.id.rating_count_text_view) TextView mRatingCountTextView;
    @BindView(R.id.average_rating_layout) LinearLayout mAverageRatingLayout;
    @BindView(R.id.tap_star_text_view) TextView tapStarTextView;
    @BindView(R.id.feedback_edit_text) EditText feedbackEditText;

    /**
     * Built in onCreate, but subscribed in onViewCreated only when both stars and the average are
     * allowed.
     */
    private Observable<Rating> ratingObservable;
    /**
     * Stays null when both stars and reviews are allowed, so getTitle falls back to the
     * rate-and-review string.
     */
    private String mTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // observeOn moves emissions to the main thread because showAverageRating updates views.
        ratingObservable = socialProvider.rating(objectId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        if(initialRating != null){
            // startWith emits the passed rating before any provider value, so the average can
            // appear without waiting for the fetch.
            ratingObservable = ratingObservable.startWith(initialRating);
        }
    }

    /**
     * For the restore chain below: firstOrDefault picks the first stored RatingBriefcase whose
     * targetId equals objectId, or null when none does. A load error also becomes null, and the
     * notNull filter then skips showRatingBriefcase, leaving the form empty.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HubSettings hubSettings = hubSettingsDataset.get();

        boolean allowStars = hubSettings.allowStars(featureId, featureType);
        if (allowStars) {
            if (hubSettings.showAverage(featureId, featureType)) {
                // An onError handler is passed because an RxJava 1 subscribe without one throws
                // OnErrorNotImplementedException on failure.
                addSubscription(ratingObservable.subscribe(
                        this::showAverageRating,
                        this::logRatingError
                ));
            } else {
                // Stars stay visible while the average block is hidden.
                mAverageRatingLayout.setVisibility(View.GONE);
            }
        } else {
            // Hides the tap-star text, rating bar and average layout together. The feedback hint
            // then changes, since the text box is the only input left.
            ButterKnife.apply(starsViews, Utils.visibilityAction(View.GONE));
            feedbackEditText.setHint(R.string.feedback);
        }
        boolean allowReview = hubSettings.allowReview(featureId, featureType);
        if (!allowReview) {
            feedbackEditText.setVisibility(View.GONE);
        }
        if (!hubSettings.allowAnonymous(featureId, featureType)) {
            anonymouslySwitch.setVisibility(View.GONE);
        }

        // With reviews off, the title is the rate string even if stars are off too. With stars off
        // but reviews on, it is the review string.
        if (!allowReview) {
            mTitle = getString(R.string.rate);
        } else if (!allowStars) {
            mTitle = getString(R.string.review);
        }
        getBaseActivity().setupTitle(RatingFragment.this);

        // Restore a previously saved rating for this object, if any
        Observable
                .from(getBaseActivity().getBriefcaseHelper().loadFromStorage())
                .ofType(RatingBriefcase.class)
                .firstOrDefault(null, this::isTargetRating)
                .onErrorReturn(RatingFragment::ignoreRatingError)
                .filter(RxUtils.notNull)
                .subscribe(this::showRatingBriefcase);
    }

    /**
     * Updates the average only when at least one rating exists; with zero ratings the layout keeps
     * its current visibility. Example: ratesCount 3 becomes "(" plus the d_ratings plural
     * formatted with 3 plus ")".
     */
    final void showAverageRating(final Rating rating) {
        int ratesCount = rating.ratesCount;
        if(ratesCount > 0) {
            String ratesText = "(" + getResources().getQuantityString(R.plurals.d_ratings, ratesCount, ratesCount) + ")";

            mRatingCountTextView.setText(ratesText);
            mAverageRatingBar.setRating(rating.average);
            mAverageRatingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only logs, with objectId for context; whatever average is on screen stays.
     */
    final void logRatingError(Throwable error) {
        timber.log.Timber.e(error, "Failed to fetch rating for %s", objectId);
    }

    /**
     * Prefills the form from a saved rating and changes the prompt to the re-rate text. The cursor
     * is moved to the end of the restored comment so typing continues after it.
     */
    final void showRatingBriefcase(RatingBriefcase ratingBriefcase) {
        tapStarTextView.setText(R.string.tap_a_star_to_re_rate);
        ratingBar.setRating(ratingBriefcase.attrs.rate);
        feedbackEditText.setText(ratingBriefcase.attrs.comment);
        feedbackEditText.setSelection(feedbackEditText.getText().length());
        anonymouslySwitch.setChecked(ratingBriefcase.attrs.isAnonymous);
    }

    /**
     * Predicate for firstOrDefault; it returns a boxed Boolean because the predicate type requires
     * one.
     */
    final Boolean isTargetRating(RatingBriefcase ratingBriefcase) {
        return ratingBriefcase.attrs.targetId.equals(objectId);
    }

    /**
     * Turns any storage error into null, which the later notNull filter drops.
     */
    static RatingBriefcase ignoreRatingError(Throwable error) {
        return null;
    }

    /**
     * Three outcomes. Zero stars while stars are allowed scrolls to the top and pulses the stars.
     * Stars off, reviews on and an empty comment shows a toast. Otherwise the rating is saved
     * locally and the activity finishes. Example: stars off, rate 0 and text "ok" saves rate 0
     * with comment "ok".
     */
    @OnClick(R.id.submit_button)
    public void onSubmit() {
        float rate = ratingBar.getRating();
        HubSettings hubSettings = hubSettingsDataset.get();
        // When stars are off the rate is never checked, so a zero rate can be saved.
        if(rate == 0f && hubSettings.allowStars(featureId, featureType)) {
            mScrollView.smoothScrollTo(0, 0);
            // Enlarge the stars briefly to show that a rating is required
            android.support.v4.view.ViewCompat.animate(ratingBar).scaleX(1.2F).scaleY(1.2F).withEndAction(this::resetRatingBarScale);
        } else {
            String feedback = feedbackEditText.getText().toString();
            if (!hubSettings.allowStars(featureId, featureType) && hubSettings.allowReview(featureId, featureType) && TextUtils.isEmpty(feedback)) {
                Toast.makeText(getActivity(), R.string.feedback_is_empty, Toast.LENGTH_SHORT).show();
            } else {
                boolean isAnonymous = anonymouslySwitch.isChecked();
                RatingBriefcase ratingBriefcase = new RatingBriefcase(objectId, objectType, rate, feedback, isAnonymous, briefcaseEventId);
                getBaseActivity().getBriefcaseHelper().saveLocal(ratingBriefcase);
                // setResult must come before finish for the caller to receive RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    /**
     * End action of the enlarge animation in onSubmit; it returns the stars to their normal size.
     */
    final void resetRatingBarScale() {
        android.support.v4.view.ViewCompat.animate(ratingBar).scaleX(1.0F).scaleY(1.0F);
    }

    @Override
    public String getTitle(final Context context) {
        return mTitle != null ? mTitle : context.getString(R.string.rate_and_review);
    }

    @Override
    public void injectMembers(final AppStageComponent component) {
        component.inject(this);
    }
}
