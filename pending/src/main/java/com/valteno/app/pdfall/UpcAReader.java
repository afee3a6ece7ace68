/*
 * Decodes UPC-A barcodes by running an EAN-13 reader and converting its result. The EAN-13 text
 * must start with '0'; that digit is dropped and the format is relabelled UPC_A. Every decode
 * entry point goes through the same delegate and conversion, except decodeMiddle, which passes the
 * delegate's output through unchanged.
 */
package com.valteno.app.pdfall;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class UpcAReader extends BarcodeRowReader {

    /**
     * One EAN-13 reader per instance does all of the actual bar decoding.
     */
    private final BarcodeRowReader delegate = new Ean13BarcodeReader();

    private static DecodedBarcode convertToUpcA(DecodedBarcode result) throws FormatException {
        String barcodeFormat = result.getText();
        // For example, "0123456789012" becomes "123456789012". A text whose first character is
        // anything other than '0' throws FormatException.
        if (barcodeFormat.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }

        // Keeps the original result points and passes null in place of the raw bytes.
        DecodedBarcode upcaResult = new DecodedBarcode(barcodeFormat.substring(1),null, result.getPoints(), BarcodeFormat.UPC_A);
        // Metadata is copied only when the EAN-13 result has some.
        if (result.getMetadata() != null) {
            upcaResult.putAllMetadata(result.getMetadata());
        }

        return upcaResult;
    }

    @Override
    public DecodedBarcode decode(BinaryImage image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {
        return convertToUpcA(delegate.decode(image, hints));
    }

    @Override
    public DecodedBarcode decodeRow(int rowNumber, BitRow row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return convertToUpcA(delegate.decodeRow(rowNumber, row, hints));
    }

    @Override
    protected int decodeMiddle(BitRow row, int[] startGuardRange, StringBuilder resultString)
            throws NotFoundException {
        // Returns the delegate's int as is and leaves its digits in resultString, with the leading
        // digit still included.
        return delegate.decodeMiddle(row, startGuardRange, resultString);
    }

    @Override
    public DecodedBarcode decodeRowAfterStartGuard(int rowNumber, BitRow row, int[] startGuardRange,
            Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        return convertToUpcA(delegate.decodeRowAfterStartGuard(rowNumber, row, startGuardRange, hints));
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }

}
