/*
 * Page node that loads its own content on first use and can draw an optional overlay. Bounds
 * lookup, drawing and hit testing each first check for a first child, and if there is none they
 * ask the shared cache manager to load this page from its document. Child coordinates are relative
 * to the page, so positions are shifted by the page's x and y on the way in or out. On dispose the
 * overlay is released along with the page.
 */
package com.valteno.app.pdfall;

import android.graphics.Canvas;

import com.valteno.app.pdfall.xs.java.awt.Rectangle;

public class OverlayPage extends BasePage {
    /**
     * Optional layer drawn at the page's scaled position before the base drawing runs; disposed
     * and cleared in dispose().
     */
    private PageOverlay overlay;
    /**
     * Asks the shared cache manager to fill this page from its document; does nothing when the
     * page has no document, so the page stays childless.
     */
    private void attachDocument() {
        PdfDocument document = getDocument();
        if(document!=null) {
            PdfCacheManager.getInstance().loadPage(document, this);
        }
    }

    public OverlayPage(PdfSource source) {
        this.source = source;
    }

    public PageOverlay getOverlay() {
        return overlay;
    }

    public void setOverlay(PageOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public Rectangle getBounds(long offset, Rectangle rect, boolean bias) {
        if(getFirstChild()==null)
            attachDocument();
        // When no child covers the offset, rect keeps the values passed in and is still shifted by
        // the page position below.
        PageNode node = findChild(offset,6,bias);
        if (node != null) {
            node.getBounds(offset,rect,bias);
        }
        // Child bounds are page-relative; adding the page origin turns them into the parent's
        // coordinates.
        rect.x += getX();
        rect.y += getY();
        return rect;
    }

    @Override
    public void draw(Canvas canvas, int originX, int originY, float zoom) {
        if(getFirstChild()==null)
            attachDocument();


        // Page position is scaled, then offset by the origin, e.g. x=100, zoom=1.5, originX=10
        // gives nx=160.
        int nx = (int)(x*zoom)+originX;
        int ny = (int)(y*zoom)+originY;

        if(overlay!=null)
            overlay.draw(canvas,nx,ny,zoom);
        super.draw(canvas,originX,originY,zoom);
    }

    @Override
    public void dispose() {
        super.dispose();
        if(overlay!=null)
        {
            overlay.dispose();
            overlay = null;
        }
    }

    @Override
    public short getType() {
        return 5;
    }

    @Override
    public long findOffsetAt(int pointX, int pointY, boolean bias) {

        if(getFirstChild()==null)
            attachDocument();
        // Turn the point into page-relative coordinates so it can be compared with child
        // positions.
        pointX -= getX();
        pointY -= getY();
        PageNode node = getFirstChild();
        // Walk the children until one spans the requested vertical position
        if (node != null && pointY> node.getY()) {
            // Stops at the first child whose range from getY() to getY() plus getSpan((byte) 1)
            // contains pointY; a point at or above the first child's top skips the search and
            // keeps the first child.
            while (node != null && (pointY< node.getY() || pointY >= node.getY() + node.getSpan((byte) 1))) {
                node = node.getNext();
            }
        }
        // A point past every child falls back to the first child; -1 is returned only when the
        // page still has no children after loading.
        if (node == null) {
            node = getFirstChild();
        }
        if (node != null)
            return node.findOffsetAt(pointX,pointY,bias);
        return -1;
    }
}
