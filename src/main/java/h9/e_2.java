package h9;

import fh.v_2;

import j2.p_2;

import java.util.Map;

import m9.j_2;
import m9.k_2;
import m9.l_2;

import u5.bc_2;

public final class e_2 implements g_2 {

	@Override
	public j9.b_2 b(String contents,
					a_2 format,
					int width,
					int height,
					Map<c_2, ?> hints) throws h_2 {
		g_2 writer;
		// the writer is chosen by the format's ordinal
		switch (format.ordinal()) {
			case 0:
				writer = new i2.b_2(12);
				break;
			case 1:
				writer = new m9.b_2();
				break;
			case 2:
				writer = new m9.f_2();
				break;
			case 3:
				writer = new m9.h_2();
				break;
			case 4:
				writer = new m9.d_2();
				break;
			case 5:
				writer = new v_2(6);
				break;
			// Ordinals 6 and 15 both use k_2, differing only in its constructor argument.
			case 6:
				writer = new k_2(0);
				break;
			case 7:
				writer = new j_2();
				break;
			case 8:
				writer = new l_2();
				break;
			case 10:
				writer = new p_2(15);
				break;
			case 11:
				writer = new f7.e_2(2);
				break;
			case 14:
				writer = new bc_2(17, null);
				break;
			case 15:
				writer = new k_2(1);
				break;
			// Ordinals 9, 12, 13 and every value above 15 land here.
			default:
				throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// The chosen writer gets exactly the caller's arguments, including the format.
		return writer.b(contents, format, width, height, hints);
	}

}
