package com.valteno.app.pdfall;

import java.io.IOException;

/**
 * Base for EMF records. visit does nothing unless a subclass overrides it.
 */
public abstract class EmfTag extends TagRecord implements EmfVisitable
{
    /** Constructor to be called from subclasses.
     * @param opts          the first value passed to the base record
     * @param recordId      the record identifier
     */
    protected EmfTag(int  opts, int recordId) {
		super(opts, recordId);
    }

    /** Does nothing for an EMF tag.
     */
    @Override
    public void visit(EmfVisitor visitor)
    {
        /* nothing */
    }

	@Override
	public TagRecord readRecord(int recordId, TagInputStream content, int recordSize) throws IOException {
		// The cast assumes content is an EmfInputStream, and any other TagInputStream throws
		// ClassCastException here.
		return createRecord(recordId, (EmfInputStream) content, recordSize);
	}

    /** The base of the other methods. Each EMFTag implements this and returns
     * its own information.
     * @param recordId the record id
     * @param in the EMF input stream
     * @param recordSize the size of the record
     * @return the record read, as returned by {@link #readRecord(int, TagInputStream, int)}
     * @throws IOException if an error occurs while reading the data
     */
    public abstract EmfTag createRecord(
        int  recordId,
        EmfInputStream  in,
        int  recordSize
    ) throws IOException;

    /** A text representation of this record.
     */
    @Override
	public String toString() {
        // The result is the fixed prefix, then the record name, then its tag in parentheses.
        return "EMFTag "+getName()+" ("+getTag()+")";
    }
}
