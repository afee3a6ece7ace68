package com.valteno.app.pdfall;

import java.io.IOException;

public class SavedDcRecord extends EmfTag {
    private int savedDC;

    public SavedDcRecord() {
        super( 0x22, 1 );
        // -1 marks a record built without reading an index from the stream.
        savedDC = -1;
    }

    @Override
    public void visit(DataOutput dos) {
    	// Only the state is saved; the savedDC index is not written.
    	dos.saveState();
    }

    @Override
    public EmfTag createRecord(int recordId, DataInput dis, int size) throws IOException {
        int savedDCIndex = dis.readInt();
        return new SavedDcRecord( savedDCIndex );
    }

    @Override
    public String toString() {
        return super.toString() + "\n  savedDC: " + savedDC;
    }

    public SavedDcRecord(int savedDCIndex) {
        this();
        savedDC = savedDCIndex;
    }

}
