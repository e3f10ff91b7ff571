/*
 * Declares b, which encodes contents as a BitMatrix for the given format, size and hints, throwing
 * WriterException on failure.
 */
package h9;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface g_2 {

	BitMatrix b(String contents,
			 BarcodeFormat format,
			 int width,
			 int height,
			 Map<EncodeHintType, ?> hints) throws WriterException;

}
