/*
 * Renders an HTML string as a vertical stack of child views: text between images goes into
 * TextViews and each image becomes an ImageView loaded by Picasso. setText parses the HTML once,
 * walks the resulting ImageSpans and cuts the text around them, and addTextView trims each piece
 * and drops empty ones. Every TextView shares one movement method that opens links on tap, falling
 * back to the browser when a span's own click handler throws. Images wrapped in a link open that
 * link when tapped.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.utils.HtmlToSpannedUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RichTextView extends LinearLayout {

    /**
     * Turns the touch point into a character offset of the text layout and acts on a ClickableSpan
     * there: on ACTION_DOWN it selects the span's text as press feedback, and on ACTION_UP it
     * fires the click. Any other action, or a touch with no span, goes to the default
     * LinkMovementMethod handling.
     */
    private MovementMethod mMovementMethod = new LinkMovementMethod() {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Subtracting the padding and adding the scroll offset turns view coordinates into
                // layout coordinates; without it, taps on padded or scrolled text would hit the
                // wrong characters.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width range returns spans covering or touching the offset; only the first
                // one found is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        try {
                            link[0].onClick(widget);
                        } catch (Exception e) {
                            // If the span's own click throws, a URLSpan still opens its URL in a
                            // browser; other span types fail silently.
                            if (link[0] instanceof URLSpan) {
                                String url = ((URLSpan) link[0]).getURL();
                                IntentUtils.openBrowser(widget.getContext(), url);
                            }
                        }

                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }
                    return true;
                } else {
                    // Touching outside any link clears a selection left from an earlier
                    // ACTION_DOWN.
                    Selection.removeSelection(buffer);
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    };

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The set is filled here, after the field initializer has created it, so addTextView trims
     * only spaces and newlines.
     */
    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        whitespaceChars.add(' ');
        whitespaceChars.add('\n');

        // Children stack top to bottom and are centred horizontally, so images narrower than the
        // view sit in the middle.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setText(String text) {
        // Every call rebuilds the children from scratch; null or empty text leaves the layout
        // empty.
        removeAllViews();

        if (!TextUtils.isEmpty(text)) {
            Map<ImageSpan, Integer> imgWidthMap = new HashMap<ImageSpan, Integer>();
            // Renaming the tag makes Html treat it as unknown, so it reaches CustomTagHandler,
            // which is handed imgWidthMap; that map is read below for a width in dp keyed by
            // ImageSpan.
            Spanned spanned = Html.fromHtml(text.replace("<img", "<imgcustomimg"),
                    null, new HtmlToSpannedUtils.CustomTagHandler(imgWidthMap));

            ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);

            if (spans.length == 0) {
                // no images at all. just convert to textView
                TextView textView = createTextView();

                textView.setText(spanned);

                addView(textView);
            } else {
                // lastEnd marks the first character not yet emitted; the loop takes the spans in
                // array order as text order.
                int lastEnd = 0;

                for (ImageSpan span : spans) {
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);

                    if (spanStart != lastEnd) {
                        // add text prior to image
                        addTextView(spanned, lastEnd, spanStart);
                    }

                    ImageView imageView = createImageView();

                    RequestCreator requestBuilder = Picasso.with(getContext())
                            .load(span.getSource());

                    Integer width = imgWidthMap.get(span);

                    if (width != null && width > 0) {
                        // The dp width is converted to pixels, and a height of 0 lets Picasso keep
                        // the image's aspect ratio.
                        requestBuilder.resize(Utils.dipToPixels(getContext(), width), 0);
                    }

                    requestBuilder.into(imageView);

                    try {
                        URLSpan[] linkSpans = spanned.getSpans(spanStart, spanEnd, URLSpan.class);

                        // first, it makes assumptions there's only one link span per imageSpan
                        // second, link span always bleeds both ends
                        for(URLSpan linkSpan : linkSpans) {
                            if (spanned.getSpanStart(linkSpan) <= spanStart &&
                                    spanned.getSpanEnd(linkSpan) >= spanEnd) {
                                // The listener opens the link found for this image; the break
                                // keeps only the first covering URLSpan.
                                imageView.setOnClickListener(clicked -> {
                                    String url = linkSpan.getURL();
                                    IntentUtils.openBrowser(imageView.getContext(), url);
                                });
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // A failure here is logged with the full input, and the image is still
                        // added, just without a link.
                        timber.log.Timber.e(e, "failed during checking imageSpan for links\ntext: %s", text);
                    }

                    addView(imageView);

                    // skip the character right after the image
                    lastEnd = spanEnd + 1;
                }

                // The text after the last image runs to the end of the spanned text. For example,
                // with length 10 and lastEnd 4, characters 4..9 are passed on.
                if (lastEnd < spanned.length()) {
                    addTextView(spanned, lastEnd, spanned.length());
                }
            }
        }
    }

    /**
     * Images are sized to content and keep their aspect ratio through adjustViewBounds; setText
     * may also scale the bitmap through Picasso.
     */
    public ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        return imageView;
    }

    /**
     * Text views fill the width and share mMovementMethod, so link taps in every chunk follow the
     * same rules.
     */
    public TextView createTextView() {
        TextView textView = new TextView(getContext());

        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setLinksClickable(true);
        textView.setMovementMethod(mMovementMethod);

        return textView;
    }

    /**
     * Characters trimmed from both ends of each text chunk; it holds only what the constructor
     * adds.
     */
    Set<Character> whitespaceChars = new HashSet<>();

    /**
     * Emits spanned[start, end) as a TextView after trimming whitespace at both ends. For " hi\n"
     * at 0..4, start moves to 1 and end to 3, giving "hi"; an all-whitespace chunk produces no
     * view.
     */
    public void addTextView(Spanned spanned, int start, int end) {
        // The leading scan is bounded by the full text length rather than by end, so start may
        // pass end; the start < end check below then skips the chunk.
        while (start < spanned.length() && whitespaceChars.contains(spanned.charAt(start))) {
            ++start;
        }

        // The check reads charAt(end - 1), since end is the exclusive bound. Trimming therefore
        // inspects the last character of the chunk.
        while (start < end && whitespaceChars.contains(spanned.charAt(end - 1))) {
            --end;
        }

        if (start < end) {
            CharSequence subSequence = spanned.subSequence(start, end);

            TextView textView = createTextView();

            textView.setText(subSequence);

            addView(textView);
        }
    }
}
