/*
 * Encodes text into a ZXing BitMatrix. It picks the writer that matches the requested barcode
 * format and hands it the same arguments. Formats with no matching writer make b throw
 * IllegalArgumentException.
 */
package h9;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class e_2 implements g_2 {

	@Override
	public BitMatrix b(String contents,
					BarcodeFormat format,
					int width,
					int height,
					Map<EncodeHintType, ?> hints) throws WriterException {
		Writer writer;
		// the writer is chosen by the format's ordinal
		switch (format.ordinal()) {
			// The cases follow the declaration order of the BarcodeFormat constants, not their
			// names, so each number must match the position of the constant its writer handles.
			// Ordinals 9, 12 and 13, and any above 15, have no case.
			case 0:
				writer = new AztecWriter();
				break;
			case 1:
				writer = new CodaBarWriter();
				break;
			case 2:
				writer = new Code39Writer();
				break;
			case 3:
				writer = new Code93Writer();
				break;
			case 4:
				writer = new Code128Writer();
				break;
			case 5:
				writer = new DataMatrixWriter();
				break;
			case 6:
				writer = new EAN8Writer();
				break;
			case 7:
				writer = new EAN13Writer();
				break;
			case 8:
				writer = new ITFWriter();
				break;
			case 10:
				writer = new PDF417Writer();
				break;
			case 11:
				writer = new QRCodeWriter();
				break;
			case 14:
				writer = new UPCAWriter();
				break;
			case 15:
				writer = new UPCEWriter();
				break;
			default:
				throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// The chosen writer also receives the original format. Any WriterException it throws
		// propagates to the caller of b.
		return writer.encode(contents, format, width, height, hints);
	}

}
