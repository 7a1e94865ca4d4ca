/*
 * Html.fromHtml support for a custom image tag. For each such tag with a source, the handler
 * appends one placeholder character covered by an ImageSpan and records the tag's width in a map
 * the caller supplies, keyed by that span. Attributes come from the TagSoup parser's private
 * fields through reflection.
 */
package com.brivivel.android.app.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Html.fromHtml helpers.
 */
public class HtmlToSpannedUtils {

    /**
     * Handles the renamed image tag ("imgcustomimg"): adds an ImageSpan with the image source and
     * records the tag's width attribute (in dp) for that span. Html gives tag handlers no
     * attributes, so they are read from the parser's current element.
     */
    public static class CustomTagHandler implements Html.TagHandler {

        /**
         * Compared case-insensitively, so "IMGCUSTOMIMG" is handled too.
         */
        private static final String TAG = "imgcustomimg";

        /**
         * Owned by the caller, which reads the widths after parsing. A value is null when the tag
         * had no usable width.
         */
        private final Map<ImageSpan, Integer> imgWidthMap;

        public CustomTagHandler(Map<ImageSpan, Integer> imgWidthMap) {
            this.imgWidthMap = imgWidthMap;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Closing tags are ignored, so each image produces exactly one character and one span.
            if (!opening || !TAG.equalsIgnoreCase(tag)) {
                return;
            }
            Attributes attributes = attributesOf(xmlReader);
            String src = attributes == null ? null : attributes.getValue("src");
            // A tag without a src, or whose attributes cannot be read, adds nothing to the text or
            // the map.
            if (TextUtils.isEmpty(src)) {
                return;
            }

            Drawable placeholder = new ColorDrawable(Color.TRANSPARENT);
            // A 1x1 transparent drawable gives the span a valid size. The source string stays on
            // the ImageSpan and can be read back through getSource.
            placeholder.setBounds(0, 0, 1, 1);
            ImageSpan span = new ImageSpan(placeholder, src);

            int start = output.length();
            // U+FFFC is the object replacement character, the single char the image span covers.
            output.append('\uFFFC');
            output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            imgWidthMap.put(span, parseWidth(attributes.getValue("width")));
        }

        /**
         * Examples: "120px" gives 120 and " 80 " gives 80. "50%", an empty value and a missing
         * value give null.
         */
        static Integer parseWidth(String width) {
            if (TextUtils.isEmpty(width)) {
                return null;
            }
            try {
                return Integer.parseInt(width.trim().replace("px", ""));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * The attributes of the element being opened (TagSoup parser: theNewElement.theAtts).
         */
        static Attributes attributesOf(XMLReader xmlReader) {
            try {
                // Any reflection failure, such as a parser other than TagSoup or a renamed field,
                // is logged and yields null, so the tag is skipped rather than crashing the parse.
                Object element = field(xmlReader, "theNewElement");
                return element == null ? null : (Attributes) field(element, "theAtts");
            } catch (Exception e) {
                timber.log.Timber.e(e, "can not read img attributes");
                return null;
            }
        }

        private static Object field(Object target, String name) throws Exception {
            // getDeclaredField looks only at the object's own runtime class, not its superclasses.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        }
    }
}
