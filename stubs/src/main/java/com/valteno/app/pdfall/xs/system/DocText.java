// Stand-in for the office engine's readers: a document's text, page by page, extracted through Apache POI.
package com.valteno.app.pdfall.xs.system;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class DocText {
    private static final int LINES_PER_PAGE = 40;

    private DocText() {
    }

    /** Spreadsheets (xls, xlsx, xlsm, xlt, xltx, xltm) get one page per sheet and no page counter. */
    static boolean isSheet(String path) {
        return ext(path).matches("xl[st][xm]?");
    }

    /** Word files as text, one page per 40 lines; sheets one page each; slides one page each; anything else read as UTF-8 text. */
    static List<String> pages(String path) throws IOException {
        String ext = ext(path);
        boolean sheet = isSheet(path), slides = ext.matches("p(pt|ot|ps)[xm]?"), word = ext.matches("do[ct][xm]?");
        boolean ooxml = (sheet || slides || word) && FileMagic.valueOf(new File(path)) == FileMagic.OOXML;
        try (InputStream in = new FileInputStream(path)) {
            if (sheet) {
                try (Workbook wb = ooxml ? new XSSFWorkbook(in) : new HSSFWorkbook(in)) {
                    return sheets(wb);
                }
            }
            if (slides) {
                try (SlideShow<?, ?> ss = ooxml ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
                    return slides(ss);
                }
            }
            String text;
            if (word) {
                try (POITextExtractor x = ooxml
                        ? new XWPFWordExtractor(new XWPFDocument(in)) : new WordExtractor(in)) {
                    text = x.getText();
                }
            } else {
                text = new String(IOUtils.toByteArray(in), StandardCharsets.UTF_8);
            }
            return lines(text.replace("\r\n", "\n").replace('\r', '\n'));
        }
    }

    private static String ext(String path) {
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private static List<String> lines(String text) {
        String[] lines = text.split("\n", -1);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < lines.length; i += LINES_PER_PAGE) {
            pages.add(String.join("\n", Arrays.copyOfRange(lines, i, Math.min(lines.length, i + LINES_PER_PAGE))));
        }
        return pages;
    }

    private static List<String> sheets(Workbook wb) {
        DataFormatter format = new DataFormatter();
        format.setUseCachedValuesForFormulaCells(true);
        List<String> pages = new ArrayList<>();
        for (Sheet sheet : wb) {
            StringBuilder b = new StringBuilder(sheet.getSheetName()).append('\n');
            for (Row row : sheet) {
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    b.append(format.formatCellValue(row.getCell(i))).append('\t');
                }
                b.append('\n');
            }
            pages.add(b.toString());
        }
        return pages;
    }

    private static List<String> slides(SlideShow<?, ?> ss) {
        List<String> pages = new ArrayList<>();
        for (Slide<?, ?> slide : ss.getSlides()) {
            StringBuilder b = new StringBuilder("Slide ").append(pages.size() + 1).append('\n');
            for (Shape<?, ?> shape : slide.getShapes()) {
                if (shape instanceof TextShape) {
                    b.append(((TextShape<?, ?>) shape).getText()).append('\n');
                }
            }
            pages.add(b.toString());
        }
        return pages;
    }
}
