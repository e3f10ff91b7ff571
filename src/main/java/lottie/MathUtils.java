/*
 * Static math helpers: floor-style modulo on ints and truncated floats, clamping, linear
 * interpolation, point addition, and collecting a key path when a content's name fully resolves.
 */
package lottie;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public class MathUtils {
	public static PointF TEMP_POINT = new PointF();

	/**
	 * Both floats are cast to int first, so fractions are dropped: floorMod(130.7f, 100f) gives
	 * 30.
	 */
	public static int floorMod(float x, float y) {
		return floorMod((int) x, (int) y);
	}

	static int floorMod(int x, int y) {
		// Unlike %, the result takes the sign of y: floorMod(-10, 100) has floorDiv -1, so -10 -
		// 100*(-1) = 90.
		return x - y * floorDiv(x, y);
	}

	private static int floorDiv(int x, int y) {
		int r = x / y;
		// if the signs are different and modulo not zero, round down
		if ((x ^ y) < 0 && (r * y != x)) {
			r--;
		}
		return r;
	}

	public static PointF addPoints(PointF a, PointF b) {
		return new PointF(a.x + b.x, a.y + b.y);
	}

	public static float clampFloat(float x, float min, float max) {
		return Math.max(min, Math.min(max, x));
	}

	public static int clampInt(int x, int min, int max) {
		return Math.max(min, Math.min(max, x));
	}

	/**
	 * percentage 0 gives a and 1 gives b; values outside 0..1 extrapolate.
	 */
	public static float lerp(float a, float b, float percentage) {
		return a + percentage * (b - a);
	}

	public static void addResolvedKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
			KeyPath currentPartialKeyPath, KeyPathElementContent content) {
		if (keyPath.fullyResolvesTo(content.getName(), depth)) {
			accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
		}
	}
}
