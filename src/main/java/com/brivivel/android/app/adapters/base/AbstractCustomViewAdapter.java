package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

/**
 * BaseAdapter that inflates a row, builds a holder of class H by reflection, binds it with
 * ButterKnife and stores it as the view's tag for reuse.
 */
public abstract class AbstractCustomViewAdapter<T, H> extends BaseAdapter {
    protected LayoutInflater inflater;
    public AbstractCustomViewAdapter$OnItemClickListener<T> mOnItemClickListener;
    protected Class<H> holderClass;
    private int mResource;
    private final Context mContext;

    public AbstractCustomViewAdapter(Context context, Class<H> holderClass) {
        // A resource of -1 means subclasses must override getResource or createView, or inflation
        // will fail.
        this(context, -1, holderClass);
    }

     public AbstractCustomViewAdapter(Context context, int resource, Class<H> holderClass) {
         mContext = context;
         inflater = LayoutInflater.from(context);
         mResource = resource;
         this.holderClass = holderClass;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        H holder;
        View view;
        // A new view gets a new holder; a recycled view reuses the holder stored in its tag.
        if (convertView == null) {
            view = createView(getResource(position), parent, position);
            try {
                // H needs a public no-argument constructor; if it lacks one, the
                // IllegalStateException below is thrown.
                holder = holderClass.newInstance();
            } catch (Exception ex) {
                throw new IllegalStateException("Holder class should have default public constructor", ex);
            }
            ButterKnife.bind(holder, view);
            // Storing the holder in the tag is what lets the cast on the recycled path work.
            view.setTag(holder);
        } else {
            view = convertView;
            // we know that this method will return T
            //noinspection unchecked
            holder = (H) view.getTag();
        }

        final T item = (T) getItem(position);

        // The listener is only attached when one is set. A recycled view keeps any listener it
        // already had, which captured that row's earlier item.
        if (mOnItemClickListener != null){
            view.setOnClickListener(v -> mOnItemClickListener.onItemClick(item));
        }

        // Binding happens for both new and recycled views, so bindView must reset every field it
        // sets.
        bindView(holder, item, position, view, parent);

        return view;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * @inheritDoc */
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across data changes.
        return position;
    }

    /**
     * Bind holder with item. Here you're responsible to mapping fields
     * @param holder Holder which will be bound
     * @param item Item which will be mapped to holder
     * @param position Position of item in data set
     * @param convertView Convert view received in {@link #getView(int, android.view.View, android.view.ViewGroup)} method
     * @param parent Parent received in {@link #getView(int, android.view.View, android.view.ViewGroup)} method
     */
    protected abstract void bindView(H holder, T item, int position, View convertView, ViewGroup parent);

    /**
     * Override it if you need. Usually for more specific resourcing depending on {@code position}
     */
    protected int getResource(int position) {
        return mResource;
    }


    /**
     * Create view
     * @param resource Resource which should be inflated. You may want to use {@code position} parameter
     * @param parent Parent in which view will be inflated
     * @param position Position of the item in the dataset
     */
    protected View createView(int resource, ViewGroup parent, int position) {
        return inflater.inflate(resource, parent, false);
    }

    public void setOnItemClickListener(AbstractCustomViewAdapter$OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
