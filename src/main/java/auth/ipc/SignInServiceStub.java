/*
 * Binder stub that receives sign-in callbacks over IPC and, for each transaction code, reads that
 * call's arguments from the parcel and acknowledges it. onTransact casts this to zae, and code 8
 * also casts it to zact, so a subclass must implement both.
 */
package auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zae;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

/**
 * 로그인 콜백 스텁 클래스
 */
public class SignInServiceStub extends Binder implements IInterface {
    /**
     * attachInterface lets queryLocalInterface return this object for a matching descriptor, so
     * same-process callers skip marshalling.
     */
    public SignInServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // 호출 범위를 넘는 코드는 상위 클래스에서 먼저 처리
        if (code > 16777215) {
            // Codes above the user call range of 16777215 go to Binder first; codes it does not
            // handle fall through to the switch and reach default.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must carry this stub's interface token, or enforceInterface throws.
            data.enforceInterface(getInterfaceDescriptor());
        }
        zae callbacks = (zae) this;
        switch (code) {
            case 3: {
                // Arguments are read in the order the sender wrote them; reordering these reads
                // would misparse the parcel.
                ConnectionResult connectionStatus = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                zaa authResult = (zaa) zac.zaa(data, zaa.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                zak response = (zak) zac.zaa(data, zak.CREATOR);
                zact coordinator = (zact) callbacks;
                coordinator.zab(response);
                break;
            }
            case 9: {
                zag consentResponse = (zag) zac.zaa(data, zag.CREATOR);
                break;
            }
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // Every handled code replies with an empty exception header.
        reply.writeNoException();
        return handled;
    }
}
