/*
 * Pages the photos of one timeline photo group in a ViewPager and builds each page from a pooled
 * layout. instantiateItem fills the caption, buttons and hidden footer from a TimeLinePhoto, using
 * a pending local edit when there is one, then starts progress tracking and the image load through
 * ItemClickHandler. Each page's subscriptions are kept in the layout's tag, so destroyItem can
 * cancel them before the layout goes back to the pool. Until setPhotos runs, the adapter reports
 * zero pages.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.brivivel.confl01ki5.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

class PhotoPagerAdapter extends PagerAdapter {

    /**
     * ItemClickHandler reads this to open photo details; here it supplies the local edit manager,
     * button binding and the activity.
     */
    final PhotoGroupViewHolder holder;
    /**
     * Null until setPhotos runs; getCount and getItemPosition treat null as empty.
     */
    private List<TimeLinePhoto> photos;

    // pool of page layouts released in destroyItem and reused in instantiateItem
    private android.support.v4.util.Pools.Pool<RelativeLayout> viewCache = new android.support.v4.util.Pools.SimplePool<>(10);

    PhotoPagerAdapter(PhotoGroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getItemPosition(Object object) {
        // A null list, or an object not found in photos, maps to POSITION_NONE, which makes the
        // pager destroy and re-create that page after notifyDataSetChanged.
        int position = photos != null ? photos.indexOf(object) : POSITION_NONE;
        return position != -1 ? position : POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final Context context = container.getContext();
        // Layouts are reused, so every view below is set again for the new photo rather than left
        // at its inflated state.
        RelativeLayout layout = viewCache.acquire();
        if (layout == null) {
            layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.timeline_photo_item, null);
        }

        final BaseAppActivity activity = holder.getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();

        final ProgressWheel progressWheel = (ProgressWheel) layout.findViewById(R.id.progress_wheel);
        final View retryHolder = layout.findViewById(R.id.retry_holder);
        final ImageView imageView = (ImageView) layout.findViewById(R.id.image_view);
        final View footer = layout.findViewById(R.id.hidden_layout);
        final TextView textView = (TextView) layout.findViewById(R.id.text);
        final CheckedTextView likeButton = (CheckedTextView) layout.findViewById(R.id.likeButton);
        final CheckedTextView replyButton = (CheckedTextView) layout.findViewById(R.id.replyButton);
        final ImageView moreButton = (ImageView) layout.findViewById(R.id.moreButton);
        Utils.setWhiteTintForLikeReplyMoreButtons(likeButton, replyButton, moreButton);
        final View bottomPanel = layout.findViewById(R.id.timeline_photo_footer);
        likeButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
        replyButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
        moreButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);

        // Depends on setPhotos having supplied the list; before that getCount is zero.
        final TimeLinePhoto entry = photos.get(position);

        String text = entry.entry.attrs.title;
        List<Attachment> attachments = entry.entry.attachments;

        // A local edit replaces the server title and attachments unless its send has FAILED; a
        // failed edit falls back to the server values.
        ContentEditAction localEdit = holder.mLocalTimelineManager.getContentEdit(entry.id);
        if (localEdit != null && localEdit.status != SendingStatus.FAILED) {
            text = localEdit.text;
            attachments = localEdit.attachments;
        }

        textView.setText(MentionsHelper.markMentions(text,
                attachments, activity));

        holder.bindButtons(entry, context, likeButton, replyButton, moreButton);
        // The hidden lookup goes through Utils.nullSafe with false as the fallback; a hidden photo
        // shows the hidden_layout footer.
        final boolean isHidden = (Boolean) Utils.nullSafe(TimelinePhotoCallable.create(entry), false);
        footer.setVisibility(isHidden ? View.VISIBLE : View.GONE);

        // The remote url is used when present; when it is null the entry's localImageUri is used.
        final Uri uri = entry.entry.attrs.url != null ? Uri.parse(entry.entry.attrs.url) : entry.entry.attrs.localImageUri;

        CompositeSubscription imageSubscription = new CompositeSubscription();
        // Progress is observed on the main thread because ProgressAction updates the wheel view.
        imageSubscription.add(BaseBrivivelApplication.getApp(context).getImageLoadingProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProgressAction.create(progressWheel)));


        final ItemClickHandler clickHandler = new ItemClickHandler(this, imageView, bottomPanel, retryHolder,
                progressWheel, imageSubscription, context, uri, isHidden, position);

        // Starts the first load right away; retries reuse this handler and the same composite.
        clickHandler.call();

        // The tag is the page's only link to its subscriptions; destroyItem casts it back to
        // unsubscribe.
        layout.setTag(imageSubscription);
        container.addView(layout, 0);
        return layout;
    }

    static Boolean getHiddenStatus(TimeLinePhoto entry) {
        return entry.entry.hidden.status;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cancels the tagged subscriptions before detaching and pooling the layout, so progress
        // and load callbacks cannot reach a layout that another page reuses.
        final RelativeLayout layout = (RelativeLayout) object;
        ((Subscription) layout.getTag()).unsubscribe();
        container.removeView(layout);
        // If the pool already holds ten layouts, this one is not kept.
        viewCache.release(layout);
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its layout, so the view is compared with it directly.
        return view.equals(object);
    }

    public void setPhotos(List<TimeLinePhoto> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }
}
