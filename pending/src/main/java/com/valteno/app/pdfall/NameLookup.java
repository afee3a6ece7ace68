package com.valteno.app.pdfall;

public final class NameLookup {

    private static final String[] fallbackNames = BuiltInNames.getNames();

    /** Lookup name of built-in name records, if the name is not
     * found in the name records then fallback to the hard-coded strings
     */
    public static String lookupName(NameTable names, short id) {
        // -1 means no name and returns null.
        if (id == -1)
            return null;
        // Records in the table take precedence over the built-in fallback list.
        for (NameRecord r : names.getNameRecords()) {
            if (id ==  r.getId())
                return r.getName();
        }
        if (id >= 0 && fallbackNames.length > id) {
            String name = fallbackNames[id];
            if (name != null)
                return name;
        }
        return null;
    }

}
