/*
 * Drives the rating panel for one target. bind reads hub settings to decide whether the panel
 * appears and in which mode, wires the click handling, and subscribes to the user's own rating
 * from briefcases and, when allowed, to the average rating. Every subscription joins one composite
 * returned to the caller, who owns unsubscribing it. A click either checks the profile before
 * opening the rating screen or goes through a logged-in action, depending on whether an event id
 * was injected. The last average shown is kept so the rating screen can start from it.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import java.util.List;

public class RatingPanelController {
    private final SocialProvider mSocialProvider;
    private final ReactiveDataFacade mReactiveDataFacade;
    private final BriefcaseHelper mBriefcaseHelper;
    private final AppMetadataHelper mAppMetadataHelper;
    private final FlowUtils mFlowUtils;
    @EventId
    private final String eventId;
    private final HubSettingsReactiveDataset mHubSettingsReactiveDataset;

    /**
     * Set by showRating and read by openRatingFragment. Until showRating has run it stays null,
     * and the rating screen then opens with no initial rating.
     */
    private volatile Rating mCurrentRating;

    public RatingPanelController(SocialProvider socialProvider,
                                 ReactiveDataFacade reactiveDataFacade,
                                 BriefcaseHelper briefcaseHelper,
                                 AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils,
                                 @EventId String eventId,
                                 HubSettingsReactiveDataset hubSettingsReactiveDataset) {
        mSocialProvider = socialProvider;
        mReactiveDataFacade = reactiveDataFacade;
        mBriefcaseHelper = briefcaseHelper;
        mAppMetadataHelper = appMetadataHelper;
        mFlowUtils = flowUtils;
        this.eventId = eventId;
        this.mHubSettingsReactiveDataset = hubSettingsReactiveDataset;
    }

    public Subscription bind(View view, final String targetId, final String targetType, final String type, final String block, final BaseAppActivity activity) {
        final Subscription subscription;
        HubSettings hubSettings = mHubSettingsReactiveDataset.get();
        boolean review = hubSettings.allowReview(type, block);
        boolean stars = hubSettings.allowStars(type, block);
        // The average needs star rating as well. For example, with review allowed and stars off,
        // showAverage is false whatever the settings say about averages.
        boolean showAverage = stars && hubSettings.showAverage(type, block);

        // The panel shows only in a social app with review or stars allowed. Otherwise the view is
        // hidden and an empty subscription is returned, so the result can always be unsubscribed.
        if (mAppMetadataHelper.isSocial() && (review || stars)) {
            final Context context = view.getContext();
            final RatingPanelController$RatingViewHolder holder = new RatingPanelController$RatingViewHolder(view);

            // With stars only, the button becomes a plain rate button with a star icon. With
            // review only, it shows the review text. With both allowed, the layout's own label
            // stays.
            if (!review) {
                holder.mRatingAndReviewTextView.setText(R.string.rate);
                holder.mRatingAndReviewTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_rating, 0, 0, 0);
            } else if (!stars) {
                holder.mRatingAndReviewTextView.setText(R.string.review);
            }

            // One composite gathers the click flow and both data streams, so one unsubscribe stops
            // them all. The click listener gets it too, so later profile checks join it.
            final CompositeSubscription subscription_ = new CompositeSubscription();
            subscription = subscription_;

            view.setOnClickListener(RatingBindClickListener.create(this, type, block, targetId, targetType, activity, subscription_));
            // Streams the user's own rating for this target out of the briefcases and switches to
            // the main thread before the holder's views change.
            subscription_.add(mBriefcaseHelper.getBriefcaseObservable()
                    .flatMap(RatingListFunc.create(targetId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RatingSelectionAction.create(holder, context)));

            // Without the average, the whole stars layout is removed from the layout instead of
            // showing an empty bar.
            if (showAverage) {
                subscription_.add(mSocialProvider.rating(targetId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RatingUpdateAction.create(this, holder, context), RatingErrorAction.create(targetType, targetId)));
            } else {
                holder.mStarsLayout.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
            subscription = Subscriptions.empty();
        }

        return subscription;
    }

    /*package*/ final void onBindClick(final String targetId,
                                 final String targetType,
                                 final String type,
                                 final String block,
                                 final BaseAppActivity activity,
                                 final CompositeSubscription cs,
                                 View v) {
        // The action that opens the rating screen is built first. It runs either after the profile
        // check or through the logged-in action.
        final Action0 openRatingFragment = RatingSaveAction.create(this, targetId, targetType, type, block, activity);

        // With no injected event id, only the first profile update is used, mapped through
        // RatingProfileFunc into a profile and fragment pair. RatingPanelController$1 then picks
        // the next step, and RatingPanelController$2 reports errors.
        if (null == eventId) {
            final Observable<Pair<Profile, BaseAppFragment>> profileObservable =
                    mReactiveDataFacade.getProfileUpdates()
                            .first()
                            .flatMap(RatingProfileFunc.create(this));
            // Tracked in the panel's composite, so unsubscribing the panel also cancels a pending
            // profile check.
            cs.add(profileObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RatingPanelController$1(this, openRatingFragment, activity),
                            new RatingPanelController$2(this, activity)));
        } else {
            // With an event id, FlowUtils.loginedAction wraps the open action, and its
            // subscription is tracked the same way.
            cs.add(mFlowUtils.loginedAction(openRatingFragment,
                    activity));
        }
    }

    /*package*/ final void openRatingFragment(final String targetId,
                                        final String targetType,
                                        final String type,
                                        final String block,
                                        final BaseAppActivity activity) {

        // Type, block and target are always set. The last average is added as the initial rating
        // only once showRating has stored one.
        RatingFragmentBuilder builder = new RatingFragmentBuilder(type, block, targetId, targetType);
        if (mCurrentRating != null) {
            builder = builder.initialRating(mCurrentRating);
        }
        activity.startActivity(ModalActivity.intent(activity, builder.build()));
    }

    /*package*/ final Observable checkProfile(Profile profile) {
        // A known profile is emitted at once, paired with a null fragment, which
        // RatingPanelController$1 treats as ready to rate. A null profile switches to the login or
        // complete-profile flow, whose result RatingFragmentFunc maps.
        return (profile != null)
                ? Observable.just(Pair.create(profile, (BaseAppFragment) null))
                : mFlowUtils.loginOrCompleteProfileFragment().map(RatingFragmentFunc.getInstance());
    }

    /*package*/ static Pair toPair(BaseAppFragment fragment) {
        // Pairs a fragment with a null profile. RatingPanelController$1 sends a pair of this shape
        // to showCreateProfileFragment.
        return Pair.create(null, fragment);
    }

    /*package*/ static Observable ratingFromBriefcases(String targetId, List briefcases) {
        // ofType drops briefcases of other types, and first takes the earliest one accepted by the
        // target-based predicate, then map yields its rate through getRate. When nothing matches,
        // first errors, and onErrorReturn swaps that error for RatingPanelErrorHandler's value
        // instead of ending with an error.
        return Observable.from(briefcases)
                .ofType(RatingBriefcase.class)
                .first(RatingBriefcaseFunc.create(targetId))
                .map(RatingRateMapper.getInstance())
                .onErrorReturn(RatingPanelErrorHandler.getInstance());
    }

    /*package*/ static Boolean matchesTarget(String targetId, RatingBriefcase b) {
        // Casts attrs to RatingAttrs and compares target ids with equals, so the match is exact
        // and case-sensitive.
        return ((RatingBriefcase.RatingAttrs) b.attrs).targetId.equals(targetId);
    }

    /*package*/ static Float getRate(RatingBriefcase ratingBriefcase) {
        return ((RatingBriefcase.RatingAttrs) ratingBriefcase.attrs).rate;
    }

    /*package*/ static Float rateOnError(Throwable t) {
        // Gives null for any error. A null rate passed to showYourRating hides the text.
        return null;
    }

    /*package*/ static void showYourRating(RatingPanelController$RatingViewHolder holder, Context context, Float rate) {
        // The rate is shown as a whole number truncated by intValue, so 4.7 shows as 4. A null
        // rate uses INVISIBLE, which keeps the text's space and avoids a layout shift.
        if (rate != null) {
            holder.mYourRatingtTextView.setVisibility(View.VISIBLE);
            holder.mYourRatingtTextView
                    .setText(context
                            .getString(R.string.your_rating_d, rate.intValue()));
        } else {
            holder.mYourRatingtTextView.setVisibility(View.INVISIBLE);
            holder.mYourRatingtTextView.setText("");
        }
    }

    /*package*/ final void showRating(RatingPanelController$RatingViewHolder holder, Context context, Rating rating) {
        // Stored before the views change, so a later click opens the rating screen with this
        // rating.
        mCurrentRating = rating;

        holder.mRatingBar.setRating(rating.average);
        final int ratesCount = rating.ratesCount;
        holder.mRatingBar.setVisibility(View.VISIBLE);
        // Zero ratings gets the invitation text instead of a count. Otherwise the count both picks
        // the plural form and fills the number, so 3 gives the form for three with 3 in it.
        if (0 == ratesCount) {
            holder.mRatingCountTextView.setText(R.string.no_ratings_be_first);
        } else {
            holder.mRatingCountTextView.setText(
                    context.getResources().getQuantityString(
                            R.plurals.d_ratings, rating.ratesCount, rating.ratesCount
                    )
            );
        }
    }

    /*package*/ static void logRatingError(String targetId, String targetType, Throwable t) {
        // Logs the failure at error level through Timber, with the target id and type.
        timber.log.Timber.e(t, "can not fetch rating for %s %s", targetId, targetType);
    }
}
