package com.valteno.app.pdfall;

/** The row label of a CSV table row: its line number in the file, from 0. */
public class CsvRowHeader extends CsvCell {

    public CsvRowHeader(String id, String content) {
        super(id, content);
    }
}
