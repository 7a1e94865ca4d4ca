/*
 * Supplies a ViewPager with one page per ad image, taking page layouts from a pool that holds at
 * most ten released views and inflating a new one only when the pool is empty. For each page it
 * starts two RxJava streams: one feeds download progress into the wheel, and one loads the image
 * through ImageLoadAction. Both go into a CompositeSubscription stored as the view's tag.
 * destroyItem unsubscribes that tag before returning the view to the pool.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.widget.ProgressWheel;
import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AdsGalleryPagerAdapter extends PagerAdapter {

    public interface AdsClickListener {
        void onAdClicked(int pos);
    }

    private List<Image> images;
    private android.support.v4.util.Pools.Pool<RelativeLayout> pool = new android.support.v4.util.Pools.SimplePool<>(10);
    /**
     * Package-private so ImageLoadAction reads it at tap time, meaning a listener set after pages
     * exist still receives clicks, and null means clicks are ignored.
     */
    AdsClickListener adsClickListener = null;

    public void setAdsClickListener(AdsClickListener listener) {
        this.adsClickListener = listener;
    }

    /**
     * A null list, or an object not found in images (indexOf gives -1), yields POSITION_NONE, so
     * the pager drops and rebuilds that page after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE
        int index = -2;
        if (images != null) {
            index = images.indexOf(object);
        }
        return index != -1 ? index : -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A pooled layout may still carry state from its previous page, which is why the
        // visibilities below are set explicitly on every bind.
        RelativeLayout rl = pool.acquire();
        if (rl == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            rl = (RelativeLayout) inflater.inflate(R.layout.timeline_photo_item, null);
        }
        ProgressWheel progressWheel =
                (ProgressWheel) rl.findViewById(R.id.progress_wheel);
        View retryHolder = rl.findViewById(R.id.retry_holder);
        RoundedImageView imageView = (RoundedImageView) rl.findViewById(R.id.image_view);
        View hiddenLayout = rl.findViewById(R.id.hidden_layout);
        rl.findViewById(R.id.timeline_photo_footer).setVisibility(View.GONE);
        rl.findViewById(R.id.text).setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);

        Image image = images.get(position);
        final Uri uri = Uri.parse(image.getURL());

        // Collects every stream for this page; ImageLoadAction adds its load subscription here,
        // including one more on each retry.
        rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
        subscriptions.add(
                BaseBrivivelApplication
                        .getApp(container.getContext())
                        .getImageLoadingProgress(uri)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(progressWheel::setProgress));

        // Starts the first load right away, and the same action object is reused when the user
        // taps retry.
        new ImageLoadAction(this, rl, retryHolder, progressWheel,
                subscriptions, container, uri, imageView, position).call();

        // subscriptions are released in destroyItem
        rl.setTag(subscriptions);
        container.addView(rl, 0);

        return rl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Unsubscribing before release stops late progress or load callbacks from touching a view
        // that may soon be bound to another page.
        RelativeLayout view = (RelativeLayout) object;
        ((rx.Subscription) view.getTag()).unsubscribe();
        container.removeView(view);
        // When the pool already holds ten views, release returns false and the view is simply
        // dropped.
        pool.release(view);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the RelativeLayouts themselves, so the view and its key object are the same
        // instance.
        return view.equals(object);
    }

    public void setImages(List<Image> images) {
        this.images = images;
        // Notifying makes the pager call getItemPosition for each live page.
        notifyDataSetChanged();
    }
}
