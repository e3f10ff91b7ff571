/*
 * Groups unrelated routines that share two untyped fields, context and state, whose contents
 * depend on which constructor ran. These are an encoder that overwrites the tail of an int array
 * with remainder values computed against a cached list of generators, a recursive class lookup,
 * and a callback that removes a key from a PasswordApi under its lock. Each method casts the
 * fields to the type it expects, so an instance works only with the methods that match its
 * constructor; other calls fail with ClassCastException.
 */
package app.codec;

import app.cache.CacheSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ReedSolomonCodec implements g6.a_2 {
	public Object context;
	public Object state;

	public ReedSolomonCodec(k9.a_2 context) {
		this.context = context;
		this.state = new ArrayList<k9.b_2>();
		((List<k9.b_2>) this.state).add(new k9.b_2(context, new int[]{1}));
	}

	/**
	 * Returns the cached generator at index degree, first appending any missing entries in order.
	 * Entry n is entry n-1 multiplied by the factor {1, field.a[n-1+field.f]}, so the list only
	 * grows and later encode calls reuse earlier entries.
	 */
	public k9.b_2 buildGenerator(int degree) {
		List<k9.b_2> generators = (List<k9.b_2>) this.state;
		if (degree >= generators.size()) {
			k9.b_2 lastGenerator = generators.get(generators.size() - 1);
			for (int nextDegree = generators.size(); nextDegree <= degree; nextDegree++) {
				k9.a_2 field = (k9.a_2) this.context;
				k9.b_2 factor = new k9.b_2(field, new int[]{1, field.a[nextDegree - 1 + field.f]});
				if (!lastGenerator.a.equals(field)) {
					throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
				}
				// multiply the previous generator polynomial by the new factor
				if (!lastGenerator.d() && !factor.d()) {
					int[] left = lastGenerator.b;
					int[] right = factor.b;
					// Coefficient k of the product XOR-accumulates field.a(left[i], right[j]) for
					// every i+j=k; for example, two 2-coefficient inputs give 3 coefficients, and
					// product[1] mixes left[0] with right[1] and left[1] with right[0].
					int[] product = new int[left.length + right.length - 1];
					for (int i = 0; i < left.length; i++) {
						int coefficient = left[i];
						for (int j = 0; j < right.length; j++) {
							int previous = product[i + j];
							product[i + j] = lastGenerator.a.a(coefficient, right[j]) ^ previous;
						}
					}
					lastGenerator = new k9.b_2(lastGenerator.a, product);
				} else {
					lastGenerator = lastGenerator.a.c;
				}
				generators.add(lastGenerator);
			}
		}

		return generators.get(degree);
	}

	public void encode(int[] toEncode, int ecBytes) {
		// Zero ecBytes, or ecBytes at least the array length so no data slots remain, is rejected
		// with IllegalArgumentException before any work.
		if (ecBytes != 0) {
			int dataBytes = toEncode.length - ecBytes;
			if (dataBytes > 0) {
				k9.b_2 generator = buildGenerator(ecBytes);
				int[] infoCoefficients = new int[dataBytes];
				System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
				k9.b_2 info = new k9.b_2((k9.a_2) this.context, infoCoefficients).e(ecBytes, 1);

				// polynomial long division of info by generator; only the remainder is used
				if (!info.a.equals(generator.a)) {
					throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
				}
				if (generator.d()) {
					throw new IllegalArgumentException("Divide by 0");
				}
				k9.b_2 quotient = info.a.c;
				int leadingTerm = generator.b(generator.c());
				k9.a_2 field = info.a;
				if (leadingTerm == 0) {
					throw new ArithmeticException();
				}
				int inverseLeadingTerm = field.a[field.d - field.b[leadingTerm] - 1];
				k9.b_2 remainder;
				k9.b_2 term;
				// Each step scales the generator by the remainder's leading coefficient times the
				// inverse, offset by the degree gap, and folds it in with a(...); this repeats
				// until the remainder's c() drops below the generator's or it reports d().
				for (remainder = info; remainder.c() >= generator.c() && !remainder.d(); remainder = remainder.a(term)) {
					int degreeDifference = remainder.c() - generator.c();
					int scale = info.a.a(remainder.b(remainder.c()), inverseLeadingTerm);
					term = generator.e(degreeDifference, scale);
					k9.a_2 monomialField = info.a;
					if (degreeDifference < 0) {
						throw new IllegalArgumentException();
					}
					k9.b_2 monomial;
					if (scale == 0) {
						monomial = monomialField.c;
					} else {
						int[] monomialCoefficients = new int[degreeDifference + 1];
						monomialCoefficients[0] = scale;
						monomial = new k9.b_2(monomialField, monomialCoefficients);
					}
					quotient = quotient.a(monomial);
				}

				int[] coefficients = remainder.b;
				// The remainder can have fewer than ecBytes coefficients, so the gap is
				// zero-filled to keep it right-aligned. For example, length 10 with ecBytes 4
				// gives dataBytes 6, and a 3-coefficient remainder sets slot 6 to 0 and is copied
				// into slots 7 to 9.
				int numZeroCoefficients = ecBytes - coefficients.length;

				for (int i = 0; i < numZeroCoefficients; ++i) {
					toEncode[dataBytes + i] = 0;
				}

				System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients,
						coefficients.length);
			} else {
				throw new IllegalArgumentException("No data bytes provided");
			}
		} else {
			throw new IllegalArgumentException("No error correction bytes");
		}
	}

	/**
	 * A nested id is resolved by first resolving its outer id recursively and then looking its
	 * name up in that class's x0() scope. A top-level id is looked up in the fragment found for
	 * the parent of its f() value, and any step that finds nothing yields null.
	 */
	public ne.e_2 resolveClass(df.g_2 classId) {
		ne.h_2 classifier;
		ne.e_2 result = null;
		mf.c_2 packageName = classId.f();
		if (packageName != null && classId.r() == 1) {
			return null;
		} else {
			df.g_2 outerClassId = classId.s();
			if (outerClassId == null) {
				if (packageName == null) {
					return null;
				} else {
					ze.g_2 provider = (ze.g_2) this.context;
					mf.c_2 parent = packageName.e();
					yd.j_2.d(parent, "fqName.parent()");
					af.i_2 fragment = od.n_2.Z(e9.d_2.B(provider.d(parent)));
					if (fragment != null) {
						af.j_2 scope = fragment.A.d;
						result = scope.v(classId.b(), classId);
					}
					return result;
				}
			} else {
				ne.e_2 outerClass = this.resolveClass(outerClassId);
				wf.k_2 memberScope;
				if (outerClass == null) {
					memberScope = null;
				} else {
					memberScope = outerClass.x0();
				}

				if (memberScope == null) {
					classifier = null;
				} else {
					classifier = memberScope.f(classId.b(), ve.d_2.FROM_JAVA_LOADER);
				}

				ne.e_2 resolved;
				if (classifier instanceof ne.e_2) {
					resolved = (ne.e_2) classifier;
				} else {
					resolved = result;
				}

				return resolved;
			}
		}
	}

	/**
	 * Needs the PasswordApi constructor; it removes the stored key from the api's entries while
	 * holding the api's monitor, serializing with other blocks synchronized on it, and passes
	 * input through unchanged.
	 */
	@Override
	public Object i(g6.i_2 input) {
		PasswordApi api = (PasswordApi) this.context;
		String key = (String) this.state;
		synchronized (api) {
			api.entries.remove(key);
		}

		return input;
	}

	public ReedSolomonCodec(PasswordApi context, String state) {
		this.context = context;
		this.state = state;
	}

	public ReedSolomonCodec(ze.g_2 context, xe.g_2 state) {
		this.context = context;
		this.state = state;
	}

	public ReedSolomonCodec(CacheSource context) {
		this.state = Collections.synchronizedMap(new HashMap<>());
		this.context = context;
	}

	public ReedSolomonCodec(Object context) {
		this.context = context;
		this.state = Thread.currentThread();
	}
}
