/*
 * Scans the RTF string once, character by character. run handles plain characters, braces and
 * backslashes; control reads a control word and its optional signed number, and word either emits
 * a character or changes the current State. Each '{' pushes a copy of the State and each '}' pops
 * it, so formatting and skipping last only until their group closes, and parsing stops when the
 * outermost group closes. \'hh bytes collect in a buffer and are decoded in the current code page
 * only when some other token arrives. Styles are applied in runs: endRun is called before every
 * style change and group boundary.
 */
package com.valteno.app.pdfall.ui.activities.rtfviewer;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.valteno.app.pdfall.ui.activities.rtfviewer.exceptions.RtfParseException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns an RTF document into text with its bold, italic and underline. Paragraph and line breaks, tabs, \'hh characters
 * (in the document's \ansicpg code page), \\u characters and the common typographic symbols are kept; tables of fonts,
 * colours and styles, document info, pictures, headers, footers and every \* destination are left out.
 */
public final class RtfParser {

    /**
     * Destinations whose content is not document text. Any of these words sets skip in the current
     * group, and skip stays set until that group's '}' restores the saved State.
     */
    private static final Set<String> SKIPPED = new HashSet<>(Arrays.asList("fonttbl", "colortbl", "stylesheet", "info",
            "pict", "object", "header", "headerl", "headerr", "headerf", "footer", "footerl", "footerr", "footerf",
            "fldinst", "listtable", "listoverridetable", "rsidtbl", "themedata", "colorschememapping", "datastore",
            "latentstyles", "generator", "xmlnstbl", "filetbl", "revtbl"));

    /**
     * The formatting in force inside the current group. A copy is saved at '{', so changes made
     * inside a group are dropped at its '}'.
     */
    private static final class State {
        boolean bold, italic, underline, skip;
        int unicodeSkip = 1;

        State copy() {
            State s = new State();
            s.bold = bold;
            s.italic = italic;
            s.underline = underline;
            s.skip = skip;
            s.unicodeSkip = unicodeSkip;
            return s;
        }
    }

    private final String rtf;
    private int pos;
    private final SpannableStringBuilder out = new SpannableStringBuilder();
    /**
     * \'hh bytes not yet decoded; keeping them together lets a double-byte code page decode its
     * pairs as one unit.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final Deque<State> groups = new ArrayDeque<>();
    private State state = new State();
    /**
     * Stays the default until \ansicpg names a code page that the platform supports.
     */
    private Charset charset = Charset.forName("windows-1252");
    /**
     * Offset in out where the text not yet styled begins.
     */
    private int runStart;
    private int charsToSkip;

    private RtfParser(String rtf) {
        this.rtf = rtf;
    }

    /** The document as styled text; rtf holds the file's bytes one char each (ISO-8859-1). */
    public static Spanned parse(String rtf) throws RtfParseException {
        // Only the prefix is checked; a file starting "{\rtf1" passes and later errors surface
        // while parsing.
        if (!rtf.startsWith("{\\rtf")) {
            throw new RtfParseException("Not an RTF document");
        }
        RtfParser parser = new RtfParser(rtf);
        parser.run();
        // Anything after the outermost closing brace is never read, because run returns there.
        return parser.out;
    }

    private void run() throws RtfParseException {
        while (pos < rtf.length()) {
            char c = rtf.charAt(pos++);
            // \' is handled before flushBytes, so consecutive hex bytes accumulate; with
            // \ansicpg932, \'82\'a0 reaches the decoder as one two-byte unit.
            if (c == '\\' && pos < rtf.length() && rtf.charAt(pos) == '\'') {
                pos++;
                hexChar();
                continue;
            }
            // Every other token first turns pending bytes into text, so they land in out before
            // whatever comes next.
            flushBytes();
            if (c == '{') {
                // endRun comes before the push and the pop, so the text so far is styled with the
                // State of the group it was written in.
                endRun();
                groups.push(state.copy());
                // The copy pushed above is the outer State. Setting skip on the live State
                // therefore affects only this new group and is undone at its '}'.
                if (rtf.startsWith("\\*", pos)) {
                    state.skip = true;
                }
            } else if (c == '}') {
                endRun();
                if (groups.isEmpty()) {
                    throw new RtfParseException("Unbalanced '}' at " + (pos - 1));
                }
                state = groups.pop();
                // An empty stack means the outermost group has closed. Since parse requires a
                // leading '{', the first character always pushes.
                if (groups.isEmpty()) {
                    return;
                }
            } else if (c == '\\') {
                control();
            } else if (c != '\r' && c != '\n') {
                text(c);
            }
        }
        // Reached only when the input ends before the outermost group closes.
        throw new RtfParseException("Unexpected end of the document");
    }

    private void control() throws RtfParseException {
        if (pos >= rtf.length()) {
            throw new RtfParseException("Unexpected end of the document");
        }
        char c = rtf.charAt(pos);
        // A control symbol is a single non-letter. Unlisted ones such as \* and \- are consumed
        // and produce nothing; \* has already set skip in run.
        if (!Character.isLetter(c)) {
            pos++;
            switch (c) {
                case '~': text('\u00A0'); break;
                case '_': text('\u2011'); break;
                // A backslash followed by a line break counts as a paragraph break.
                case '\n': case '\r': text('\n'); break;
                case '\\': case '{': case '}': text(c); break;
                default: break;
            }
            return;
        }
        int start = pos;
        while (pos < rtf.length() && Character.isLetter(rtf.charAt(pos))) {
            pos++;
        }
        String word = rtf.substring(start, pos);
        int paramStart = pos;
        if (pos < rtf.length() && rtf.charAt(pos) == '-') {
            pos++;
        }
        while (pos < rtf.length() && Character.isDigit(rtf.charAt(pos))) {
            pos++;
        }
        // The last consumed character must be a digit. So "\b-" has no parameter: the '-' is
        // consumed and param stays 1.
        boolean hasParam = pos > paramStart && Character.isDigit(rtf.charAt(pos - 1));
        // A missing parameter means 1, so "\b" turns bold on and "\b0" turns it off.
        int param = hasParam ? Integer.parseInt(rtf.substring(paramStart, pos)) : 1;
        // One space after a control word is its delimiter and is consumed; any further spaces are
        // text.
        if (pos < rtf.length() && rtf.charAt(pos) == ' ') {
            pos++;
        }
        word(word, param);
    }

    private void word(String word, int param) {
        // Checked before the switch, and the word may appear anywhere in the group, not only
        // first.
        if (SKIPPED.contains(word)) {
            state.skip = true;
            return;
        }
        switch (word) {
            case "par": case "line": case "row": case "sect": case "page": text('\n'); break;
            case "tab": case "cell": text('\t'); break;
            case "emdash": text('\u2014'); break;
            case "endash": text('\u2013'); break;
            case "bullet": text('\u2022'); break;
            case "lquote": text('\u2018'); break;
            case "rquote": text('\u2019'); break;
            case "ldblquote": text('\u201C'); break;
            case "rdblquote": text('\u201D'); break;
            // endRun runs first, so the text before this word keeps the style it was written in.
            case "b": endRun(); state.bold = param != 0; break;
            case "i": endRun(); state.italic = param != 0; break;
            case "ul": endRun(); state.underline = param != 0; break;
            case "ulnone": endRun(); state.underline = false; break;
            case "plain": endRun(); state.bold = state.italic = state.underline = false; break;
            case "uc": state.unicodeSkip = param; break;
            case "u":
                text((char) (param < 0 ? param + 65536 : param));
                charsToSkip = state.unicodeSkip;
                break;
            case "ansicpg":
                // An unsupported code page keeps the previous charset. Pending bytes were already
                // flushed in run, so they decode with the old charset.
                if (Charset.isSupported("windows-" + param)) {
                    charset = Charset.forName("windows-" + param);
                }
                break;
            default: break;
        }
    }

    private void hexChar() {
        // Takes up to two hex digits; near the end of the input it takes what is left.
        int value = Integer.parseInt(rtf.substring(pos, Math.min(pos + 2, rtf.length())), 16);
        pos += 2;
        if (charsToSkip > 0) {
            charsToSkip--;
        } else if (!state.skip) {
            bytes.write(value);
        }
    }

    private void flushBytes() {
        if (bytes.size() > 0) {
            // The whole pending sequence is decoded at once in the current charset; reset keeps
            // the same bytes from being appended twice.
            String decoded = new String(bytes.toByteArray(), charset);
            bytes.reset();
            out.append(decoded);
        }
    }

    private void text(char c) {
        if (charsToSkip > 0) {
            charsToSkip--;
        } else if (!state.skip) {
            out.append(c);
        }
    }

    /** Styles the text added since the last style change with the current style. */
    private void endRun() {
        flushBytes();
        int end = out.length();
        // Bold, italic and underline become separate spans over the same range;
        // EXCLUSIVE_EXCLUSIVE keeps later appended text from stretching them.
        if (end > runStart && !state.skip) {
            if (state.bold) {
                out.setSpan(new StyleSpan(Typeface.BOLD), runStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (state.italic) {
                out.setSpan(new StyleSpan(Typeface.ITALIC), runStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (state.underline) {
                out.setSpan(new UnderlineSpan(), runStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // runStart moves forward even when no style applies, so each span covers only its own run.
        runStart = end;
    }
}
