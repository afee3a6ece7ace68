package com.valteno.app.pdfall;

/**
 * Common functionality for string variable length records to store the header footer text.<p>
 *
 * The text is stored as a 16bit length followed by a boolean byte indicating an optional 16 bit representation.
 * This is followed by the text itself.
 */
public abstract class HeaderFooterText extends SizedRecord {

    private boolean useUnicode;
    private String text;

    /**
     * @param text the string value
     * @throws IllegalArgumentException if text is <code>null</code>
     */
    protected HeaderFooterText(String text)
    {
        setText(text);
    }

    private int textLength()
    {
        return text.length();
    }

    @Override
    protected final int getPayloadSize()
    {
        int len  = textLength();
        // Empty text writes no payload at all, not even the length and flag bytes.
        if(len < 1)
        {
            return 0;
        }
        // A 2-byte length plus a 1-byte flag, then 1 or 2 bytes per char. For "Page" that is 3+4=7
        // bytes compressed, or 3+8=11 in unicode.
        return 2+1 + textLength()*(useUnicode ? 2 : 1);
    }

    @Override
    public final void writePayload(DataWriter out)
    {
        if (textLength() <= 0)
        {
            return;
        }
        // The length is written as a character count, not a byte count.
        out.writeShort(textLength());
        out.writeByte(useUnicode ? 1 : 0);
        if (useUnicode) {
            StringEncoder.writeUnicode(text, out);
        }
        else {
            StringEncoder.writeCompressed(text, out);
        }
    }
    public final String getText()
    {
        return text;
    }

    public final void setText(String text)
    {
        if (text == null) {
            throw new IllegalArgumentException("text must not be null");
        }
        // The flag is set before the size check so the limit applies to the encoding actually
        // used. On an exception, the text and flag have already changed.
        useUnicode = StringEncoder.requiresUnicode(text);
        this.text = text;
        // Allows at most 8221 chars when compressed, or 4110 chars in unicode.
        if (getPayloadSize() > 8224)
        {
            throw new IllegalArgumentException("Header/Footer string too long (limit is 8224 bytes)");
        }
    }
}
