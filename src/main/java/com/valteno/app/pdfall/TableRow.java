package com.valteno.app.pdfall;

/** A table cell that rows can be sorted by. */
public interface TableRow {

    Object getContent();
}
