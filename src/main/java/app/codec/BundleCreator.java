package app.codec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class BundleCreator implements Parcelable.Creator<RemoteMessage> {
	@Override
	public RemoteMessage createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// only field id 2 carries data (the bundle); everything else is skipped
			if ((char) header != '\u0002') {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				bundle = SafeParcelReader.createBundle(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new RemoteMessage(bundle);
	}

	@Override
	public RemoteMessage[] newArray(int size) {
		return new RemoteMessage[size];
	}
}
