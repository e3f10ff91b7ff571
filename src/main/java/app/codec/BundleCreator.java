package app.codec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import d5.c_2;

public class BundleCreator implements Parcelable.Creator<BundleHolder> {
	@Override
	public BundleHolder createFromParcel(Parcel parcel) {
		int end = c_2.q(parcel);
		Bundle bundle = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// only field id 2 carries data (the bundle); everything else is skipped
			if ((char) header != '\u0002') {
				c_2.p(parcel, header);
			} else {
				bundle = c_2.a(parcel, header);
			}
		}
		c_2.h(parcel, end);
		return new BundleHolder(bundle);
	}

	@Override
	public BundleHolder[] newArray(int size) {
		return new BundleHolder[size];
	}
}
