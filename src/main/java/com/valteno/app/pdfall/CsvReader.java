/*
 * Parses CSV text one character at a time in a single pass. A quoted flag decides whether commas,
 * quotes and line breaks end fields and rows. The current field and row grow until a line break
 * closes them, and endRow turns the finished row into an array.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads comma-separated values (UTF-8): fields in double quotes may hold commas, line breaks and doubled quotes ("");
 * lines end in LF or CRLF. The stream is closed at the end; on a read error the rows read so far are returned.
 */
public class CsvReader {

    public CsvReader(Context context) {
    }

    public List<String[]> read(InputStream input) {
        List<String[]> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        boolean rowStarted = false;
        try (Reader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            int c = reader.read();
            // A leading byte order mark is skipped so that it doesn't end up in the first field.
            if (c == '\uFEFF') {
                c = reader.read();
            }
            for (; c != -1; c = reader.read()) {
                rowStarted = true;
                if (quoted) {
                    if (c != '"') {
                        field.append((char) c);
                        continue;
                    }
                    // Looks one character ahead. A second quote means a literal quote, so "a""b"
                    // gives a"b; any other character is pushed back and ends the quoted part.
                    reader.mark(1);
                    if (reader.read() == '"') {
                        field.append('"');
                    } else {
                        reader.reset();
                        quoted = false;
                    }
                } else if (c == '"') {
                    quoted = true;
                } else if (c == ',') {
                    // Empty fields are kept, so a,,b gives three fields.
                    row.add(field.toString());
                    field.setLength(0);
                } else if (c == '\n') {
                    endRow(rows, row, field);
                    rowStarted = false;
                } else if (c != '\r') {
                    field.append((char) c);
                }
            }
        } catch (IOException e) {
            Logger2.log("csv read failed: " + e);
        }
        // A last line without a trailing newline is still added. An empty input gives no rows, and
        // a trailing newline adds no empty row.
        if (rowStarted) {
            endRow(rows, row, field);
        }
        return rows;
    }

    private static void endRow(List<String[]> rows, List<String> row, StringBuilder field) {
        row.add(field.toString());
        field.setLength(0);
        rows.add(row.toArray(new String[0]));
        row.clear();
    }
}
