/*
 * Row control for a social network account that shows a network icon, a text line and an options
 * button, and switches between a connect prompt and the account name. init inflates the layout
 * into this view, binds the children, reads the attributes and applies the starting state through
 * setActive. Later changes also go through setActive, which recomputes the text, colours, button
 * visibility and icon selection. setConnectOnClickListener sends both connect and disconnect to
 * one listener.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class SocialSwitch extends LinearLayout {

    @BindView(R.id.icon)
    ImageView mIconImageView;

    @BindView(R.id.text)
    TextView mTextTextView;

    @BindView(R.id.options_button)
    ImageView mOptionsButton;

    private CharSequence mNetworkName;
    private String mAccountName;
    private boolean mActive;
    private String mConnectString;
    private String mDisconnectString;

    /**
     * Only stores the name and invalidates; the text view shows the name the next time setActive
     * runs invalidateControls.
     */
    public void setAccountName(String accountName) {
        mAccountName = accountName;
        invalidate();
    }

    public SocialSwitch(Context context) {
        super(context);

        init(null);
    }

    public SocialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public SocialSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_social_switch, this);

        // sample account name for the layout editor
        if (isInEditMode()) {
            mAccountName = "foo@bar.com";
        }

        // Binding runs after inflation so the ids can be found; the attribute and state code below
        // uses the bound views.
        ButterKnife.bind(this, this);

        boolean connected = false;

        mDisconnectString = getContext().getString(R.string.disconnect);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    com.brivivel.confl01ki5.R.styleable.SocialSwitch);

            try {
                // Attribute indexes as read here: 0 network name, 1 icon, 3 connected flag, 4
                // disconnect label, 5 connect label.
                Drawable icon = a.getDrawable(1);

                mIconImageView.setImageDrawable(icon);

                mNetworkName = a.getText(0);
                connected = a.getBoolean(3, false);

                String disconnectText = a.getString(4);

                if (disconnectText != null) {
                    mDisconnectString = disconnectText;
                }

                mConnectString = a.getString(5);
            } finally {
                a.recycle();
            }
        }

        setActive(connected);
    }

    public void setActive(boolean active) {
        mActive = active;
        invalidateControls();
    }

    private void invalidateControls() {
        // INVISIBLE rather than GONE keeps the button's space, so the text does not shift when the
        // state changes.
        mOptionsButton.setVisibility(mActive ? VISIBLE : INVISIBLE);

        // A connect label from the attributes wins; otherwise connect_s is formatted with the
        // network name.
        String notActiveText = mConnectString == null
                ? getContext().getString(R.string.connect_s, mNetworkName)
                : mConnectString;

        mTextTextView.setText(mActive ? mAccountName : notActiveText);

        mTextTextView.setTextColor(mActive
                ? getContext().getResources().getColor(R.color.social_switch_active)
                : getContext().getResources().getColor(R.color.social_switch_inactive));

        mIconImageView.setSelected(mActive);
    }

    public void setConnectOnClickListener(OnClickListener listener) {
        // Clicks on the row reach the listener only while inactive, so tapping a connected row
        // does nothing.
        setOnClickListener(view -> {
            if (!mActive) {
                listener.onClick(view);
            }
        });

        // This replaces any listener set through setOnOptionsClickListener, and a later call there
        // replaces this one. The popup offers one item with the disconnect label; choosing it
        // calls the same listener with the options button as the view, while a connect click
        // passes the row itself.
        mOptionsButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

            popupMenu.getMenu()
                    .add(mDisconnectString)
                    .setOnMenuItemClickListener(menuItem -> {
                        listener.onClick(view);

                        return true;
                    });

            popupMenu.show();
        });
    }

    public void setOnOptionsClickListener(OnClickListener listener) {
        mOptionsButton.setOnClickListener(listener);
    }

}
