package com.valteno.app.pdfall;

/** One value of a CSV table; id is its place, "column-row". */
public class CsvCell implements TableRow {

    private final String id;
    private final String content;

    public CsvCell(String id, String content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }
}
