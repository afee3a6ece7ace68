/*
 * Record holding one int limit. visit writes it, and createRecord reads one int back into a new
 * instance, so the no-argument instance serves as the factory for this tag.
 */
package com.valteno.app.pdfall;

import java.io.IOException;

public class LimitRecord extends EmfTag
{
    private int limit;

    public LimitRecord()
    {
        super( 58, 1 );
    }

    public LimitRecord( int limit )
    {
        this();
        this.limit = limit;
    }

    @Override
    public void visit( DataOutput output )
    {
        output.writeInt( limit );
    }

    @Override
    public EmfTag createRecord( int tag, DataInput input, int size )
            throws IOException
    {
        int limit = input.readInt();
        return new LimitRecord( limit );
    }

    @Override
    public String toString()
    {
        return super.toString() + "\n  limit: " + limit;
    }
}
