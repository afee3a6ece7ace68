package com.valteno.app.pdfall;

import java.util.ArrayList;
import java.util.List;

public class PageTreeNode extends BaseTreeNode implements TreeParent
{
    /**
     * Until setBounds is called, the page spans 0..1023 horizontally and 0..255 vertically.
     */
    private int left = 0;
    private int top = 0;
    private int right = 1023;
    private int bottom = 255;

    private List<BaseTreeNode> children = new ArrayList<>();

    public PageTreeNode(DocumentContext documentContext, BaseTreeNode treeParent, LayoutOptions layoutOptions)
    {
        super(documentContext, treeParent, layoutOptions);
    }

    /**
     * Determines the boundaries of the page.
     * @param left the leftmost coordinate of the page
     * @param top the uppermost coordinate of the page
     * @param right the rightmost coordinate of the page
     * @param bottom the lowermost coordinate of the page
     */
    public void setBounds(int left, int top, int right, int bottom)
    {
        // Values are stored as given; nothing here checks that left <= right or top <= bottom.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Adds a child node to the page.
     * @param child the child node to be added
     */
    public void addChild(BaseTreeNode child)
    {
        // Nulls and duplicates are accepted, and insertion order is kept.
        children.add(child);
    }

    /**
     * Returns the leftmost coordinate of the page.
     * @return the leftmost coordinate of the page
     */
    public int getLeft()
    {
        return left;
    }

    /**
     * Returns the rightmost coordinate of the page.
     * @return the rightmost coordinate of the page
     */
    public int getRight()
    {
        return right;
    }

    /**
     * Returns the uppermost coordinate of the page.
     * @return the uppermost coordinate of the page
     */
    public int getTop()
    {
        return top;
    }

    public int getBottom()
    {
        return bottom;
    }

    /**
     * Returns the child nodes of this node.
     * @return the child nodes of this node
     */
    @Override
    public List<BaseTreeNode> getChildren()
    {
        // This is the live list, so changes made by callers change this node's children.
        return children;
    }
}
