/*
 * Reads a chart sub-stream from an HSSF record stream and writes it back through a record visitor.
 * The constructor consumes the opening BeginRecord and collects records until an EndRecord. It
 * gathers page-setting records into one PageSettingsBlock that keeps its place in the list, and
 * then consumes the EndRecord. visitContainedRecords replays the begin record, every collected
 * record (expanding aggregates) and a fresh end record.
 */
package com.valteno.app.pdfall;

import org.apache.poi.hssf.model.RecordStream;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordBase;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.hssf.record.chart.BeginRecord;
import org.apache.poi.hssf.record.chart.EndRecord;

import java.util.ArrayList;
import java.util.List;

public final class ChartSubstream extends RecordAggregate {
    private final BeginRecord header;
    private PageSettingsBlock pageSettings;
    private final List<RecordBase> records;

    public ChartSubstream(RecordStream in) {
        // The first record must be a BeginRecord; any other class fails on this cast.
        this.header = (BeginRecord) in.getNext();
        List<RecordBase> records = new ArrayList<>();
        while (!(in.peekNextClass() == EndRecord.class)) {
            if (PageSettingsBlock.isComponentRecord(in.peekNextSid())) {
                if (this.pageSettings != null) {
                    // A later page-settings record is accepted only when its sid is 2204. It is
                    // read as a HeaderFooterRecord and merged into the existing block, and any
                    // other repeat throws.
                    if (in.peekNextSid() == 2204) {
                        this.pageSettings.addLateHeaderFooter((HeaderFooterRecord) (in.getNext()));
                    } else {
                        throw new IllegalStateException("Found more than one PageSettingsBlock in chart sub-stream");
                    }
                } else {
                    // The block's constructor consumes the run of component records. Adding the
                    // block to the list keeps its position among the other records.
                    this.pageSettings = new PageSettingsBlock(in);
                    records.add(this.pageSettings);
                }
            } else {
                records.add(in.getNext());
            }
        }
        this.records = records;
        // The EndRecord is consumed here, so the caller's stream continues after the chart.
        if (!(in.getNext() instanceof EndRecord)) {
            throw new IllegalStateException("Bad chart EOF");
        }
    }

    /**
     * Visitor pattern method used for serializing this object
     */
    @Override
    public void visitContainedRecords(RecordAggregate.RecordVisitor out) {
        // With nothing between begin and end, nothing is written at all, not even the begin or end
        // records.
        if(records.isEmpty()) {
            return;
        }
        out.visitRecord(this.header);
        for(int i=0; i < records.size(); i++) {
            RecordBase rec = records.get(i);
            if(rec instanceof RecordAggregate) {
                ((RecordAggregate)rec).visitContainedRecords(out);
            } else {
                out.visitRecord((Record)rec);
            }
        }
        // A new EndRecord is written because the one that was read was never stored.
        out.visitRecord(new EndRecord());
    }
}
