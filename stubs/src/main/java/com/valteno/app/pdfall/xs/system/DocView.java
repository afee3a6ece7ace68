// Stand-in for the office engine's document view: the document's text in a scroll view, split into pages, with text search.
package com.valteno.app.pdfall.xs.system;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class DocView extends ScrollView {
    private final TextView text;
    private final int[] pageStarts;
    private final String haystack;
    private final BackgroundColorSpan mark = new BackgroundColorSpan(0xFFFFEB3B);
    private String query = "";
    private int found = -1;
    private int shownPage = -1;
    private int shownScrollY;

    DocView(Context context, List<String> pages) {
        super(context);
        setBackgroundColor(Color.WHITE);
        StringBuilder all = new StringBuilder();
        pageStarts = new int[pages.size()];
        for (int i = 0; i < pageStarts.length; i++) {
            pageStarts[i] = all.length();
            all.append(pages.get(i)).append('\n');
        }
        String lower = all.toString().toLowerCase(Locale.ROOT);
        haystack = lower.length() == all.length() ? lower : all.toString();
        text = new TextView(context);
        text.setTextColor(0xFF212121);
        text.setPadding(24, 24, 24, 24);
        text.setText(all, TextView.BufferType.SPANNABLE);
        addView(text);
    }

    public int getPageCount() {
        return pageStarts.length;
    }

    /**
     * 1-based number of the page at the top of the view; after showPage, the page it went to while the view stays there
     * (the last pages of a short document never reach the top).
     */
    public int getCurrentPageNumber() {
        if (shownPage >= 0 && getScrollY() == shownScrollY) {
            return shownPage + 1;
        }
        Layout layout = text.getLayout();
        int offset = layout == null ? 0
                : layout.getLineStart(layout.getLineForVertical(Math.max(0, getScrollY() - text.getTotalPaddingTop())));
        int page = 0;
        while (page + 1 < pageStarts.length && pageStarts[page + 1] <= offset) {
            page++;
        }
        return page + 1;
    }

    /** Scrolls to the 0-based page index and tells the scroll listener, also when the view did not move. */
    public void showPage(int index) {
        if (index >= 0 && index < pageStarts.length) {
            shownPage = index;
            scrollToOffset(pageStarts[index]);
            shownScrollY = getScrollY();
            onScrollChanged(getScrollX(), shownScrollY, getScrollX(), shownScrollY);
        }
    }

    /**
     * Highlights the next match (ignoring case) and scrolls to it, wrapping around: direction 0 takes a new query and
     * searches from the current match, 1 finds the next match, -1 the previous one. Says "Not found" when there is none.
     */
    public boolean find(String newQuery, int direction) {
        if (direction == 0) {
            query = newQuery.toLowerCase(Locale.ROOT);
        }
        Spannable content = (Spannable) text.getText();
        content.removeSpan(mark);
        if (query.isEmpty()) {
            return false;
        }
        int at = direction < 0 ? haystack.lastIndexOf(query, found - 1)
                : haystack.indexOf(query, direction == 0 ? Math.max(found, 0) : found + 1);
        if (at < 0) {
            at = direction < 0 ? haystack.lastIndexOf(query) : haystack.indexOf(query);
        }
        if (at < 0) {
            Toast.makeText(getContext(), "Not found", Toast.LENGTH_SHORT).show();
            return false;
        }
        found = at;
        content.setSpan(mark, at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scrollToOffset(at);
        return true;
    }

    private void scrollToOffset(int offset) {
        Layout layout = text.getLayout();
        if (layout != null) {
            scrollTo(0, text.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)));
        } else {
            post(() -> {
                if (text.getLayout() != null) {
                    scrollToOffset(offset);
                }
            });
        }
    }
}
