/*
 * Reads and writes an EMF colour-profile record. createRecord reads two ints and keeps the second
 * as restoreDc. It reads a ColorProfile only when the first int exceeds 8.
 */
package com.valteno.app.pdfall;

import java.io.IOException;

public class ProfileRecord extends ColorSpaceTag {

    private ColorProfile profile;

    public ProfileRecord() {
        super( 75, 1, 0x5 );
    }

    public ProfileRecord(int restoreDc, ColorProfile profile) {
        super( 75, 1, restoreDc );
        this.profile = profile;
    }

    @Override
    public void visit(DataOutput dos) {
        // Writes nothing when no profile was read. For example, a record whose first value was 8
        // produces no output here.
        if( profile != null && profile.getData()!= null ) {
            applyColorSpace( dos, profile.getData() );
        }
    }

    @Override
    public EmfTag createRecord(int recordId, DataInput dis, int size) throws IOException {
        int profileLength = dis.readInt();
        int restoreDc = dis.readInt();
        // a profile follows only when the first value is larger than 8
        return new ProfileRecord( restoreDc, profileLength > 8 ? new ColorProfile(dis) : null );
    }
}
