/*
 * Builds the app's dependency graph as nested components: an application-wide root makes
 * activity-retained components, and those make activity, fragment and view-model components
 * through small builders. The root owns a single AppDatabase, created lazily behind a sentinel and
 * shared by every component below it. Activity and fragment components hand out a factory holding
 * 27 view-model class names plus a builder for view-model components. Each view-model component
 * maps those names to providers that build a new view model by numeric id. Every fragment, dialog,
 * activity and application inject method here has an empty body.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belvelia.gongbizb2c.application.GongUserApplication;
import com.belvelia.gongbizb2c.db.AppDatabase;
import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;
import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;
import com.belvelia.gongbizb2c.repository.chat.ChatListDataSourceImpl;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.MainFragment;
import com.belvelia.gongbizb2c.ui.MainFragmentViewModel;
import com.belvelia.gongbizb2c.ui.MainViewModel;
import com.belvelia.gongbizb2c.ui.SplashFragment;
import com.belvelia.gongbizb2c.ui.SplashViewModel;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.ui.chat.ChatListViewModel;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel;
import com.belvelia.gongbizb2c.ui.detail.shopGallery.ShopGalleryViewModel;
import com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel;
import com.belvelia.gongbizb2c.ui.home.HomeFragment;
import com.belvelia.gongbizb2c.ui.home.NotificationListFragment;
import com.belvelia.gongbizb2c.ui.home.NotificationListViewModel;
import com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel;
import com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel;
import com.belvelia.gongbizb2c.ui.login.AddInfoFragment;
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;
import com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment;
import com.belvelia.gongbizb2c.ui.login.LoginFragment;
import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;
import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;
import com.belvelia.gongbizb2c.ui.my.MyFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;
import com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel;
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingFragment;
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel;
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel;
import com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel;
import com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel;
import com.belvelia.gongbizb2c.ui.search.SearchFragment;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaViewModel;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel;

import app.gallery.GalleryFragment;
import app.drarirex.DrariRexFragment;
import app.reservation.canceled.ReservationStateCanceledFragment;
import app.ui.reservation.ShopDetailFragment2;
import app.shopinfo.ShopInformationFragment;
import app.ui.visitshop.VisitShopFragment;
import app.visithistory.VisitHistoryFragment;

import appmodule.DatabaseModule;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;



import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.MemoizedSentinel;



import dagger.hilt.android.internal.modules.ApplicationContextModule;


import javax.inject.Provider;


import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;


import api.DrariRexDataSource;
import api.ShopDataSource;
import api.VisitShopDataSource;
import app.api.EmployeeRepository;
import app.api.ResponseListenerA;
import app.api.ShopDetailDataSource;
import app.api.ShopInformationApi;
import app.api.ShopSearchService;
import app.message2.NotificationDataSourceFactory;
import app.reservation2.ReservationApplyStub;
import app.reservation2.ReservationCancelStub;
import app.reservation2.ReservationChangeStub;
import app.reservation2.ShopDetailService;
import app.search.local.MessageDao;
import app.search.local.RecentSearchDao;
import data.VisitHistoryDetailDataSource;
import app.api.MembershipLoader;
import db.factory.RoomDatabaseFactory;
import device.DeviceRepository;
import popup.PopupRepository;
import remote.VisitHistoryTicketDataSource;
import repository.ShopRepository;

import api.callback.NotificationSettingDataSource;
import api.callback.PasswordRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root of the component tree; every nested component keeps a reference to this instance so that
 * all of them reach the same database through getAppDatabase.
 */
public final class SingletonComponentImpl extends ActivityComponentBase {
  /**
   * Passed to RoomDatabaseFactory.buildDatabase when the database is first built, so it must be
   * non-null by then.
   */
  public final DatabaseModule databaseModule;

  /**
   * Source of the Context for the database and of the Application used by the view-model factory;
   * both are read through ApplicationContextModule_ProvideContextFactory.provideContext.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Handed to each retained-component builder so that every component built later points back to
   * this same root.
   */
  public final SingletonComponentImpl selfComponent = this;

  /**
   * Holds the MemoizedSentinel until the first getAppDatabase call stores the built database;
   * volatile so a thread that reads the database without taking the lock sees a fully published
   * reference.
   */
  public volatile Object databaseInstance;

  /**
   * Both modules are stored as given; nothing is built here, so the database cost is paid on first
   * use rather than at construction.
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam) {
    // The sentinel marks "not built yet" and doubles as the lock object for the first build, so it
    // must exist before any getAppDatabase call.
    this.databaseInstance = new MemoizedSentinel();
    this.databaseModule = databaseModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Returns a new builder on each call; each builder makes a separate retained component, but all
   * of them share this root and its database.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(selfComponent);
  }

  /**
   * The body is empty, so calling this sets nothing on the application object.
   */
  @Override
  public void injectGongUserApplication(GongUserApplication application) {
  }

  // Creates the database once, with double-checked locking on the sentinel.
  public AppDatabase getAppDatabase() {
    // Reads the volatile field once into a local; after the database exists, this read and the
    // instanceof test are the whole cost of a call.
    Object local = databaseInstance;
    // Only the sentinel triggers creation; once the field holds the database, the lock is skipped
    // entirely.
    if (local instanceof MemoizedSentinel) {
      // All threads lock the same object, the sentinel made in the constructor, because the field
      // is replaced only once; a thread that raced in after replacement re-reads inside.
      synchronized (local) {
        // Re-reads under the lock: if another thread finished the build while this one waited, the
        // field now holds the database and no second one is made.
        local = databaseInstance;
        if (local instanceof MemoizedSentinel) {
          // The database needs the Context from the application context module; it is fetched here
          // so no Context is touched until the database is first requested.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // A null context throws NullPointerException before any assignment, so the field keeps
          // the sentinel and a later call tries the build again.
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          // If buildDatabase throws, the exception leaves the field holding the sentinel, so the
          // next call starts the build over rather than seeing a half-made value.
          local = RoomDatabaseFactory.buildDatabase(databaseModule, context);
          // Compares the field's current value with the new database; if code run during the build
          // had already stored a different object, this detects it instead of silently replacing
          // it.
          DoubleCheck.reentrantCheck(databaseInstance, local);
          // Publishing through the volatile field lets later unlocked reads in other threads see
          // the built database.
          databaseInstance = local;
        }
      }
    }
    // Both the fast path and the locked path return whatever ended up in the field, so all callers
    // get one and the same database.
    return (AppDatabase) local;
  }

  /**
   * Carries only the root; build needs no further inputs, so it can be called right away.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build creates a new retained component with its own lifecycle slot, so lifecycles are
      // never shared between builds.
      return new ActivityRetainedComponentImpl(singletonComponent);
    }
  }

  /**
   * Sits between the root and activity components; activity components built from it share its
   * memoized lifecycle object.
   */
  public static final class ActivityRetainedComponentImpl extends ServiceComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl selfComponent = this;

    /**
     * Starts as a sentinel and is replaced by the lifecycle object on the first
     * getActivityRetainedLifecycle call.
     */
    public volatile Object instance;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
      // Set before any caller can reach getActivityRetainedLifecycle, because that method locks on
      // this sentinel.
      this.instance = new MemoizedSentinel();
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself along so every activity component from this builder refers back to this
      // retained component.
      return new ActivityComponentBuilderImpl(singletonComponent, selfComponent);
    }

    /**
     * Same double-checked pattern as getAppDatabase, but scoped to this retained component: each
     * retained component makes its own lifecycle object once.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // One volatile read serves the common case where the lifecycle already exists.
      Object local = instance;
      if (local instanceof MemoizedSentinel) {
        // Locks the sentinel that was created in the constructor; all first-time callers contend
        // on that one object.
        synchronized (local) {
          local = instance;
          // A second check under the lock stops two racing threads from each creating a lifecycle
          // object.
          if (local instanceof MemoizedSentinel) {
            // The lifecycle object needs no inputs, so creation cannot fail on missing state here.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Detects a value stored by some other path during creation before this one is
            // published.
            DoubleCheck.reentrantCheck(instance, local);
            instance = local;
          }
        }
      }
      // Every caller of one retained component receives the same lifecycle object.
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Requires activity to be set before build; the retained component and root are fixed at
     * construction.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      public final SingletonComponentImpl singletonComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      /**
       * Stays null until activity is called; build checks it, so building without it fails rather
       * than making a component with no activity.
       */
      public Activity activity;

      public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity fails here at set time, so a later build never sees a null that was
        // explicitly passed.
        this.activity = Preconditions.checkNotNull(activity);
        // Returns itself so calls can be chained: activity(a).build().
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Throws if activity was never set, naming Activity as the missing requirement.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // The activity is handed to the constructor, which does not keep it; the new component
        // keeps only the root and retained components.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
      }
    }

    /**
     * Made fresh by getHiltInternalFactoryFactory on each call; savedStateHandle must be set
     * before build.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
      public final SingletonComponentImpl singletonComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      /**
       * Null until savedStateHandle is called; build refuses to proceed while it is still null.
       */
      public SavedStateHandle savedStateHandle;

      public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle immediately; returns this to allow chaining.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Throws if savedStateHandle was never called, so each view-model component is built only
        // after a handle was supplied.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // The handle is passed to the constructor, which does not keep it; the provider fields of
        // the new component start out null.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
      }
    }

    /**
     * Each instance holds its own set of 27 provider fields, so provider caching is per view-model
     * component while the database remains shared through the root.
     */
    public static final class ViewModelComponentImpl extends FragmentComponentBase {
      public final SingletonComponentImpl singletonComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl selfComponent = this;

      /**
       * Each of these volatile fields starts null and is filled by getHiltViewModelMap on first
       * use; field, id and map key must stay matched for each view model.
       */
      public volatile Provider<ApplyReservationViewModel> applyReservationViewModelProvider;

      public volatile Provider<ChatListViewModel> chatListViewModelProvider;

      public volatile Provider<ChatRoomViewModel> chatRoomViewModelProvider;

      public volatile Provider<DrariRexViewModel> drariRexViewModelProvider;

      public volatile Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<MyInfoViewModel> myInfoViewModelProvider;

      public volatile Provider<NotificationListViewModel> notificationListViewModelProvider;

      public volatile Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

      public volatile Provider<ReservationModifyViewModel> reservationModifyViewModelProvider;

      public volatile Provider<ReservationStateCanceledViewModel> reservationStateCanceledViewModelProvider;

      public volatile Provider<ReservationStateViewModel> reservationStateViewModelProvider;

      public volatile Provider<SearchListViewModel> searchListViewModelProvider;

      public volatile Provider<ShopDetailViewModel> shopDetailViewModelProvider;

      public volatile Provider<SolviNiaViewModel> solviNiaViewModelProvider;

      public volatile Provider<ShopGalleryViewModel> shopGalleryViewModelProvider;

      public volatile Provider<ShopInformationViewModel> shopInformationViewModelProvider;

      public volatile Provider<ShopTreatmentViewModel> shopTreatmentViewModelProvider;

      public volatile Provider<ShopVisitHistoryViewModel> shopVisitHistoryViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<UserDeleteViewModel> userDeleteViewModelProvider;

      public volatile Provider<UsersViewModel> usersViewModelProvider;

      public volatile Provider<VisitHistoryDetailViewModel> visitHistoryDetailViewModelProvider;

      public volatile Provider<VisitHistoryMembershipViewModel> visitHistoryMembershipViewModelProvider;

      public volatile Provider<VisitHistoryRecentViewModel> visitHistoryRecentViewModelProvider;

      public volatile Provider<VisitHistoryTicketViewModel> visitHistoryTicketViewModelProvider;

      public volatile Provider<VisitShopViewModel> visitShopViewModelProvider;

      /**
       * Only the two outer components are kept; the providers are created lazily by
       * getHiltViewModelMap, not here.
       */
      public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          SavedStateHandle savedStateHandleParam) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      // Providers are created on first request and cached in their fields.
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Presized for the 27 entries put below; keys are fully qualified view-model class names
        // and values are providers.
        MapBuilder builder = MapBuilder.newMapBuilder(27);
        // Each block copies the field to a local, creates a SwitchingProvider only if it is null,
        // stores it back, then puts it in the map; later calls reuse the stored provider.
        Provider<ApplyReservationViewModel> applyReservationViewModelProvider = this.applyReservationViewModelProvider;
        if (applyReservationViewModelProvider == null) {
          // Id 0 selects the ApplyReservationViewModel case in SwitchingProvider.get; every block
          // passes a distinct id from 0 to 26.
          applyReservationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 0);
          // The check and store are not locked, so two threads can each make a provider for one
          // id; both hold the same component and id and build the same kind of view model.
          this.applyReservationViewModelProvider = applyReservationViewModelProvider;
        }
        // This key string also appears in the list built in getHiltInternalFactoryFactory; both
        // places hold the same 27 names, and adding a view model means adding it in both plus a
        // field, an id and a switch case.
        builder.put("com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel", applyReservationViewModelProvider);
        Provider<ChatListViewModel> chatListViewModelProvider = this.chatListViewModelProvider;
        if (chatListViewModelProvider == null) {
          chatListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 1);
          this.chatListViewModelProvider = chatListViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.chat.ChatListViewModel", chatListViewModelProvider);
        Provider<ChatRoomViewModel> chatRoomViewModelProvider = this.chatRoomViewModelProvider;
        if (chatRoomViewModelProvider == null) {
          chatRoomViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 2);
          this.chatRoomViewModelProvider = chatRoomViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel", chatRoomViewModelProvider);
        Provider<DrariRexViewModel> drariRexViewModelProvider = this.drariRexViewModelProvider;
        if (drariRexViewModelProvider == null) {
          drariRexViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 3);
          this.drariRexViewModelProvider = drariRexViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel", drariRexViewModelProvider);
        Provider<MainFragmentViewModel> mainFragmentViewModelProvider = this.mainFragmentViewModelProvider;
        if (mainFragmentViewModelProvider == null) {
          mainFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 4);
          this.mainFragmentViewModelProvider = mainFragmentViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.MainFragmentViewModel", mainFragmentViewModelProvider);
        Provider<MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
        if (mainViewModelProvider == null) {
          mainViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 5);
          this.mainViewModelProvider = mainViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.MainViewModel", mainViewModelProvider);
        Provider<MyInfoViewModel> myInfoViewModelProvider = this.myInfoViewModelProvider;
        if (myInfoViewModelProvider == null) {
          myInfoViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 6);
          this.myInfoViewModelProvider = myInfoViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.my.MyInfoViewModel", myInfoViewModelProvider);
        Provider<NotificationListViewModel> notificationListViewModelProvider = this.notificationListViewModelProvider;
        if (notificationListViewModelProvider == null) {
          notificationListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 7);
          this.notificationListViewModelProvider = notificationListViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.home.NotificationListViewModel", notificationListViewModelProvider);
        Provider<NotificationSettingViewModel> notificationSettingViewModelProvider = this.notificationSettingViewModelProvider;
        if (notificationSettingViewModelProvider == null) {
          notificationSettingViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 8);
          this.notificationSettingViewModelProvider = notificationSettingViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel", notificationSettingViewModelProvider);
        Provider<ReservationModifyViewModel> reservationModifyViewModelProvider = this.reservationModifyViewModelProvider;
        if (reservationModifyViewModelProvider == null) {
          reservationModifyViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 9);
          this.reservationModifyViewModelProvider = reservationModifyViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel", reservationModifyViewModelProvider);
        Provider<ReservationStateCanceledViewModel> reservationStateCanceledViewModelProvider = this.reservationStateCanceledViewModelProvider;
        if (reservationStateCanceledViewModelProvider == null) {
          reservationStateCanceledViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 10);
          this.reservationStateCanceledViewModelProvider = reservationStateCanceledViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel", reservationStateCanceledViewModelProvider);
        Provider<ReservationStateViewModel> reservationStateViewModelProvider = this.reservationStateViewModelProvider;
        if (reservationStateViewModelProvider == null) {
          reservationStateViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 11);
          this.reservationStateViewModelProvider = reservationStateViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel", reservationStateViewModelProvider);
        Provider<SearchListViewModel> searchListViewModelProvider = this.searchListViewModelProvider;
        if (searchListViewModelProvider == null) {
          searchListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 12);
          this.searchListViewModelProvider = searchListViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.search.SearchListViewModel", searchListViewModelProvider);
        // Example: the ShopDetailViewModel key gets a provider with id 13; calling get on it runs
        // case 13, which fetches the cache DAO from the shared database and wraps it in a
        // ShopRepository.
        Provider<ShopDetailViewModel> shopDetailViewModelProvider = this.shopDetailViewModelProvider;
        if (shopDetailViewModelProvider == null) {
          shopDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 13);
          this.shopDetailViewModelProvider = shopDetailViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel", shopDetailViewModelProvider);
        Provider<SolviNiaViewModel> solviNiaViewModelProvider = this.solviNiaViewModelProvider;
        if (solviNiaViewModelProvider == null) {
          solviNiaViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 14);
          this.solviNiaViewModelProvider = solviNiaViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.solviNia.SolviNiaViewModel", solviNiaViewModelProvider);
        Provider<ShopGalleryViewModel> shopGalleryViewModelProvider = this.shopGalleryViewModelProvider;
        if (shopGalleryViewModelProvider == null) {
          shopGalleryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 15);
          this.shopGalleryViewModelProvider = shopGalleryViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.shopGallery.ShopGalleryViewModel", shopGalleryViewModelProvider);
        Provider<ShopInformationViewModel> shopInformationViewModelProvider = this.shopInformationViewModelProvider;
        if (shopInformationViewModelProvider == null) {
          shopInformationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 16);
          this.shopInformationViewModelProvider = shopInformationViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel", shopInformationViewModelProvider);
        Provider<ShopTreatmentViewModel> shopTreatmentViewModelProvider = this.shopTreatmentViewModelProvider;
        if (shopTreatmentViewModelProvider == null) {
          shopTreatmentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 17);
          this.shopTreatmentViewModelProvider = shopTreatmentViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel", shopTreatmentViewModelProvider);
        Provider<ShopVisitHistoryViewModel> shopVisitHistoryViewModelProvider = this.shopVisitHistoryViewModelProvider;
        if (shopVisitHistoryViewModelProvider == null) {
          shopVisitHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 18);
          this.shopVisitHistoryViewModelProvider = shopVisitHistoryViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel", shopVisitHistoryViewModelProvider);
        Provider<SplashViewModel> splashViewModelProvider = this.splashViewModelProvider;
        if (splashViewModelProvider == null) {
          splashViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 19);
          this.splashViewModelProvider = splashViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.SplashViewModel", splashViewModelProvider);
        Provider<UserDeleteViewModel> userDeleteViewModelProvider = this.userDeleteViewModelProvider;
        if (userDeleteViewModelProvider == null) {
          userDeleteViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 20);
          this.userDeleteViewModelProvider = userDeleteViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel", userDeleteViewModelProvider);
        Provider<UsersViewModel> usersViewModelProvider = this.usersViewModelProvider;
        if (usersViewModelProvider == null) {
          usersViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 21);
          this.usersViewModelProvider = usersViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.login.UsersViewModel", usersViewModelProvider);
        Provider<VisitHistoryDetailViewModel> visitHistoryDetailViewModelProvider = this.visitHistoryDetailViewModelProvider;
        if (visitHistoryDetailViewModelProvider == null) {
          visitHistoryDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 22);
          this.visitHistoryDetailViewModelProvider = visitHistoryDetailViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailViewModel", visitHistoryDetailViewModelProvider);
        Provider<VisitHistoryMembershipViewModel> visitHistoryMembershipViewModelProvider = this.visitHistoryMembershipViewModelProvider;
        if (visitHistoryMembershipViewModelProvider == null) {
          visitHistoryMembershipViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 23);
          this.visitHistoryMembershipViewModelProvider = visitHistoryMembershipViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipViewModel", visitHistoryMembershipViewModelProvider);
        Provider<VisitHistoryRecentViewModel> visitHistoryRecentViewModelProvider = this.visitHistoryRecentViewModelProvider;
        if (visitHistoryRecentViewModelProvider == null) {
          visitHistoryRecentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 24);
          this.visitHistoryRecentViewModelProvider = visitHistoryRecentViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentViewModel", visitHistoryRecentViewModelProvider);
        Provider<VisitHistoryTicketViewModel> visitHistoryTicketViewModelProvider = this.visitHistoryTicketViewModelProvider;
        if (visitHistoryTicketViewModelProvider == null) {
          visitHistoryTicketViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 25);
          this.visitHistoryTicketViewModelProvider = visitHistoryTicketViewModelProvider;
        }
        builder.put("com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel", visitHistoryTicketViewModelProvider);
        Provider<VisitShopViewModel> visitShopViewModelProvider = this.visitShopViewModelProvider;
        if (visitShopViewModelProvider == null) {
          visitShopViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, selfComponent, 26);
          this.visitShopViewModelProvider = visitShopViewModelProvider;
        }
        // Id 26 is the last one used, so the ids handed out here cover exactly 0 through 26 and
        // never reach the default branch of the switch.
        builder.put("com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel", visitShopViewModelProvider);
        // After 27 puts the builder is never empty, so build() returns the unmodifiable map.
        // Callers cannot add or remove entries.
        return builder.build();
      }

      /**
       * One class serves all 27 view models by switching on id, instead of a separate provider
       * class per view model; it keeps only the view-model component and the id.
       */
      @SuppressWarnings("unchecked")
      public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl viewModelComponentImpl;

        /**
         * Selects the switch case in get; it is fixed at construction, so one provider always
         * builds the same view-model type.
         */
        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelComponentImpl viewModelComponentImpl, int id) {
          this.viewModelComponentImpl = viewModelComponentImpl;
          this.id = id;
        }

        /**
         * Builds a new view model on every call; no instance is cached here, so two get calls on
         * one provider return two different objects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case casts to T; the cast goes unchecked, so the id must match the provider's
          // declared type or the error shows up later at the caller.
          switch (id) {
            case 0: // com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel
            // Both dependencies are created new for this view model and not shared with other
            // cases.
            return (T) new ApplyReservationViewModel(new ReservationApplyStub(), new ReservationChangeStub());

            case 1: // com.belvelia.gongbizb2c.ui.chat.ChatListViewModel
            return (T) new ChatListViewModel(new ChatListDataSourceImpl());

            case 2: { // com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel
              ChatListDataSourceImpl chatListDataSource = new ChatListDataSourceImpl();
              // Reaching the DAO goes through the root's getAppDatabase, so the first view model
              // that needs a DAO may trigger the database build.
              MessageDao chatRoomDao = viewModelComponentImpl.singletonComponent.getAppDatabase().getReservationDao();
              // A null DAO throws NullPointerException here, before any view model is constructed.
              Objects.requireNonNull(chatRoomDao, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new ChatRoomViewModel(chatListDataSource, chatRoomDao);
            }

            case 3: { // com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel
              // The DAO is held as Object and passed on unchanged to the ShopRepository
              // constructor.
              Object drariRexDao = viewModelComponentImpl.singletonComponent.getAppDatabase().getMessageDao();
              Objects.requireNonNull(drariRexDao, "Cannot return null from a non-@Nullable @Provides method");
              // Cases 3, 13 and 26 each build a separate ShopRepository around a different DAO.
              // The DAOs all come from the same database.
              ShopRepository localDataSource = new ShopRepository(drariRexDao);
              // The remote data source is made new on each call while the DAO comes from the
              // shared database.
              return (T) new DrariRexViewModel(localDataSource, new api.DrariRexRemoteDataSource());
            }

            case 4: // com.belvelia.gongbizb2c.ui.MainFragmentViewModel
            return (T) new MainFragmentViewModel(new PopupRepository());

            case 5: // com.belvelia.gongbizb2c.ui.MainViewModel
            // MainViewModel, MyInfoViewModel and UsersViewModel are each given their own new
            // PasswordRepository, never one shared instance.
            return (T) new MainViewModel(new PasswordRepository());

            case 6: // com.belvelia.gongbizb2c.ui.my.MyInfoViewModel
            return (T) new MyInfoViewModel(new PasswordRepository());

            case 7: // com.belvelia.gongbizb2c.ui.home.NotificationListViewModel
            // Case 7 passes 0 to this factory; other factory cases pass different numbers, and
            // each stays with its own case.
            return (T) new NotificationListViewModel(new NotificationDataSourceFactory(0));

            case 8: // com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel
            // Gets a new callback object on each call; no state is shared with other view models.
            return (T) new NotificationSettingViewModel(new api.callback.PlaceholderCallback());

            case 9: // com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel
            // Cases 9, 10 and 11 each construct their own ShopDetailService rather than sharing
            // one.
            return (T) new ReservationModifyViewModel(new ShopDetailService(), new ReservationCancelStub());

            // Cases 10 and 11 differ only in the number given to ReservationSourceFactory, 2 here
            // and 1 in case 11, and in the view-model class built.
            case 10: // com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel
            // Cases 7, 10 and 11 pass 0, 2 and 1 to NotificationDataSourceFactory. Each value is tied to
            // its own view model, so the values must not be swapped between cases.
            return (T) new ReservationStateCanceledViewModel(new app.reservation2.ReservationSourceFactory(2), new ShopDetailService());

            case 11: // com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel
            return (T) new ReservationStateViewModel(new app.reservation2.ReservationSourceFactory(1), new ShopDetailService());

            case 12: { // com.belvelia.gongbizb2c.ui.search.SearchListViewModel
              ShopSearchService shopSearchDataSource = new ShopSearchService();
              // Example: the SearchListViewModel key gets id 12; get then pairs a new
              // ShopSearchService with the DAO returned by getShopDao from the shared database.
              RecentSearchDao searchDao = viewModelComponentImpl.singletonComponent.getAppDatabase().getShopDao();
              Objects.requireNonNull(searchDao, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new SearchListViewModel(shopSearchDataSource, searchDao);
            }

            case 13: { // com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel
              // The cache DAO and the DAOs of cases 2, 3, 12 and 26 all come from one AppDatabase,
              // so changing how the root builds the database affects every one of these view
              // models.
              Object shopDetailDao = viewModelComponentImpl.singletonComponent.getAppDatabase().getCacheDao();
              Objects.requireNonNull(shopDetailDao, "Cannot return null from a non-@Nullable @Provides method");
              ShopRepository localDataSource = new ShopRepository(shopDetailDao);
              return (T) new ShopDetailViewModel(localDataSource, new ShopDetailDataSource());
            }

            case 14: // com.belvelia.gongbizb2c.ui.solviNia.SolviNiaViewModel
            // A new EmployeeRepository is made on each get call, so it holds no state shared with
            // other view models.
            return (T) new SolviNiaViewModel(new EmployeeRepository());

            case 15: // com.belvelia.gongbizb2c.ui.detail.shopGallery.ShopGalleryViewModel
            // Takes no constructor arguments, so this case never touches the database or any data
            // source.
            return (T) new ShopGalleryViewModel();

            case 16: // com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel
            return (T) new ShopInformationViewModel(new ShopInformationApi());

            case 17: // com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel
            return (T) new ShopTreatmentViewModel(new ShopDataSource());

            case 18: // com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel
            return (T) new ShopVisitHistoryViewModel(new app.api.ApiSourceStubC());

            case 19: // com.belvelia.gongbizb2c.ui.SplashViewModel
            return (T) new SplashViewModel(new DeviceRepository());

            case 20: // com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel
            return (T) new UserDeleteViewModel(new PasswordRepository());

            case 21: // com.belvelia.gongbizb2c.ui.login.UsersViewModel
            return (T) new UsersViewModel(new PasswordRepository());

            case 22: // com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailViewModel
            return (T) new VisitHistoryDetailViewModel(new VisitHistoryDetailDataSource());

            case 23: // com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipViewModel
            // A new loader instance is passed on each call; no instance is reused between view
            // models.
            return (T) new VisitHistoryMembershipViewModel(new app.api.NoOpMembershipLoader());

            case 24: // com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentViewModel
            // Like case 15, this view model is built with no arguments.
            return (T) new VisitHistoryRecentViewModel();

            case 25: // com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel
            return (T) new VisitHistoryTicketViewModel(new VisitHistoryTicketDataSource());

            case 26: { // com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel
              // Fetches the notice DAO through the same root database used by the other DAO cases.
              Object visitShopDao = viewModelComponentImpl.singletonComponent.getAppDatabase().getNoticeDao();
              Objects.requireNonNull(visitShopDao, "Cannot return null from a non-@Nullable @Provides method");
              ShopRepository localDataSource = new ShopRepository(visitShopDao);
              return (T) new VisitShopViewModel(localDataSource, new api.VisitShopRemoteDataSource());
            }

            // Any id outside 0 to 26 lands here; for example id 27 throws AssertionError carrying
            // 27.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Built per activity from a retained component; it supplies the view-model factory and builds
     * fragment components that delegate back to it.
     */
    public static final class ActivityComponentImpl extends AppComponentBase {
      public final SingletonComponentImpl singletonComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ActivityComponentImpl selfComponent = this;

      public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * Builds a new factory on every call, each with its own name set and its own view-model
       * component builder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The cast requires the application context to be an Application instance; a different
        // Context type throws ClassCastException here.
        Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule).getApplicationContext();
        // Checks the value obtained after getApplicationContext, so a null application context
        // fails here before the factory is made.
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        // Keys of the view models this component can create.
        ArrayList<String> list = new ArrayList<>(27);
        list.add("com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel");
        list.add("com.belvelia.gongbizb2c.ui.chat.ChatListViewModel");
        list.add("com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel");
        list.add("com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel");
        list.add("com.belvelia.gongbizb2c.ui.MainFragmentViewModel");
        list.add("com.belvelia.gongbizb2c.ui.MainViewModel");
        list.add("com.belvelia.gongbizb2c.ui.my.MyInfoViewModel");
        list.add("com.belvelia.gongbizb2c.ui.home.NotificationListViewModel");
        list.add("com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel");
        list.add("com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel");
        list.add("com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel");
        list.add("com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel");
        list.add("com.belvelia.gongbizb2c.ui.search.SearchListViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel");
        list.add("com.belvelia.gongbizb2c.ui.solviNia.SolviNiaViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.shopGallery.ShopGalleryViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel");
        list.add("com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel");
        list.add("com.belvelia.gongbizb2c.ui.SplashViewModel");
        list.add("com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel");
        list.add("com.belvelia.gongbizb2c.ui.login.UsersViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentViewModel");
        list.add("com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel");
        list.add("com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel");
        // With the 27 names added above, the size checks pick neither the empty nor the singleton
        // branch, so the result is an unmodifiable HashSet; a name listed twice would count once.
        Set<String> set = list.isEmpty() ? Collections.emptySet()
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        // The builder carries the root and retained components; each view-model component it later
        // builds gets fresh, empty provider fields.
        ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        // The factory receives the Application, the allowed names and the builder; the builder is
        // what reaches ViewModelComponentImpl and its provider map.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, viewModelComponentBuilder);
      }

      /**
       * The body is empty, so the activity gets no fields set by this call.
       */
      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      /**
       * Each call returns a new builder tied to this activity component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, selfComponent);
      }

      /**
       * Requires fragment to be set before build; the three parent components are fixed at
       * construction.
       */
      public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public final SingletonComponentImpl singletonComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        /**
         * Null until fragment is called; build throws while it is still unset.
         */
        public Fragment fragment;

        public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
          this.singletonComponent = singletonComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
          // A null fragment fails immediately; returning this allows fragment(f).build().
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          // Throws if fragment was never set, naming Fragment as the missing requirement.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentEntryPointImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
      }

      /**
       * Keeps only the activity component; the fragment and other parents passed to the
       * constructor are not stored.
       */
      public static final class FragmentEntryPointImpl extends ApplicationComponentBase {
        public final ActivityComponentImpl activityComponentImpl;

        public FragmentEntryPointImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponentImpl, Fragment fragment) {
          this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * Delegates to the owning activity component, so fragments use the same 27 names, though
         * each call still builds a new factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        /**
         * This and the inject, bind and dialog methods below all have empty bodies; calling any of
         * them sets nothing on the fragment or dialog passed in.
         */
        @Override
        public void bindFragment(ApplyReservationFragment fragment) {
        }

        /**
         * Takes a dialog instead of a fragment, yet like the fragment methods it does nothing with
         * its argument.
         */
        @Override
        public void onReservationCancel(ReservationCancelDialog dialog) {
        }

        @Override
        public void onReservationModify(ReservationModifyDialog dialog) {
        }

        @Override
        public void injectTicketFragment(VisitHistoryTicketFragment fragment) {
        }

        @Override
        public void injectReservationStateCanceledFragment(
            ReservationStateCanceledFragment fragment) {
        }

        @Override
        public void inject(ShopDetailFragment2 fragment) {
        }

        @Override
        public void inject2(AddInfoFragment fragment) {
        }

        @Override
        public void inject(IntegrateLoginFragment fragment) {
        }

        @Override
        public void inject(IntegrateSignUpFragment fragment) {
        }

        @Override
        public void inject(LoginFragment fragment) {
        }

        @Override
        public void inject(LoginPhoneFragment fragment) {
        }

        @Override
        public void inject(PasswordResetFragment fragment) {
        }

        @Override
        public void inject(SignUpFragment fragment) {
        }

        @Override
        public void inject(HomeFragment fragment) {
        }

        @Override
        public void injectDrariRexFragment(DrariRexFragment fragment) {
        }

        @Override
        public void injectVisitShopFragment(VisitShopFragment fragment) {
        }

        @Override
        public void inject(NotificationListFragment fragment) {
        }

        @Override
        public void inject(SearchFragment fragment) {
        }

        @Override
        public void inject(SearchListFragment fragment) {
        }

        @Override
        public void onFragment(MyInfoFragment fragment) {
        }

        @Override
        public void injectNotificationSettingFragment(NotificationSettingFragment fragment) {
        }

        @Override
        public void inject(MyFragment fragment) {
        }

        @Override
        public void onFragment(UserDeleteFragment fragment) {
        }

        @Override
        public void navigateToSplash(SplashFragment fragment) {
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
        }

        @Override
        public void inject(ShopDetailFragment fragment) {
        }

        @Override
        public void injectGalleryFragment(GalleryFragment fragment) {
        }

        @Override
        public void injectShopInformationFragment(ShopInformationFragment fragment) {
        }

        @Override
        public void inject(SolviNiaFragment fragment) {
        }

        @Override
        public void inject(ShopTreatmentListFragment fragment) {
        }

        @Override
        public void injectVisitHistoryFragment(VisitHistoryFragment fragment) {
        }

        @Override
        public void injectFragment(VisitHistoryDetailFragment fragment) {
        }

        @Override
        public void injectVisitHistoryRecentFragment(VisitHistoryRecentFragment fragment) {
        }

        @Override
        public void injectFragment(VisitHistoryMembershipFragment fragment) {
        }

        @Override
        public void bindFragment(ChatFragment fragment) {
        }

        /**
         * The last of the empty inject methods; any fields a fragment expects must be set
         * elsewhere, since none of these methods sets them.
         */
        @Override
        public void injectFragment(ChatRoomFragment fragment) {
        }
      }
    }
  }
}
