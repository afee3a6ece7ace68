// Stand-in for the office engine's rectangle: the position fields its callers move.
package com.valteno.app.pdfall.xs.java.awt;

public class Rectangle {
    public int x;
    public int y;
}
