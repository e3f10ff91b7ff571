package app.di;

import app.dialog.ReservationCancelCallback;
import app.dialog.ReservationModifyCallback;

import app.ui2.MainFragmentEntryPoint;
import app.ui2.SplashNavigator;

import app.chat.FragmentCallback;

import app.chatroom.ChatRoomFragmentEntryPoint;

import app.shopdetail.ShopDetailInjector;

import app.gallery.GalleryInjector;

import app.shopinfo.ShopInfoInjector;

import app.visithistory.VisitHistoryInjector;

import app.visithistory.detail.VisitHistoryDetailInjector;

import ui.visithistory.FragmentInjector;

import app.splash.SplashInjector;

import ticket.TicketFragmentInjector;

import app.ui.main.HomeFragmentInjector;
import app.ui.main.NotificationListFragmentInjector;

import app.ui.visitshop.VisitShopInjector;

import app.login.callbacks.AddInfoEntryPoint;
import app.login.callbacks.IntegrateLoginInjector;
import app.login.callbacks.IntegrateSignUpInjector;
import app.login.callbacks.LoginFragmentInjector;
import app.login.callbacks.LoginPhoneInjector;
import app.login.callbacks.PasswordResetEntryPoint;
import app.login.callbacks.SignUpEntryPoint;

import app.profile.MyFragmentInjector;
import app.profile.MyInfoFragmentListener;
import app.profile.UserDeleteFragmentListener;

import app.content.ContentInjector;

import app.ui.reservation.Injector;

import app.reservation.canceled.CanceledReservationInjector;

import app.search.listener.SearchFragmentCallback;
import app.search.listener.SearchListFragmentCallback;

import app.solvinia.SolviNiaComponent;

import app.reservation.applyui.ApplyReservationBinder;

import app.treatmentlist.ShopTreatmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * 프래그먼트 주입 인터페이스를 모은 컴포넌트 베이스
 */
public abstract class ApplicationComponentBase implements ReservationCancelCallback, ReservationModifyCallback,
        MainFragmentEntryPoint, SplashNavigator, FragmentCallback, ChatRoomFragmentEntryPoint, ShopDetailInjector,
        GalleryInjector, ShopInfoInjector, VisitHistoryInjector, VisitHistoryDetailInjector, FragmentInjector,
        SplashInjector, TicketFragmentInjector, HomeFragmentInjector, NotificationListFragmentInjector,
        VisitShopInjector, app.drarirex.FragmentInjector, AddInfoEntryPoint, IntegrateLoginInjector, IntegrateSignUpInjector,
        LoginFragmentInjector, LoginPhoneInjector, PasswordResetEntryPoint, SignUpEntryPoint, MyFragmentInjector,
        MyInfoFragmentListener, UserDeleteFragmentListener, ContentInjector, Injector, CanceledReservationInjector,
        SearchFragmentCallback, SearchListFragmentCallback, SolviNiaComponent, ApplyReservationBinder,
        ShopTreatmentInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
