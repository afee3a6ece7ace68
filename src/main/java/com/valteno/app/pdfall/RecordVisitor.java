/*
 * Abstract callback that subclasses implement to handle one VisitableRecord per visit call.
 */
package com.valteno.app.pdfall;

public abstract class RecordVisitor {

    public abstract void visit(VisitableRecord record);
}
