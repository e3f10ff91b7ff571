package h9;

import java.util.Map;

/**
 * Encoder contract; e_2 implements it by forwarding to a per-format g_2.
 */
public interface g_2 {

	j9.b_2 b(String contents,
			 a_2 format,
			 int width,
			 int height,
			 Map<c_2, ?> hints) throws h_2;

}
