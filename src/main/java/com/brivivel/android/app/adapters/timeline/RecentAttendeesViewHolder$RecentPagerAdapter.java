/*
 * Supplies the pages of the recent attendees ViewPager: one pooled badge page per attendee, plus a
 * single reusable summary page at the end. instantiateItem takes a holder from the pool or
 * inflates one, has the owning RecentAttendeesViewHolder fill it, then adds its view and tags it
 * with its position. destroyItem removes the view and returns attendee pages to the pool.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.confl01ki5.R;

@SuppressWarnings("unchecked")
public class RecentAttendeesViewHolder$RecentPagerAdapter extends PagerAdapter {
        private RecentAttendeeItem recentItem;
        final RecentAttendeesViewHolder owner;

        /**
         * Keeps up to 10 released attendee page holders; releases beyond that are not retained.
         */
        private android.support.v4.util.Pools.Pool<RecentAttendeesViewHolder$PageViewHolder> pool = new android.support.v4.util.Pools.SimplePool<>(10);
        /**
         * Created lazily once and reused for every last-page request; it is never pooled.
         */
        private RecentAttendeesViewHolder$LastPageViewHolder mLastPageHolder;
        private final AvatarUtils$AvatarHoldersHelper<View> mLettersAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();

        protected RecentAttendeesViewHolder$RecentPagerAdapter(RecentAttendeesViewHolder owner) {
            this.owner = owner;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns the holder's index in the attendee list, or -2 (PagerAdapter.POSITION_NONE)
            // when the list is null or the object isn't in it. After notifyDataSetChanged,
            // POSITION_NONE makes the pager destroy and recreate that page.
            int position = recentItem.getItems() != null ?
                    recentItem.getItems().indexOf(object) :
                    -2;
            return position != -1 ? position : -2;
        }

        @Override
        public int getCount() {
            // Example: 4 attendees give 5 pages, with positions 0 to 3 for attendees and 4 for the
            // summary page; with no item set there are no pages.
            return recentItem != null ? recentItem.getItems().size() + 1 : 0; //extra one for "last page"
        }

        @Override
        public boolean isViewFromObject(View view, Object item) {
            return view.equals(((BindableViewHolder) item).view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BindableViewHolder holder;
            //если последний элемент
            if (position == getCount() - 1) {
                if (mLastPageHolder == null) {
                    mLastPageHolder = createLastPage(container);
                }
                holder = mLastPageHolder;
                // The summary page is bound from getAllAttendees rather than the paged list, and
                // it is rebound each time it is instantiated.
                owner.bindLastPage(recentItem.getAllAttendees(), mLastPageHolder, mLettersAvatarHelper);
            } else {
                // acquire returns null when the pool is empty, and a new page is inflated in that
                // case.
                holder = pool.acquire();
                if (holder == null) {
                    holder = createPage(container);
                }
                final Attendee item = recentItem.getItems().get(position);

                owner.bindPage((RecentAttendeesViewHolder$PageViewHolder) holder, item, mLettersAvatarHelper);
            }
            container.addView(holder.view);
            //Хранение позиции в теге, получение посредством container.getChildAt(position).getTag())
            holder.view.setTag(position);
            return holder;
        }

        private RecentAttendeesViewHolder$PageViewHolder createPage(ViewGroup container) {
            ViewGroup decorator = RecentAttendeesViewHolder.decoratePage(container);
            // With attachToRoot true, inflate returns the decorator, so the holder wraps the whole
            // decorated page and finds its badge views inside it.
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_timeline_recent_badge, decorator, true);
            return new RecentAttendeesViewHolder$PageViewHolder(item);
        }

        private RecentAttendeesViewHolder$LastPageViewHolder createLastPage(ViewGroup container) {
            ViewGroup decorator = RecentAttendeesViewHolder.decoratePage(container);
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_timeline_recent_badge_last, decorator, true);
            return new RecentAttendeesViewHolder$LastPageViewHolder(item);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((BindableViewHolder) object).view);
            // Only attendee holders go back to the pool; the summary holder stays in
            // mLastPageHolder for reuse.
            if (object instanceof RecentAttendeesViewHolder$PageViewHolder) {
                pool.release((RecentAttendeesViewHolder$PageViewHolder) object);
            }
        }

        public void setRecentItem(RecentAttendeeItem recentItem) {
            this.recentItem = recentItem;
            notifyDataSetChanged();
        }
    }
