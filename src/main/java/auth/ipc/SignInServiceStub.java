package auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import client.SignInCoordinator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionStatus;

import signin.AuthResult;
import signin.ConsentResponse;
import signin.SignInCallbacks;
import signin.SignInResponse;

import tasks.SignInResponseTask;

/**
 * 로그인 콜백 스텁 클래스
 */
public class SignInServiceStub extends Binder implements IInterface {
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
            // When Binder does not handle the code, control falls through to the switch and
            // reaches default.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // The token must be checked before any read, so reads start past the interface header.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The runtime subclass must implement SignInCallbacks or this cast throws.
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3: {
                // Fields are read in the order the caller wrote them; reordering the reads
                // corrupts every later value.
                ConnectionStatus connectionStatus = ParcelReader.read(data, ConnectionStatus.CREATOR);
                AuthResult authResult = ParcelReader.read(data, AuthResult.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResponse response = ParcelReader.read(data, SignInResponse.CREATOR);
                // Code 8 assumes the callbacks are a SignInCoordinator and posts the work to its
                // handler instead of running it on the binder thread.
                SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                coordinator.handler.post(new SignInResponseTask(coordinator, response));
                break;
            }
            case 9: {
                ConsentResponse consentResponse = ParcelReader.read(data, ConsentResponse.CREATOR);
                break;
            }
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        reply.writeNoException();
        return handled;
    }
}
