package com.valteno.app.pdfall;

/** A column title of a CSV table (the file's first row). */
public class CsvColumnHeader extends CsvCell {

    public CsvColumnHeader(String id, String content) {
        super(id, content);
    }
}
