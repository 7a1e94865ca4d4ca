/*
 * Shows one photo post in the timeline. bindView picks the photo, either directly or as the first
 * entry of a display group, and fills the shared content views. It then shows the title text, with
 * any pending local edit and mentions applied, and starts an image load. While the image loads, a
 * progress wheel follows its progress. On success, a tap opens the full-screen photo details
 * unless the photo is hidden; on failure, the retry holder appears and a tap restarts the load.
 * The edit fragment uses the same choice between local edit and published entry, but here even a
 * FAILED edit is used.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.brivivel.confl01ki5.R;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoViewHolder extends ContentViewHolder {

    /**
     * Photo last bound; the click and edit handlers read it, so bindView must have set it before
     * they run.
     */
    private TimeLinePhoto mCurrentPhoto;

    /**
     * Inflates the general content layout, then attaches the photo layout inside its
     * content_frame; the returned root is the general layout.
     */
    public static View createView(ViewGroup itemViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(itemViewGroup.getContext());
        View root = createView(inflater, itemViewGroup); // create layout for general content
        inflater.inflate(R.layout.timeline_photo, (ViewGroup)root.findViewById(R.id.content_frame), true); // fill specific part with photo's makeup
        return root;
    }

    @BindView(R.id.text) TextView mMessageTextView;
    @BindView(R.id.photo) ImageView mImageView;
    @BindView(R.id.hidden_layout) View mHiddenLayout;

    @BindView(R.id.retry_holder) View mRetryHolder;
    @BindView(R.id.progress_wheel) ProgressWheel mProgressWheel;

    /**
     * Taken from the adapter at construction; it supplies locally pending edits keyed by photo id.
     */
    private LocalTimelineManager mLocalTimelineManager;

    public PhotoViewHolder(BaseSocialContentAdapter adapter,
                           AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper,
                           ViewGroup itemViewGroup) {
        super(adapter, avatarHoldersHelper, createView(itemViewGroup));
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    @Override
    public void bindView(final TimeLineItem item, Context context) {
        if (item instanceof TimeLinePhoto) {
            mCurrentPhoto = (TimeLinePhoto) item;
        } else {
            // Precondition: a non-photo item must be a display group with at least one entry,
            // otherwise the cast or get(0) throws.
            TimeLineDisplayGroup group = (TimeLineDisplayGroup)item;
            //noinspection unchecked
            mCurrentPhoto = ((TimeLineDisplayGroup) group).entry.get(0);
        }
        // The parent binds the resolved photo rather than the group, using the adapter's context
        // instead of the one passed in.
        super.bindView(mCurrentPhoto, getBaseSocialContentAdapter().getContext());

        String message = mCurrentPhoto.entry.attrs.title;
        List<Attachment> attachments = mCurrentPhoto.entry.attachments;

        ContentEditAction edit = mLocalTimelineManager.getContentEdit(mCurrentPhoto.id);
        // A pending edit replaces the published text and attachments unless its status is FAILED,
        // in which case the published version is shown.
        if (edit != null && edit.status != SendingStatus.FAILED) {
            message = edit.text;
            attachments = edit.attachments;
        }

        CharSequence text = MentionsHelper.markMentions(message, attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());

        mMessageTextView.setText(text);

        // hiddenStatus dereferences entry.hidden and returns a boxed Boolean, so it is wrapped in
        // Utils.nullSafe with false as the fallback.
        boolean isHidden = Utils.nullSafe(() -> hiddenStatus(mCurrentPhoto), false);
        mHiddenLayout.setVisibility(isHidden ? View.VISIBLE : View.GONE);

        // The remote url wins; the local image uri is used only when url is null.
        Uri uri = mCurrentPhoto.entry.attrs.url != null ? Uri.parse(mCurrentPhoto.entry.attrs.url) : mCurrentPhoto.entry.attrs.localImageUri;
        // Progress values drive the wheel view, so they are delivered on the main thread.
        Observable<Integer> progressObservable = BaseBrivivelApplication.getApp(context).getImageLoadingProgress(uri).observeOn(AndroidSchedulers.mainThread());
        addSubscription(progressObservable.subscribe(mProgressWheel::setProgress));

        loadImage(context, uri, isHidden);
    }

    /**
     * Throws NullPointerException if entry or hidden is null; bindView wraps the call for that
     * reason.
     */
    static Boolean hiddenStatus(TimeLinePhoto photo) {
        return photo.entry.hidden.status;
    }

    private void loadImage(final Context context, final Uri uri, final boolean isHidden) {
        // Clicks stay off until the load settles; the success or error callback sets a listener,
        // and setOnClickListener makes the item clickable again.
        itemView.setClickable(false);

        // Resets any retry or progress state left over from a previous load of this recycled
        // holder.
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.resetProgress();
        mProgressWheel.setVisibility(View.VISIBLE);

        // The Void result only signals completion; each outcome routes to onImageLoaded or
        // onImageLoadError with the same hidden flag.
        addSubscription(Utils.loadTimelineImageObservable(context, uri, mImageView)
                .subscribe(result -> onImageLoaded(isHidden, context, result), throwable -> onImageLoadError(context, uri, isHidden, throwable)));
    }

    final void onImageLoaded(boolean isHidden, Context context, Void result) {
        mProgressWheel.setVisibility(View.GONE);
        // Hidden photos get no listener, so they stay unclickable because loadImage turned
        // clicking off.
        if (!isHidden) {
            itemView.setOnClickListener(v -> openDetailedScreenOnClick(context, v));
        }
    }

    final void openDetailedScreenOnClick(Context context, View v) {
        openDetailedScreen(context);
    }

    final void onImageLoadError(Context context, final Uri uri, final boolean isHidden, Throwable throwable) {
        mProgressWheel.setVisibility(View.GONE);
        mRetryHolder.setVisibility(View.VISIBLE);
        // The retry captures the same uri and hidden flag, so a tap reruns loadImage, which hides
        // the retry holder and disables clicks again.
        itemView.setOnClickListener(v -> retryLoad(context, uri, isHidden, v));
    }

    final void retryLoad(Context context, Uri uri, boolean isHidden, View v) {
        loadImage(context, uri, isHidden);
    }

    private void openDetailedScreen(Context context) {
        // Without a network only an alert is shown and nothing opens.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return;
        }

        // Details receive a one-element id array with start index 0, so the list holds just this
        // photo.
        PhotoDetailsFragment f = PhotoDetailsFragment.newInstance(new String[] { mCurrentPhoto.id }, 0);
        Intent i = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity(), f);
        getBaseSocialContentAdapter().getContext().startActivity(i);
    }

    @Override
    protected EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        String rev = mCurrentPhoto.entry.rev;
        String message = mCurrentPhoto.entry.attrs.title;
        List<Attachment> attachments = mCurrentPhoto.entry.attachments;

        ContentEditAction edit = mLocalTimelineManager.getContentEdit(mCurrentPhoto.id);
        // Unlike bindView, a FAILED edit is also used here, so the editor reopens with that edit's
        // revision, text and attachments.
        if (edit != null) {
            rev = edit.rev;
            message = edit.text;
            attachments = edit.attachments;
        }

        return EditMessageFragment.newInstance(Uri.parse(mCurrentPhoto.entry.attrs.url), mCurrentPhoto.id, rev, message, attachments);
    }
}
