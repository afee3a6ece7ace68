/*
 * A record that holds raw bytes and an array of Section objects under the fixed id 4014. dispose
 * drops the bytes, releases each section and then drops the array.
 */
package com.valteno.app.pdfall;

public class SectionTable extends BaseRecord
{
    private static long SECTION_ID = 4014L;
    private byte[] data;
    private Section[] sections;
    
    @Override
    public void dispose() {
        this.data = null;
        // When there are no sections, only the bytes are cleared.
        if (this.sections != null) {
            for (final Section section : this.sections) {
                section.release();
            }
            this.sections = null;
        }
    }
    
    @Override
    public long getId() {
        return SectionTable.SECTION_ID;
    }
    
    /**
     * Returns null once dispose has run.
     */
    public Section[] getSections() {
        return this.sections;
    }
    
    public class Section
    {
        public void release() {
            throw null;
        }
    }
}
