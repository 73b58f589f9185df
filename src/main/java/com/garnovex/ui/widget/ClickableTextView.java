/*
 * Builds the view's text from several segments, turning the segments whose index has a non-empty
 * URL in a map into links. Those links open that URL in SouthWebViewActivity instead of the
 * default link handling. The segments are joined into one HTML string and parsed, and each
 * resulting URLSpan is swapped for a ClickableSpan over the same range. LinkMovementMethod then
 * delivers taps to the spans.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.ui.webview.SouthWebViewActivity;

import java.util.Map;

public class ClickableTextView extends AppCompatTextView {

    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param points key为Integer类型索引，从0开始，value为text中某一段文字指向的超链接链接地址
     * @param text   文字数组，每个元素表示一段文字，也可以把指向超链接的文字作为一个元素
     */
    public void setValues(Map<Integer, String> points, String... text) {
        final StringBuilder htmlStringBuilder = new StringBuilder();
        for (int i = 0; i < text.length; i++) {
            // A segment stays plain when the map is null, has no entry for its index, or maps the
            // index to an empty string. Keys beyond the segment count are ignored.
            if (points == null || !points.containsKey(i) || TextUtils.isEmpty(points.get(i))) {
                //没有超链接的文字
                htmlStringBuilder.append(text[i]);
            } else {
                //有超链接的文字
                htmlStringBuilder.append("<a href=\"").append(points.get(i)).append("\">")
                        .append(text[i]).append("</a>");
            }
        }

        // Parsing turns each anchor into a URLSpan that covers the anchor's visible text.
        Spanned htmlText = Html.fromHtml(htmlStringBuilder.toString());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlText);

        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, htmlText.length(), URLSpan.class);
        for (final URLSpan urlSpan : urlSpans) {
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);

            ClickableSpan myActivityLauncher = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = urlSpan.getURL();
                    if (!TextUtils.isEmpty(url)) {
                        SouthWebViewActivity.start(getContext(), url, null, false);
                    }
                }
            };
            // The new span takes the old one's start, end and flags, so the link keeps its exact
            // range.
            spannableStringBuilder.removeSpan(urlSpan);
            spannableStringBuilder.setSpan(myActivityLauncher, start, end, flags);
        }

        setText(spannableStringBuilder);
        // Without a LinkMovementMethod, the TextView does not send taps to the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

}
