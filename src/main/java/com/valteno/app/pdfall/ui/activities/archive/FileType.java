/*
 * Kinds of entries the storage browser tells apart: folder states, archive, unknown and file
 * formats.
 */
package com.valteno.app.pdfall.ui.activities.archive;

public enum FileType {
    folderEmpty,
    folderFull,

    filearchive,
    fileunknown,

    pdf,
    xml,
    doc,
    docx,
    xls,
    ppt,
    pptx,
    xlsx,
    txt,
    
    mp4,
    mp3,

    jpeg,
    png
}
