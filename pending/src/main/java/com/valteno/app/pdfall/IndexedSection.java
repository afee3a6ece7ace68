/*
 * Record pairing an int index with a ValueBlock: createRecord reads the index and then the block
 * from an EmfInputStream, and visit writes both through DataOutput.writeIndexedValue.
 */
package com.valteno.app.pdfall;

import java.io.IOException;

public class IndexedSection extends EmfTag
{
	private int index;
	private ValueBlock value;
	
	public IndexedSection() {
		super(82,1);
	}

	public IndexedSection(int index, ValueBlock value) {
		this();
		this.index = index;
		this.value = value;
	}

	@Override
	public void visit(DataOutput _out)
	{
		_out.writeIndexedValue(this.index, this.value);
	}

	@Override
	public EmfTag createRecord(int tag, EmfInputStream _in, int len) throws IOException
	{
		int index = _in.readInt();
		// The block is read straight after the four-byte index; tag and len are not used.
		ValueBlock value = new ValueBlock(_in);
		IndexedSection rec = new IndexedSection(index, value);
		return rec;
	}

	@Override
	public String toString()
	{
		return super.toString() + "\n  index: 0x" + Integer.toHexString(this.index) + "\n" + this.value.toString();
	}
}
