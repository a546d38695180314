/*
 * Shows a bottom-sheet dialog that shares a ShareInfo to one of four SHARE_MEDIA platforms. show
 * packs the ShareInfo into the fragment arguments, and onViewCreated reads it back. onViewCreated
 * also asks the view model for a share domain and merges each non-null result into shareInfo.
 * Every share action first checks viewModel.requestDomainFinish. It then sets the platform, hands
 * shareInfo to ShareHelper.shareWithStoragePermission and dismisses the sheet, and reportShare
 * runs only from the success callback.
 */
package app.share.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.fragment.BindingViewModelBottomSheetFragment
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import com.jalderio.sports.data.model.ShareUrlInfo
import com.jalderio.sports.ui.share.ShareInfo
import app.databinding.FragmentShareBottomBinding
import app.download.ShareHelper
import app.download.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareBottomFragment : BindingViewModelBottomSheetFragment<FragmentShareBottomBinding, ConfigViewModel>() {

    /**
     * Null until onViewCreated reads it from the arguments, and stays null if no argument was
     * stored; the safe calls in the share actions then skip setting the platform.
     */
    var shareInfo: ShareInfo? = null

    companion object {
        private val TAG = ShareBottomFragment::class.java.simpleName
        val tagName get() = TAG
        private var argShareInfo = "shareInfo"
        /**
         * The same key is used by show to write the parcel and by onViewCreated to read it, so
         * both sides stay in step.
         */
        val argShareInfoKey get() = argShareInfo

        @JvmStatic
        fun show(context: FragmentActivity, shareInfo: ShareInfo) {
            val shareDialog = ShareBottomFragment()
            val bundle = Bundle()
            bundle.putParcelable(argShareInfoKey , shareInfo)
            shareDialog.arguments = bundle
            // Uses tagName as the fragment tag in the activity's supportFragmentManager.
            shareDialog.show(context.supportFragmentManager, tagName)
        }
    }

    override fun provideViewModelClass(): Class<ConfigViewModel> = ConfigViewModel::class.java

    /**
     * The four share methods repeat one pattern (gate, set platform, share, dismiss); dismiss is
     * called straight after handing off to ShareHelper, without waiting for the callback.
     */
    override fun createPresenter(): BasePresenter = object : ShareActionListener {
        override fun onDismiss() {
            dismiss()
        }

        override fun shareWeixin() {
            // Until the share domain request has finished, a tap only shows a toast and the sheet
            // stays open, so shareInfo is not shared before its URL info can be merged in.
            if (!viewModel.requestDomainFinish) {
                ToastUtils.showToastRes(R.string.toast_getting_share_domain)
            } else {
                shareInfo?.platform = SHARE_MEDIA.WEIXIN
                ShareHelper.shareWithStoragePermission(activity, shareInfo, object : ShareHelper.ShareCallback {
                    override fun onSuccess() {
                        // Reports the kind as a string plus normalizeType() from the same
                        // shareInfo whose platform was just set.
                        viewModel.reportShare(shareInfo?.kind!!.toString(), shareInfo?.normalizeType()!!)
                    }
                })
                dismiss()
            }
        }

        override fun shareWeixinCircle() {
            if (!viewModel.requestDomainFinish) {
                ToastUtils.showToastRes(R.string.toast_getting_share_domain)
            } else {
                shareInfo?.platform = SHARE_MEDIA.WEIXIN_CIRCLE
                ShareHelper.shareWithStoragePermission(activity, shareInfo, object : ShareHelper.ShareCallback {
                    override fun onSuccess() {
                        viewModel.reportShare(shareInfo?.kind!!.toString(), shareInfo?.normalizeType()!!)
                    }
                })
                dismiss()
            }
        }

        override fun shareQq() {
            if (!viewModel.requestDomainFinish) {
                ToastUtils.showToastRes(R.string.toast_getting_share_domain)
            } else {
                shareInfo?.platform = SHARE_MEDIA.QQ
                ShareHelper.shareWithStoragePermission(activity, shareInfo, object : ShareHelper.ShareCallback {
                    override fun onSuccess() {
                        viewModel.reportShare(shareInfo?.kind!!.toString(), shareInfo?.normalizeType()!!)
                    }
                })
                dismiss()
            }
        }

        override fun shareSina() {
            if (!viewModel.requestDomainFinish) {
                ToastUtils.showToastRes(R.string.toast_getting_share_domain)
            } else {
                shareInfo?.platform = SHARE_MEDIA.SINA
                ShareHelper.shareWithStoragePermission(activity, shareInfo, object : ShareHelper.ShareCallback {
                    override fun onSuccess() {
                        viewModel.reportShare(shareInfo?.kind!!.toString(), shareInfo?.normalizeType()!!)
                    }
                })
                dismiss()
            }
        }

    }

    override fun createViewModel(): ConfigViewModel = ConfigViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_share_bottom

    override fun isWindowDim(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the parcel that show stored under argShareInfoKey.
        shareInfo = arguments?.getParcelable(argShareInfo)
        // Configure the bottom sheet behaviour once the dialog has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
                val view = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from(view)
                bottomSheetBehavior.setState(3)
                bottomSheetBehavior.setPeekHeight(0)
            }
        })
        // The request is started before observing; the observer is bound to this fragment's
        // lifecycle.
        viewModel.requestShareDomain()
        viewModel.shareDomain.observe(this, Observer<ShareUrlInfo?> { shareUrlInfo: ShareUrlInfo? ->
            if (shareUrlInfo != null) {
                shareInfo?.setUrlInfo(shareUrlInfo)
            }
        })
    }
}
