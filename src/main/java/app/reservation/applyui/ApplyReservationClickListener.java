/*
 * Handles the clicks on the reservation form. Action 0 submits the form, and any other action pops
 * the navigation back stack. A submit hides the keyboard and reads the fragment's reservation. It
 * then sends either a change request for an existing reservation (when isFromChange is set) or a
 * new application built from the form inputs and the chosen product. Each request is enqueued
 * through Retrofit with the token stored under "jwt", and a callback wrapper routes the result
 * into ChangeReservationResultCallback or ApplyReservationResultCallback, which write to the
 * fragment's view model. A new application also logs an analytics event right after it is
 * enqueued.
 */
package app.reservation.applyui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.ChatEntryEvent;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import app.network.RetrofitProvider;
import app.reservation2.ReservationApplyApi;
import app.reservation2.ReservationApplyCallback;
import app.reservation2.ReservationChangeApi;
import app.reservation2.ReservationChangeCallback;

import com.belvelia.gongbizb2c.repository.dto.RequestApplyReservation;
import com.belvelia.gongbizb2c.repository.dto.RequestChangeReservation;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action index given at construction fixes which branch onClick runs for the listener's whole
 * life, and the fragment is held for that same time.
 */
public final class ApplyReservationClickListener implements View.OnClickListener {

  public final int action;
  public final ApplyReservationFragment fragment;

  public ApplyReservationClickListener(ApplyReservationFragment
      fragment,int action) {
    this.action=action;
    this.fragment=fragment;
  }


  @Override public final void onClick(View view) {
    switch (action){
      case 0: {
        ApplyReservationFragment fragment_ApplyReservationFragment = fragment;
        KeyboardUtils.hideKeyboard(fragment_ApplyReservationFragment);
        DataReservation reservation = fragment_ApplyReservationFragment.reservation;
        // If no reservation is loaded, a submit click only hides the keyboard and sends nothing.
        if (reservation != null) {
          // The change request carries only the reservation's employee, date and time plus the
          // request text. The name and phone inputs and the product are not sent.
          if (fragment_ApplyReservationFragment.isFromChange) {
            ApplyReservationViewModel viewModel = fragment_ApplyReservationFragment.getViewModel();
            String reservationId = reservation.getReservationId();
            long employeeId = reservation.getEmployeeId();
            String date = reservation.getDate();
            String time = reservation.getTime();
            String requestText = fragment_ApplyReservationFragment.getBinding().requestInput.getText();
            RequestChangeReservation request = new RequestChangeReservation(employeeId, date, time,
                requestText);
            // This check fails before any API is created or any call is enqueued if the
            // reservation has no ID, because changeReservation takes that ID as a separate
            // argument.
            Intrinsics.checkNotNullParameter(reservationId, "reservationId");
            ChangeReservationResultCallback resultCallback =
                new ChangeReservationResultCallback(viewModel);
            ReservationChangeApi changeApi = RetrofitProvider.provideRetrofit()
                .create(ReservationChangeApi.class);
            Intrinsics.checkNotNullExpressionValue(changeApi, "provideRetrofit().create\u2026ionChangeAPI::class.java)");
            SharedPreferences preferences = PreferenceStore.preferences;
            // PreferenceStore.preferences must be initialized before any submit. Otherwise
            // Kotlin's UninitializedPropertyAccessException is thrown here and no request leaves
            // the device.
            if (preferences == null) {
              Intrinsics.throwUninitializedPropertyAccessException("preferences");
              throw null;
            }
            String jwt = preferences.getString("jwt", "");
            // A missing token becomes an empty string rather than null, so the call is still made.
            changeApi.changeReservation(jwt != null ? jwt : "", reservationId, "app", request)
                .enqueue(new ReservationChangeCallback(resultCallback));
          } else {
            RequestApplyReservation.Product product = fragment_ApplyReservationFragment.product;
            // A new application needs a selected product. Without one, the click does nothing
            // beyond hiding the keyboard.
            if (product != null) {
              ApplyReservationViewModel viewModel = fragment_ApplyReservationFragment.getViewModel();
              long placeId = reservation.getPlaceId();
              long employeeId = reservation.getEmployeeId();
              String date = reservation.getDate();
              String time = reservation.getTime();
              String name = fragment_ApplyReservationFragment.getBinding().nameInput.getText();
              String phone = fragment_ApplyReservationFragment.getBinding().phoneInput.getText();
              // The API takes a list, but this form always sends exactly one product.
              List productList = CollectionsKt.listOf(product);
              String requestText = fragment_ApplyReservationFragment.getBinding().requestInput.getText();
              RequestApplyReservation request = new RequestApplyReservation(placeId, employeeId,
                  date, time, name, phone, productList, requestText);
              ApplyReservationResultCallback resultCallback =
                  new ApplyReservationResultCallback(viewModel);
              ReservationApplyApi applyApi = RetrofitProvider.provideRetrofit()
                  .create(ReservationApplyApi.class);
              Intrinsics.checkNotNullExpressionValue(applyApi, "provideRetrofit().create\u2026tionApplyAPI::class.java)");
              SharedPreferences preferences = PreferenceStore.preferences;
              if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
              }
              String jwt = preferences.getString("jwt", "");
              applyApi.applyReservation(jwt == null ? "" : jwt, request)
                  .enqueue(new ReservationApplyCallback(resultCallback));
              // The analytics event is logged as soon as the request is enqueued, before the
              // server answers and whatever that answer is.
              AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
              List<String> products = reservation.getProducts();
              // Dashes in the date become slashes, so a-b-c becomes a/b/c. Every space is removed
              // from each product name and the names are joined with commas, so ["Cut ", "Hair
              // color"] gives "Cut,Haircolor". A limit of -1 joins all names, so "..." is never
              // appended, and a null product list gives an empty string.
              ChatEntryEvent event = new ChatEntryEvent(fragment_ApplyReservationFragment.getContext(),
                  String.valueOf(reservation.getPlaceId()),
                  StringsKt.replace(reservation.getDate(), "-", "/", false),
                  products != null
                      ? CollectionsKt.joinToString(products, ",", "", "", -1, "...", WhitespaceRemover.INSTANCE)
                      : "",
                  String.valueOf(reservation.getPrice()));
              tracker.logEvent(event);
            }
          }
        }
        return;
      }
      // popBackStack() removes only the current top destination and returns false, without
      // throwing, if nothing can be popped.
      default: {
        ApplyReservationFragment fragment_ApplyReservationFragment_it = fragment;
        NavController controller = NavHostFragment.findNavController(fragment_ApplyReservationFragment_it);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.popBackStack();
        return;
      }
    }
  }
}
