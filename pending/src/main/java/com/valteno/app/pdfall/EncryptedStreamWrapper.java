/*
 * Wraps a DrawingContainer, reports that container's record id as this record's type, and parses
 * the container's serialized bytes into child records. The no-argument form builds an empty
 * container with id 0xF00D and options 0x000F and has no children.
 */
package com.valteno.app.pdfall;

public final class EncryptedStreamWrapper extends ContainerRecord {
    public EncryptedStreamWrapper() {
        source = new DrawingContainer();
        source.setRecordId((short) 0xF00D);
        source.setOptions((short) 0x000F);
        // size holds the record id, not a byte count. getRecordType returns it as is.
        size = source.getRecordId();
        IObjectWrapper[] records = new IObjectWrapper[] {};
        childRecords = records;
    }

    public EncryptedStreamWrapper(DrawingContainer source) {
        this.source = source;
        size = source.getRecordId();

        byte[] data = this.source.serialize();
        // Parses the whole serialized buffer, from 0 to its length, into the child list.
        IObjectWrapper[] records = IObjectWrapper.createRecords(data, 0, data.length);
        childRecords = records;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The parent is cleaned up first, then the container is released and cleared.
        if(source != null){
            source.dispose();
            source = null;
        }
    }

    @Override
    public long getRecordType() {
        return size;
    }

    public DrawingContainer getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    private long size;

    private DrawingContainer source;

    private int position;
}
