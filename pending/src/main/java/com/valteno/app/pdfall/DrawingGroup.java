/*
 * Maps between document offsets and positions in its own parent's coordinates by delegating to its
 * child pages. getBounds lets the matching child fill the rectangle and then adds this group's x
 * and y. getOffsetAt first subtracts them and then asks the page under the point. Its draw paints
 * nothing and reports success.
 */
package com.valteno.app.pdfall;

import android.graphics.Rect;

import com.valteno.app.pdfall.xs.java.awt.Rectangle;

public class DrawingGroup extends BasePage {

    public DrawingGroup(PdfSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public short getType() {
        return 10;
    }

    /**
     * Follows sibling links from the first child, taking index steps. An index past the end yields
     * null. A negative index never matches, so the walk runs off the end and also yields null.
     */
    public GroupChild getChildAt(short index) {
        GroupChild child = (GroupChild) getFirstChild();
        for(int i = 0; child != null && i != index; i++,
                child = (GroupChild)child.getNext());
        return child;
    }

    @Override
    public Rectangle getBounds(long offset, Rectangle rect, boolean findInHeaderOrFooter) {
        PageNode page = findNode(offset, 11, findInHeaderOrFooter);
        // When no node is found, the rectangle keeps the values the caller passed in, and the
        // group offset is still added to them.
        if (page != null) {
            page.getBounds(offset, rect, findInHeaderOrFooter);
        }

        // apply view offset
        rect.x += getX();
        rect.y += getY();

        return rect;
    }

    @Override
    public boolean draw(Rect r, int startx, int starty, float scale) {
        return true;
    }

    /**
     * Returns the offset at the given point, or -1 if there is no page.
     */
    @Override
    public long getOffsetAt(int x, int y, boolean findInHeaderOrFooter) {
        x -= getX();
        y -= getY();

        //find page, which contains drawing point
        PageNode page = getFirstChild();
        // A point at or above the first page's top skips the search and uses the first page.
        // Otherwise a page matches when y is in [top, top + span 1) and x is in [left, left + span
        // 0], with the right edge included.
        if (page != null && y > page.getY()) {
            while ((page != null) && (y < page.getY() || y >= page.getY() + page.getSpan((byte) 1) || x < page.getX() || x > page.getX() + page.getSpan((byte) 0)))
                page = page.getNext();
        }
        // A point that lies outside every page still maps into the first page. The method returns
        // -1 only when there are no children at all.
        if(page==null){
        	page = getFirstChild();
        }
        
        long pageIndex = -1;
        if (page != null) {
        	pageIndex = page.getOffsetAt(x, y, findInHeaderOrFooter);
        }
        return pageIndex;
    }
}
