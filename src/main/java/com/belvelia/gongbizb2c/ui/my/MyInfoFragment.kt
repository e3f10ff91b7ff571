/*
 * Edits the user's profile from a DataMyInfo passed in the "data" argument. onCreate reads it and
 * rewrites the birth date's dashes to slashes. onViewCreated, which runs later, fills the views
 * from it, sets the gender selection, adds the name watcher, observes three view-model LiveData
 * and hands each click to a listener class built with the fragment and an index.
 * updateFinishButton compares the current inputs with myInfo and enables the finish menu item only
 * when something differs; while myInfo is null it does nothing. Both result launchers are
 * registered as fields, so registration happens while the fragment is constructed.
 */
package com.belvelia.gongbizb2c.ui.my

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.click.FragmentUtils
import app.profile.HiltMyInfoBaseFragment
import app.profile.MyInfoClickListener
import app.profile.MyInfoObserver
import app.profile.MyInfoResultListener
import app.profile.MyInfoUiLoad
import app.profile.NameTextWatcher
import app.databinding.ReservationBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class MyInfoFragment : HiltMyInfoBaseFragment<ReservationBindingBase>() {

    /** 프로필 정보 viewModel **/
    val viewModel: MyInfoViewModel by viewModels()

    /** 저장소 접근 권한 목록 **/
    @JvmField val readPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Activity 결과 처리 **/
    @JvmField val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MyInfoResultListener(this, DEFAULT_INDEX) as ActivityResultCallback<ActivityResult>
    )

    /** 권한 요청 결과 처리 **/
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            MyInfoResultListener(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )

    /** 내 정보 데이터 **/
    @JvmField var myInfo: DataMyInfo? = null

    @JvmField var userId = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_info
    }

    override fun initView() {
        // API 오류 관찰
        observeData(viewModel.error)
    }

    override fun initObservers() {
        // Glide 초기화
        requestManager = Glide.with(this)
    }

    /**
     * 이미지 로드
     * @param url 이미지 링크
     */
    fun loadImage(url: String) {
        // With no request manager set, this does nothing; otherwise the image is scaled to 100 by
        // 100 pixels and shown in leftIcon.
        requestManager?.load(url)?.let {
            it.apply(RequestOptions().override(100))?.into(binding.leftIcon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment 추가 여부 확인
        if (!isAdded) return

        binding.phoneInput.isEnabled = false

        // 데이터 세팅: 프로필 이미지와 성별 선택 상태
        launch {
            // Fills the id, name and birth (and the image and gender) and then the finish button;
            // it runs first, as its gender click toggles the selection that the lines below set.
            MyInfoUiLoad(this@MyInfoFragment)

            // A null or empty image URL skips the load, leaving leftIcon as it is.
            if (!myInfo?.profileImage.isNullOrEmpty())
                loadImage(myInfo?.profileImage!!)

            // FEMALE selects infoContainer, MALE selects reservationContainer (as the gender
            // buttons and updateFinishButton read them), and any other value, including null,
            // clears both.
            when(myInfo?.gender){
                "FEMALE" -> {
                    binding.infoContainer.isSelected = true
                    binding.reservationContainer.isSelected = false
                }

                "MALE" -> {
                    binding.infoContainer.isSelected = false
                    binding.reservationContainer.isSelected = true
                }

                else -> {
                    binding.infoContainer.isSelected = false
                    binding.reservationContainer.isSelected = false
                }

            }
        }

        // 이름 입력 변경 감지
        binding.nameInput.textInputEditText.addTextChangedListener(
            NameTextWatcher(this)
        )

        binding.noticeGroup.visibility = View.GONE

        // One MyInfoObserver class serves all three LiveData, and each gets its own index from 0
        // to 2.
        viewModel.error3.observe(viewLifecycleOwner, MyInfoObserver(this, 0))

        viewModel.count.observe(viewLifecycleOwner, MyInfoObserver(this, 1))

        viewModel.flag.observe(viewLifecycleOwner, MyInfoObserver(this, 2))

        // Menu clicks go to MyInfoResultListener with index 2; the same class, with indices 0 and
        // 1, handles the gallery and permission results.
        binding.toolbar.setOnMenuItemClickListener(MyInfoResultListener(this, 2))
        // The navigation icon and the eight views below each pass their own index, from 0 to 8, to
        // MyInfoClickListener.
        binding.toolbar.setNavigationOnClickListener(MyInfoClickListener(this, 0))
        binding.rightIcon.setOnClickListener(MyInfoClickListener(this, 1))
        binding.profileCard.setOnClickListener(MyInfoClickListener(this, 2))
        binding.infoContainer.setOnClickListener(MyInfoClickListener(this, 3))
        binding.reservationContainer.setOnClickListener(MyInfoClickListener(this, 4))
        binding.priceText.setOnClickListener(MyInfoClickListener(this, 5))
        binding.applyButton.setOnClickListener(MyInfoClickListener(this, 6))
        binding.cancelButton.setOnClickListener(MyInfoClickListener(this, 7))
        binding.titleText.setOnClickListener(MyInfoClickListener(this, 8))
    }

    /**
     * This runs before onViewCreated, so myInfo is already set when the views are filled, or null
     * if there is no "data" argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 데이터 번들을 객체로 변환
        myInfo = arguments?.getParcelable("data")

        // 생일 포맷 변경
        if (myInfo?.birth != null && !TextUtils.isEmpty(myInfo?.birth)) {
            // A value shaped like YYYY-MM-DD becomes YYYY/MM/DD. updateFinishButton later compares
            // this slashed form with the birth text on screen.
            val birth = myInfo?.birth

            // 생년월일 custom 포맷 변경
            birth?.let { originDate ->
                myInfo?.birth = Pattern.compile("-")
                    .matcher(originDate)
                    .replaceAll("/")
            }
        }
    }

    /** 확인 버튼 업데이트 **/
    fun updateFinishButton() {
        // 기존 데이터가 있을 경우
        myInfo?.let { data ->

            var visibility = false

            // 기존 데이터와 변경 데이터가 다른 경우 visibility true
            val phoneNumber = binding.nameInput.text
            // The name field's text counts as a change only when isValidUsername accepts it and it
            // differs from the stored name.
            if (FragmentUtils.isValidUsername(phoneNumber) && data.name != phoneNumber)
                visibility = true

            // gender check
            if (binding.infoContainer.isSelected
                && data.gender != "FEMALE"
            )
                // Gender counts as changed when the selection no longer matches the stored value.
                // For example, with "MALE" stored, selecting infoContainer sets visibility here.
                // The two checks after the next one catch a selection cleared from a stored
                // "FEMALE" or "MALE".
                visibility = true

            if (binding.reservationContainer.isSelected
                && data.gender != "MALE"
            )
                visibility = true

            if (!binding.infoContainer.isSelected
                && !binding.reservationContainer.isSelected
                && data.gender == "FEMALE"
            )
                visibility = true

            if (!binding.infoContainer.isSelected
                && !binding.reservationContainer.isSelected
                && data.gender == "MALE"
            )
                visibility = true

            val birth = binding.priceText.getText()
            // A null stored birth counts as changed once the birth text is non-blank. Otherwise
            // the stored slashed form must equal the text exactly.
            if ((data.birth == null && !birth.isBlank()))
                visibility = true

            if (data.birth != null && data.birth != birth)
                visibility = true

            // 확인 메뉴 color
            val finishMenu =
                binding.toolbar.getMenu().findItem(R.id.item_userProfileSetting_finish)
            // Blue marks a pending change and gray marks none. The colour spans the whole title,
            // and the item is disabled when nothing changed.
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    if (visibility) {
                        R.color.main_blue
                    } else {
                        R.color.line_gray
                    }
                )
            )
            val spannable = SpannableString(finishMenu.title)
            spannable.setSpan(colorSpan, 0, spannable.length, 0)
            finishMenu.title = spannable
            finishMenu.isEnabled = visibility
        }
    }

    /** 기본 View Index **/
    companion object {
        /**
         * Index given to the listener behind the gallery launcher.
         */
        const val DEFAULT_INDEX = 0
    }
}
