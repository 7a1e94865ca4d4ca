/*
 * Shows a timeline group of photos in a horizontally paged strip and remembers which photo was
 * showing for each group. The constructor wires the pager, its adapter and a PageChangeListener
 * that writes the selected index into the adapter's custom store. bindView reads that index back
 * and falls back to 0 when it is missing or out of range. Editing starts from any locally stored
 * edit for the photo, and a tap opens full-screen details only while a network is available.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindView;

import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class PhotoGroupViewHolder extends ContentViewHolder {
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.pager_container) PagerContainer mPagerContainer;
    @BindColor(R.color.color_like_photo) ColorStateList likeColorList;
    @BindColor(R.color.color_reply_photo) ColorStateList replyColorList;

    /**
     * Group from the last bindView; PageChangeListener reads its id as the store key.
     */
    TimeLineDisplayGroup mDisplayGroup;
    LocalTimelineManager mLocalTimelineManager;

    private PhotoPagerAdapter mAdapter;

    public PhotoGroupViewHolder(BaseSocialContentAdapter socialContentAdapter, AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> helper, ViewGroup parent) {
        super(socialContentAdapter, helper, createView(parent));

        mViewPager.addOnPageChangeListener(new PageChangeListener(this, socialContentAdapter));
        mAdapter = new PhotoPagerAdapter(this);
        // Two pages are kept on each side, with a 4 dp gap and unclipped children, so neighbouring
        // photos can draw beyond the pager's bounds.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(Utils.dipToPixels(parent.getContext(), 4));
        mViewPager.setClipChildren(false);
        mViewPager.setAdapter(mAdapter);

        mLocalTimelineManager = socialContentAdapter.mLocalTimelineManager;
    }

    public static View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_photos,
                 inflateItemLayout(parent), true);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {

        mDisplayGroup = (TimeLineDisplayGroup) item;

        super.bindView(item, context);

        final List<TimeLinePhoto> photos = mDisplayGroup.entry;
        // Photos are set before the stored index is checked, so the count check uses this group's
        // photos.
        mAdapter.setPhotos(photos);

        final Object object = getBaseSocialContentAdapter()
                .getCustomStore()
                .get(mDisplayGroup.id);

        int currentPosition = 0;

        // Example: a stored 3 for a group that now holds 2 photos fails the bound check, so the
        // pager shows photo 0.
        if (object != null && object instanceof Integer && ((Integer) object) < mViewPager.getAdapter().getCount()) {
            currentPosition = (int) object;
        }

        mViewPager.setCurrentItem(currentPosition);

        // Writing the chosen index back replaces a stale or missing value, so the store holds the
        // position actually shown.
        getBaseSocialContentAdapter()
                .getCustomStore()
                .put(mDisplayGroup.id, currentPosition);

        setBadgeClickable(true);
    }

    @Override
    protected EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        // The item must be a TimeLinePhoto. This starts from the entry's rev, title and
        // attachments, but a pending local edit for the same id overrides all three; the URL
        // always comes from the entry.
        TimeLinePhotoContentEntry originEntry = ((TimeLinePhoto)item).entry;
        String originRev = originEntry.rev;
        String originText = originEntry.attrs.title;
        List<Attachment> originAttachments = originEntry.attachments;

        ContentEditAction edit = mLocalTimelineManager.getContentEdit(item.id);
        if (edit != null) {
            originRev = edit.rev;
            originText = edit.text;
            originAttachments = edit.attachments;
        }

        return EditMessageFragment.newInstance(Uri.parse(originEntry.attrs.url),
                item.id, originRev, originText, originAttachments);
    }

    final void openPhotoDetails(int position) {
        final Context context = getBaseSocialContentAdapter().getContext();

        // With no network the details screen is not opened, and an alert is shown instead.
        if (Utils.isNetworkAvailable(context)) {
            final PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(mDisplayGroup, position);
            final Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter()
                    .getSocialAdapterContainer().getBaseActivity(), fragment);
            context.startActivity(intent);
        } else {
            Utils.showAlert(context,
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection));
        }

    }
}
