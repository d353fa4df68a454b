/*
 * Wraps one of several actions on the recent-PDF filter activity as a no-argument function chosen
 * by mode. Mode 0 finishes the activity and returns Unit, and modes 1 and 2 read an integer extra
 * from its launch intent, giving 0 when the extra is absent. Any other mode returns the activity's
 * PdfViewModel.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider

import app.pdf.miraclescan.ui.recentfilter.RecentPdfFilterActivity
import app.pdf.recent.PdfViewModel

import com.bumptech.glide.return__2

class ActivityInvoker(val activity : RecentPdfFilterActivity, val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                return activity.intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0)
            }
            2 -> {
                return activity.intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0)
            }
            else -> {
                // 获取modelClass对应ViewModel的完全限定名，用于构造默认key
                val defaultKey = PdfViewModel::class.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // 创建或获取已存在的ViewModel实例并返回
                val provider = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
                // The key follows ViewModelProvider's default-key format, so this returns the same
                // instance as a plain get of PdfViewModel on this activity.
                return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$defaultKey", PdfViewModel::class]
            }
        }
    }
}
