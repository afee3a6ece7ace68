/*
 * Mutable field description. Label and kind are write-only, index and count are readable and
 * writable and start at -1, and the payload is a BasicPayload created with the object and exposed
 * only through a getter.
 */
package com.valteno.app.pdfall;

public class FieldSpec {
    private String label;
    private byte kind;
    /**
     * Holds -1 until setIndex is called; count follows the same rule through setCount.
     */
    private int index = -1;
    private int count = -1;
    private Payload payload = new BasicPayload();

    public Payload getPayload() {
        return payload;
    }

    public int getCount(){
        return this.count;
    }
    public int getIndex(){
        return this.index;
    }

    public void setCount(final int count){
        this.count = count;
    }
    public void setIndex(final int index){
        this.index = index;
    }

    public void setLabel(final String labelName){
        this.label = labelName;
    }
    public void setKind(final byte kind){
        this.kind = kind;
    }

}
