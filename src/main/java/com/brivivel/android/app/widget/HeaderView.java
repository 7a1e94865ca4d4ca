/*
 * Draws an event header in one of four layouts, with its height always three eighths of its width.
 * Each public setter, or the dispatchers setApperence and setEventCard that pick one from a header
 * string, first calls setMode. setMode cancels the banner load, swaps in that mode's layout and
 * rebinds the view fields, and only then may the fields be touched. The setter then writes text
 * through setText and starts Picasso loads into the banner image, plus a blurred copy into the
 * backdrop for the blurred mode. setApperence stores a list flag and subtitle that change what
 * setText shows.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.transformation.BlurTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.Priority;
import com.squareup.picasso.Callback;

import rx.functions.Func0;

public class HeaderView extends FrameLayout {
    /**
     * These fields are null until the first setMode binds them and are rebound to the new children
     * on each later call. A field stays null when the chosen layout has no view with its id,
     * because the binder looks ids up as optional.
     */
    @BindView(R.id.banner_image_view) ImageView mBannerImageView;
    @BindView(R.id.placeholder_image_view) ImageView mPlaceholderImageView;
    @BindView(R.id.headline) TextView mHeadline;
    @BindView(R.id.date) TextView mDate;
    @BindView(R.id.location) TextView mLocation;
    @BindView(R.id.backgroud_header) ImageView mBackgroudHeader;

    /**
     * Starts as the mode named by the XML attribute and is replaced by each setMode call.
     */
    private Mode mMode;
    /**
     * Set only by setApperence. When true, setText shows the subtitle in the location view and
     * hides the date.
     */
    private boolean mEventsList;
    /**
     * Copied from the appearance in setApperence so setText can read it later. The EventCard path
     * leaves the previous value in place.
     */
    private String mSubtitle;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Reads only the first attribute of the HeaderView styleable as an integer, defaulting to 0,
     * and uses it as an index into Mode. So 0 gives BANNER, 3 gives BLURRED_ICON, and 4 or more
     * throws ArrayIndexOutOfBoundsException. No layout is inflated here, so the view stays empty
     * until setMode runs.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedAttrs = getContext().getTheme().obtainStyledAttributes(
                attrs, com.brivivel.confl01ki5.R.styleable.HeaderView, 0, 0);
        try {
            mMode = Mode.values()[typedAttrs.getInteger(0, 0)];
        } finally {
            typedAttrs.recycle();
        }
    }

    /**
     * The width spec is passed on as given and the height is forced EXACTLY. Multiplying before
     * dividing rounds only once: width 800 gives 2400 / 8 = 300, and width 801 gives 2403 / 8 =
     * 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height is always 3/8 of the width
        int newHeight = 3 * MeasureSpec.getSize(widthMeasureSpec) / 8;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Loads the banner crop URL into the banner image. Headline, dates and location are written,
     * and the placeholder view hidden, only inside the success callback, so nothing is written
     * unless a load succeeds.
     */
    public void setBanner(final Appearance appearance) {
        setMode(Mode.BANNER);
        // A crop URL equal to the builder header-image string resource is served from the bundled
        // asset instead, fetched at high priority.
        if (appearance.banner.origin.cropUrl
                .equals(getContext().getString(R.string.builder_header_image_url))) {
            Picasso.with(getContext())
                    .load("file:///android_asset/header_image.png").fit()
                    .centerCrop().priority(Priority.HIGH)
                    .into(mBannerImageView, new Callback() {

                        @Override
                        public void onSuccess() {
                            // The field is read when the callback fires, not when the load starts.
                            // setMode cancels this request before rebinding, so here it still
                            // names this layout's view.
                            mPlaceholderImageView.setVisibility(GONE);
                            setText(
                                    appearance.headline,
                                    appearance.dates,
                                    appearance.location);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(appearance.banner.origin.cropUrl).fit()
                    .centerCrop()
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            setText(
                                    appearance.headline,
                                    appearance.dates,
                                    appearance.location);
                            mPlaceholderImageView.setVisibility(GONE);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    public void setTextOnly(final Appearance appearance) {
        setMode(Mode.TEXT_ONLY);
        setText(
                appearance.headline,
                appearance.dates,
                appearance.location);
    }

    /**
     * Shows the icon on a solid color. Text is set at once, the icon frame gets a darker stroke of
     * the given color, and the icon URL is loaded with rounding. On success the icon view's
     * background becomes the given color.
     */
    public void setIconColor(final Appearance appearance, final int color) {
        setMode(Mode.ICON_COLOR);

        setText(
                appearance.headline,
                appearance.dates,
                appearance.location);

        // In this layout the banner image's background must be a GradientDrawable, or the cast
        // throws ClassCastException. Framed appearances get a header_icon_border stroke; others
        // get width 0, which draws no border.
        GradientDrawable gradientDrawable = (GradientDrawable) mBannerImageView.getBackground();
        if (appearance.framed) {
            gradientDrawable.setStroke((int) getResources().getDimension(R.dimen.header_icon_border),
                    Utils.darkerColor(color));
        } else {
            gradientDrawable.setStroke(0, Utils.darkerColor(color));
        }

        // The whole chain appearance.icon.origin.cropUrl sits inside a Func0, so Utils.nullSafe
        // decides when to read it. An empty string is passed as the fallback.
        String url = Utils.nullSafe(new Func0<String>() {
            @Override
            public String call() {
                return appearance.icon.origin.cropUrl;
            }
        }, "");

        // The builder default header image maps to the bundled asset, as in setBanner.
        if (url.equals(getContext().getString(R.string.builder_header_image_url))) {
            url = "file:///android_asset/header_image.png";
        }

        // An empty URL skips the request for a remote image and loads the event placeholder
        // drawable directly.
        if (!TextUtils.isEmpty(url)) {
            // The placeholder and error images are both the event placeholder. The rounding border
            // is event_icon_border only for framed appearances, otherwise 0.
            Picasso.with(getContext()).load(url).fit().
                    centerCrop().placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(
                            getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                            appearance.framed ? getContext().getResources().
                                    getDimensionPixelSize(R.dimen.event_icon_border) : 0))
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (null != mBannerImageView) {
                                mBannerImageView.setBackgroundColor(color);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext()).load(R.drawable.placeholder_event).fit()
                    .centerCrop().into(mBannerImageView);
        }
    }

    /**
     * Works like setIconColor, but the icon is loaded twice. Once it goes rounded into the banner
     * image, whose background turns transparent on success; once it goes blurred into the backdrop
     * image.
     */
    public void setBlurredIcon(final Appearance appearance, int color) {
        setMode(Mode.BLURRED_ICON);

        setText(
                appearance.headline,
                appearance.dates,
                appearance.location);

        GradientDrawable gradientDrawable = (GradientDrawable) mBannerImageView.getBackground();
        if (appearance.framed) {
            gradientDrawable.setStroke((int) getResources().getDimension(R.dimen.header_icon_border),
                    Utils.darkerColor(color));
        } else {
            gradientDrawable.setStroke(0, Utils.darkerColor(color));
        }

        String url = Utils.nullSafe(new Func0<String>() {
            @Override
            public String call() {
                return appearance.icon.origin.cropUrl;
            }
        }, "");


        // The resource string is the receiver, so this comparison does not depend on url being
        // non-null.
        if (getContext().getString(R.string.builder_header_image_url).equals(url)) {
            url = "file:///android_asset/header_image.png";
        }

        // an empty path is replaced so the request still ends in the error drawable
        if (TextUtils.isEmpty(url)) {
            url = "error";
        }

        Picasso.with(getContext()).load(url).fit().
                centerCrop().placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(
                        getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                        appearance.framed ? getContext().getResources().
                                getDimensionPixelSize(R.dimen.event_icon_border) : 0))
                .into(mBannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (null != mBannerImageView) {
                            mBannerImageView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

        // The error marker means there was no URL, so no blurred backdrop is requested.
        if (!url.equals("error")) {
            Picasso.with(getContext()).load(url).fit().centerCrop().error(R.drawable.placeholder_event).transform(new BlurTransformation()).into(mBackgroudHeader);
        }
    }

    /**
     * Must run before any field is touched, since inflation and binding happen here.
     */
    public void setMode(Mode mode) {
        // A load still running into the old layout's banner is cancelled with its callback, so
        // its late result cannot reach the new layout's views.
        if (mBannerImageView != null) {
            Picasso.with(getContext()).cancelRequest(mBannerImageView);
        }
        // Old children are removed before inflating so layouts never stack. This inflate overload,
        // with a non-null root, attaches the new layout as this view's child.
        removeAllViews();
        mMode = mode;
        switch (mMode) {
            case BANNER:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_banner,
                        this);
                break;
            case ICON_COLOR:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_icon_color,
                        this);
                break;
            case TEXT_ONLY:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_text_only,
                        this);
                break;
            case BLURRED_ICON:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_blured_icon,
                        this);
                break;
        }
        // Binding after inflation points each field at the new layout's view. Binding earlier
        // would leave the fields on the removed views.
        ButterKnife.bind(this, this);
    }

    /**
     * Picks a layout from the card's header string and hands off to the private EventCard
     * overloads. Every mode except banner first paints this view with the given color. An unknown
     * header throws IllegalStateException, and a null header throws NullPointerException from the
     * string switch.
     */
    public void setEventCard(final EventCard appConfigDetails, final int backgroundColor) {
        switch (appConfigDetails.header) {
            case "text":
                setBackgroundColor(backgroundColor);
                setTextOnly(appConfigDetails);
                break;
            case "banner":
                setBanner(appConfigDetails);
                break;
            case "icon-color":
                setBackgroundColor(backgroundColor);
                setIconColor(appConfigDetails, backgroundColor);
                break;
            case "icon-icon":
                setBackgroundColor(backgroundColor);
                setBlurredIcon(appConfigDetails, backgroundColor);
                break;
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " +
                        appConfigDetails.header);
        }
    }

    /**
     * EventCard form of the blurred icon. Text comes from the card's name, a date span built from
     * its start and end dates, and its venue. The icon frame always gets a zero-width stroke.
     */
    private void setBlurredIcon(final EventCard appConfigDetails, int color) {
        setMode(Mode.BLURRED_ICON);
        // The banner view is captured now, so the posted runnable colors this view even if a later
        // setMode rebinds the field.
        final ImageView bannerView = mBannerImageView;

        setText(
                appConfigDetails.name,
                Utils.getDateSpan(
                        getContext(),
                        appConfigDetails.startDate,
                        appConfigDetails.endDate),
                appConfigDetails.venue);

        GradientDrawable gradientDrawable = (GradientDrawable) mBannerImageView.getBackground();
        gradientDrawable.setStroke(0,
                Utils.darkerColor(color));

        String url = Utils.nullSafe(new Func0<String>() {
            @Override
            public String call() {
                return appConfigDetails.icon.origin.cropUrl;
            }
        });

        // An empty icon URL is swapped for the error marker. The rounded request then still ends
        // in the error drawable, and the blurred backdrop below is skipped.
        if (TextUtils.isEmpty(url)) {
            url = "error";
        }

        Picasso.with(getContext()).load(url).fit().
                centerCrop().placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(
                        getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                        0))
                .into(mBannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The background change is posted to this view's message queue, so it runs
                        // after the success callback returns rather than inside it.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                bannerView.setBackgroundColor(Color.TRANSPARENT);
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });

        if (!url.equals("error")) {
            Picasso.with(getContext()).load(url).fit().centerCrop().error(R.drawable.placeholder_event).transform(new BlurTransformation()).into(mBackgroudHeader);
        }
    }

    /**
     * EventCard form of the icon-color layout. Text is built as in the blurred form, and the frame
     * gets a zero-width stroke. On success the captured banner view takes the given color through
     * a posted runnable; with no URL the placeholder drawable is loaded instead.
     */
    private void setIconColor(final EventCard appConfigDetails, final int color) {
        setMode(Mode.ICON_COLOR);
        final ImageView bannerView = mBannerImageView;

        setText(
                appConfigDetails.name,
                Utils.getDateSpan(
                        getContext(),
                        appConfigDetails.startDate,
                        appConfigDetails.endDate),
                appConfigDetails.venue);

        GradientDrawable gradientDrawable = (GradientDrawable) mBannerImageView.getBackground();
        gradientDrawable.setStroke(0,
                Utils.darkerColor(color));

        String url = Utils.nullSafe(new Func0<String>() {
            @Override
            public String call() {
                return appConfigDetails.icon.origin.cropUrl;
            }
        }, null);


        if (!TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).load(appConfigDetails.icon.origin.cropUrl).fit().
                    centerCrop().placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(
                            getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                            0))
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    bannerView.setBackgroundColor(color);
                                }
                            });
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext()).load(R.drawable.placeholder_event).fit()
                    .centerCrop().into(mBannerImageView);
        }
    }

    /**
     * Loads only the banner image. No text is written and no callback runs, so the text views keep
     * what the banner layout holds.
     */
    private void setBanner(final EventCard appConfigDetails) {
        setMode(Mode.BANNER);

        Picasso.with(getContext()).load(appConfigDetails.banner.origin.cropUrl).fit()
                .centerCrop().into(mBannerImageView);
    }

    /**
     * Shows an empty banner layout on white without starting any image request.
     */
    public void showPlaceholder() {
        setBackgroundColor(Color.WHITE);
        setMode(Mode.BANNER);
    }

    private void setTextOnly(final EventCard appConfigDetails) {
        setMode(Mode.TEXT_ONLY);
        setText(
                appConfigDetails.name,
                Utils.getDateSpan(
                        getContext(),
                        appConfigDetails.startDate,
                        appConfigDetails.endDate),
                appConfigDetails.venue);
    }

    /**
     * Same as the two-argument form with the events-list flag off.
     */
    public void setApperence(Appearance appearance) {
        setApperence(appearance, false);
    }

    /**
     * The flag and subtitle are stored before dispatch because setText, called in each branch,
     * reads them. Text and icon headers color the background through setColor, and the icon modes
     * reuse the returned color. Banner headers leave the background untouched, and an unknown
     * header throws IllegalStateException.
     */
    public void setApperence(Appearance appearance, boolean eventsList) {
        mEventsList = eventsList;
        mSubtitle = appearance.subtitle;
        switch (appearance.header) {
            case "text":
                setColor(appearance.color);
                setTextOnly(appearance);
                break;
            case "banner":
                setBanner(appearance);
                break;
            case "icon-color":
                setIconColor(appearance, setColor(appearance.color));
                break;
            case "icon-icon":
                setBlurredIcon(appearance, setColor(appearance.color));
                break;
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " +
                        appearance.header);
        }
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * A color of -1 from Utils.getColor leaves the background unchanged, but -1 is still returned
     * to the caller.
     */
    private int setColor(String colorStr) {
        int color = Utils.getColor(getContext(), colorStr);

        if (color != -1) {
            setBackgroundColor(color);
        }

        return color;
    }

    /**
     * In list mode the location view is reused for the subtitle with its compound drawables
     * removed, and the date view is hidden. Otherwise headline, date and location each go to their
     * own view.
     */
    final void setText(String headline, String date, String location) {
        if (!mEventsList) {
            Utils.setValueOrHide(headline, mHeadline);
            Utils.setValueOrHide(date, mDate);
            Utils.setValueOrHide(location, mLocation);
        } else {
            Utils.setValueOrHide(headline, mHeadline);
            mLocation.setCompoundDrawables(null, null, null, null);
            Utils.setValueOrHide(mSubtitle, mLocation);
            mDate.setVisibility(GONE);
        }
    }

    /**
     * Order matters: init picks the mode by position from the XML integer. So 0 is BANNER, 1
     * TEXT_ONLY, 2 ICON_COLOR and 3 BLURRED_ICON, and reordering would change what existing
     * layouts mean.
     */
    public static enum Mode {
        BANNER,
        TEXT_ONLY,
        ICON_COLOR,
        BLURRED_ICON
    }
}
