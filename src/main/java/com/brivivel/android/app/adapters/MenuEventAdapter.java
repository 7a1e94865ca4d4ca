/*
 * Lists event cards in a menu, showing each card's name and a rounded icon and passing taps on the
 * checkout icon to the listener given at construction. The tuple's second element supplies the
 * card for each row.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

public class MenuEventAdapter extends ImmutableListCustomViewAdapter<ReactiveDataFacade.EventCardTuple, MenuEventAdapter$EventViewHolder> {
    private final MenuEventAdapter$CheckoutListener mCheckoutListener;

    public MenuEventAdapter(final Context context, final MenuEventAdapter$CheckoutListener checkoutListener) {
        super(context, R.layout.adapter_item_menu_event, MenuEventAdapter$EventViewHolder.class);
        mCheckoutListener = checkoutListener;
    }

    @Override
    protected void bindView(MenuEventAdapter$EventViewHolder holder, ReactiveDataFacade.EventCardTuple entity, int position, View view, ViewGroup parent) {
        holder.name.setText(entity.second.name);
        EventCard event = entity.second;
        // nullSafe guards the chain of icon fields, and the same event placeholder is used while
        // loading and on error, so a missing or failed icon looks alike.
        Picasso.with(getContext())
                .load(Utils.nullSafe(() -> event.icon.origin.cropUrl))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .transform(new RoundedTransformation(
                        getContext().getResources().getDimensionPixelSize(R.dimen.small_margin),
                        getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border)))
                .into(holder.icon);

        // The listener is set again on every bind, so a recycled row reports the tuple it
        // currently shows.
        holder.checkoutView.setOnClickListener(v -> mCheckoutListener.checkout(entity));
        // The checkout icon is tinted an opaque gray on each bind.
        Utils.setImageViewOverrideColor(holder.checkoutView, 0xFF6C6C6C);
    }

    /**
     * Icon URL of an event card; throws on a missing icon, so callers wrap it in nullSafe.
     */
    static String iconUrl(EventCard event) {
        return event.icon.origin.cropUrl;
    }

    /**
     * Forwards the tuple to the checkout listener, as the click lambda in bindView does.
     */
    final void onCheckoutClick(ReactiveDataFacade.EventCardTuple entity, View view) {
        mCheckoutListener.checkout(entity);
    }
}
