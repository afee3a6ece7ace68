/*
 * EMF record carrying one saved-state index. createRecord reads that index as a single int, visit
 * asks the output to restore the state it names, and toString appends it.
 */
package com.valteno.app.pdfall;

import java.io.IOException;

public class SavedDcRecord extends EmfTag {
    private int savedDC;

    public SavedDcRecord() {
        super( 0x22, 1 );
        // -1 is the index kept when the record is built without one.
        savedDC = -1;
    }

    @Override
    public void visit(DataOutput dos) {
    	// Restores the saved state that the savedDC index names.
    	dos.restoreState(savedDC);
    }

    @Override
    public EmfTag createRecord(int recordId, EmfInputStream dis, int size) throws IOException {
        int savedDCIndex = dis.readInt();
        return new SavedDcRecord( savedDCIndex );
    }

    @Override
    public String toString() {
        return super.toString() + "\n  savedDC: " + savedDC;
    }

    public SavedDcRecord(int savedDCIndex) {
        // this() sets the parent's id 0x22 and the default -1 first. The given index then
        // overwrites that default.
        this();
        savedDC = savedDCIndex;
    }

}
