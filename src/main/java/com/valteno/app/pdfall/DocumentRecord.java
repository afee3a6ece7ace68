/*
 * Plain data holder for one row of the documents table; DocumentDatabase.addRecord reads every
 * field except id when inserting.
 */
package com.valteno.app.pdfall;

/** A row of the created-documents table: a document the app wrote, with its type and times. */
public class DocumentRecord {
    /**
     * id and source have no setter, and the class has only the default constructor, so both stay
     * at 0 and null here.
     */
    private int id;
    private String name;
    private String path;
    private String source;
    private int type;
    private long createdTime;
    private long modifiedTime;

    public int getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSource() { return source; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getCreatedTime() { return createdTime; }
    public void setCreatedTime(long createdTime) { this.createdTime = createdTime; }
    public long getModifiedTime() { return modifiedTime; }
    public void setModifiedTime(long modifiedTime) { this.modifiedTime = modifiedTime; }
}
