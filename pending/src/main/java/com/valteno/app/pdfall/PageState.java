/*
 * Tracks a starting page and a current page on top of a Position. Both constructors set the
 * current page equal to the initial page.
 */
package com.valteno.app.pdfall;

public class PageState extends Position {

    private int initialPage;		//the start page

    private int currentPage;			//the current page

    public PageState(PageState other) {
        super(other);
        // The new state begins at the other state's current page, not at its initial page.
        initialPage = other.getCurrentPage();
        currentPage = initialPage;
        offset = other.getOffset();	//update the position
    }

    @Override
    public void reset() {
        // Only the Position part is reset; the getter calls change nothing, so both page numbers
        // keep their values.
        super.reset();
        getCurrentPage();
        getInitialPage();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getInitialPage() {
        return initialPage;
    }

    public PageState(Position position, byte[] pageNumberBigEndian)
    {
        super(position);
        initialPage = ByteConverter.readInt(pageNumberBigEndian, 0);
        currentPage = initialPage;
    }

}
