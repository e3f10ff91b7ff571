/*
 * Static drawing helpers: quiet closing, matrix scale, layer saving that depends on the API level,
 * bitmap resizing, cached screen density and path trimming. The measure, paths and point array are
 * static scratch objects reused by every call.
 */
package lottie;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import com.airbnb.lottie.L;

import java.io.Closeable;

public final class Utils {
	public static final PathMeasure PATH_MEASURE = new PathMeasure();
	public static final Path TRIM_PATH = new Path();
	public static final Path TEMP_PATH = new Path();
	public static final float[] MATRIX_POINTS = new float[4];
	public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0) / 2.0);
	public static float cachedDensity = -1;

	/**
	 * Null is ignored and checked exceptions from close() are swallowed, but a RuntimeException is
	 * rethrown.
	 */
	public static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (RuntimeException rethrown) {
			throw rethrown;
		} catch (Exception ignored) {
		}
	}

	/**
	 * Maps a unit-length diagonal from the origin, so the mapped length is the scale, and
	 * translation cancels in the subtraction: a uniform scale of 2 maps (0.707, 0.707) to (1.414,
	 * 1.414), giving 2.
	 */
	public static float getScale(Matrix matrix) {
		MATRIX_POINTS[0] = 0;
		MATRIX_POINTS[1] = 0;
		MATRIX_POINTS[2] = HALF_SQRT_2;
		MATRIX_POINTS[3] = HALF_SQRT_2;
		matrix.mapPoints(MATRIX_POINTS);
		return (float) Math.hypot(MATRIX_POINTS[2] - MATRIX_POINTS[0],
				MATRIX_POINTS[3] - MATRIX_POINTS[1]);
	}

	public static void saveLayer(Canvas canvas, RectF rect, Paint paint, int allFlags) {
		L.beginSection("Utils#saveLayer");
		// Below API 23 the flags overload is used; from then on allFlags is not passed.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			canvas.saveLayer(rect, paint, allFlags);
		} else {
			canvas.saveLayer(rect, paint);
		}
		L.endSection("Utils#saveLayer");
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			// The input is recycled whenever a new bitmap is made, so callers must keep only the
			// returned one.
			bitmap.recycle();
			return scaledBitmap;
		}
		return bitmap;
	}

	public static float getDensity() {
		// -1 means not yet read; the system density is fetched once.
		if (cachedDensity == -1) {
			cachedDensity = Resources.getSystem().getDisplayMetrics().density;
		}
		return cachedDensity;
	}

	/**
	 * Trims 'incomingPath' in place to the part between start and end, shifted by offset,
	 * all given as fractions of the path's length.
	 */
	public static void applyTrimPath(Path incomingPath, float startValue, float endValue,
			float offsetValue) {
		L.beginSection("applyTrimPathIfNeeded");
		PATH_MEASURE.setPath(incomingPath, false);

		float length = PATH_MEASURE.getLength();
		// The path is left untouched for start 1 with end 0, for lengths below 1, and for spans
		// within .01 of the full length.
		if (startValue == 1f && endValue == 0f) {
			L.endSection("applyTrimPathIfNeeded");
			return;
		}
		if (length < 1f || Math.abs(endValue - startValue - 1) < .01) {
			L.endSection("applyTrimPathIfNeeded");
			return;
		}

		float start = length * startValue;
		float end = length * endValue;
		float newStart = Math.min(start, end);
		float newEnd = Math.max(start, end);
		float offset = offsetValue * length;

		newStart += offset;
		newEnd += offset;

		float minimumStart;
		minimumStart = length;

		// With length 100, start .2, end .5 and offset .6, the span is 80..110; only the end
		// exceeds 100, so there is no wrap here, and 80..100 plus 0..10 is kept.
		boolean far_than_minimum = newStart >= minimumStart && newEnd >= minimumStart;
		if (far_than_minimum) {
			// floorMod truncates to int, so fractional distances are lost when both ends pass the
			// length.
			newStart = MathUtils.floorMod(newStart, length);
			newEnd = MathUtils.floorMod(newEnd, length);
		}
		if (newStart < 0) {
			newStart = MathUtils.floorMod(newStart, length);
		}
		if (newEnd < 0) {
			newEnd = MathUtils.floorMod(newEnd, length);
		}
		if (newStart == newEnd) {
			incomingPath.reset();
			L.endSection("applyTrimPathIfNeeded");
			return;
		}
		// A start at or after the end means the span wraps past zero. For 0..30 with offset -.1,
		// the span -10..20 becomes 90 and 20; start is reset to -10, and the pieces 0..20 and
		// 90..100 are joined.
		if (newStart >= newEnd) {
			newStart -= length;
		}
		TRIM_PATH.reset();
		PATH_MEASURE.getSegment(newStart, newEnd, TRIM_PATH, true);

		if (newEnd > length) {
			TEMP_PATH.reset();
			PATH_MEASURE.getSegment(0, newEnd % length, TEMP_PATH, true);
			TRIM_PATH.addPath(TEMP_PATH);
		} else if (newStart < 0) {
			TEMP_PATH.reset();
			PATH_MEASURE.getSegment(length + newStart, length, TEMP_PATH, true);
			TRIM_PATH.addPath(TEMP_PATH);
		}

		incomingPath.set(TRIM_PATH);
		L.endSection("applyTrimPathIfNeeded");
	}
}
