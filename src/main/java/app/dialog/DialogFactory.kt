/*
 * Builds, shows and returns the app's modal dialogs, one method per dialog, with no state shared
 * between calls. Each method inflates a view binding, wraps its root in an AlertDialog, shows it,
 * and then restyles the window with a transparent background and full width, anchored to the
 * bottom or the centre. It then fills in text and wires buttons, and every button that has a
 * listener dismisses the dialog after running the callback. Choices reach callers either through a
 * plain callback or through integer codes: 0 to 2 from the free-sub dialog and 3 to 5 from the
 * price dialog.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.DialogAiProcessingBinding
import app.pdf.miraclescan.databinding.DialogSubscribeMessageBinding
import app.pdf.miraclescan.ui.BaseActivity

/**
 * 对话框工厂类
 * 创建应用中的对话框
 */
object DialogFactory {

    /**
     * 显示重命名对话框
     *
     * @param context 上下文
     * @param initialName 初始名称
     * @param onRename 重命名回调
     * @return 创建的对话框对象
     */
    fun showRenameDialog(
        context: Context,
        initialName: String,
        onRename: (String) -> Unit
    ): AlertDialog {
        val binding = app.pdf.miraclescan.databinding.DialogRenameBinding.inflate(LayoutInflater.from(context))
        
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(true)
            .setView(binding.root)
            .create()
        // The window is adjusted only after show(), so the full-width layout and gravity below act
        // on the dialog's live window.
        alertDialog.show()
        
        binding.content.setText(initialName)
        
        alertDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The transparent window background lets the inflated layout's own background be the
            // only visible shape, and MATCH_PARENT stretches it across the screen width.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // Cancel, like back or an outside touch (the dialog is cancelable), closes without calling
        // onRename, so the caller gets no event for an abandoned rename.
        binding.cancel.setOnClickListener { alertDialog.dismiss() }
        binding.confirm.setOnClickListener { 
            // The text is read when the button is clicked, and passed on as typed with no trimming
            // or empty check. For example, a cleared field yields "".
            onRename(binding.content.text.toString())
            alertDialog.dismiss() 
        }
        
        return alertDialog
    }
    
    /**
     * 显示免费试用版对话框
     *
     * @param activity 活动
     * @param describe 描述文本
     * @param ad 是否显示广告观看按钮
     * @param onConfirm 按钮点击回调
     * @return 创建的对话框对象
     */
    fun showFreeSubDialog(
        activity: BaseActivity,
        describe: Int,
        ad: Boolean,
        onConfirm: (Int) -> Unit
    ): AlertDialog {
        val binding = app.pdf.miraclescan.databinding.DialogFreeSubBinding.inflate(LayoutInflater.from(activity))
        
        // Back and outside touches are disabled, so the user can close this dialog only through
        // one of the three buttons, and each button reports a code.
        val alertDialog = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        alertDialog.show()
        
        alertDialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // describe is a string resource ID, which setText(Int) resolves.
        binding.describe.setText(describe)
        // GONE also removes the ad button from the layout, so when ad is false only codes 1 and 2
        // can be reported.
        binding.watchCl.visibility = if (ad) View.VISIBLE else View.GONE
        
        binding.upgrade.setOnClickListener {
            onConfirm(1) // 点击升级按钮
            alertDialog.dismiss()
        }

        binding.watchCl.setOnClickListener {
            onConfirm(0) // 点击观看广告按钮
            alertDialog.dismiss()
        }
        
        binding.cancel.setOnClickListener {
            onConfirm(2) // 点击取消按钮
            alertDialog.dismiss()
        }
        
        return alertDialog
    }

    /**
     * 显示AI处理中对话框
     *
     * @param context 上下文
     * @return 创建的对话框对象
     */
    fun showAiProcessingDialog(context: Context): AlertDialog {
        val binding = DialogAiProcessingBinding.inflate(LayoutInflater.from(context))

        // Not cancelable and with no buttons wired, this dialog stays up until the caller
        // dismisses the returned object.
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        alertDialog.show()

        alertDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 创建旋转动画
        val rotateAnimation = RotateAnimation(
            0f, 360f, // 从0度旋转到360度
            Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心X为视图中心
            Animation.RELATIVE_TO_SELF, 0.5f  // 旋转中心Y为视图中心
        ).apply {
            repeatCount = Animation.INFINITE // 无限循环
            repeatMode = Animation.RESTART   // 重复模式为重新开始
            // One full turn per 1000 ms with a linear interpolator gives a steady 360 degrees per
            // second, restarting at 0 each cycle.
            duration = 1000                  // 动画持续时间为1000毫秒
            interpolator = LinearInterpolator() // 线性插值器
        }

        // 将动画应用到ImageView上
        binding.dialogIconBg.animation = rotateAnimation

        // Dismissing the dialog clears the rotating view's drawable.
        alertDialog.setOnDismissListener {
            binding.dialogIconBg.setImageDrawable(null)
        }
        
        return alertDialog
    }


    /**
     * 显示购买订阅消息对话框
     * @param context 上下文
     * @param describe 描述文本
     * @param onConfirm 按钮点击回调
     * @return 创建的对话框对象
     */
    fun showPriceDialog(
        context: Context,
        describe: String,
        onConfirm: (Int) -> Unit
    ): AlertDialog {
        val binding = DialogSubscribeMessageBinding.inflate(LayoutInflater.from(context))

        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        alertDialog.show()

        alertDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The resource is used as a format pattern with describe substituted into it, using the
        // default locale.
        val formatDescribe = context.getString(R.string.subscribe_message_describe)
        binding.describe.text = String.format(formatDescribe, describe)

        // Codes 3, 4 and 5 do not overlap the free-sub dialog's 0 to 2, so one handler can tell
        // the two dialogs' buttons apart.
        binding.close.setOnClickListener {
            onConfirm(3) // 点击关闭按钮
            alertDialog.dismiss()
        }

        binding.purchase.setOnClickListener {
            onConfirm(4) // 点击购买按钮
            alertDialog.dismiss()
        }

        binding.other.setOnClickListener {
            onConfirm(5) // 点击其他按钮
            alertDialog.dismiss()
        }
        return alertDialog
    }

    /**
     * 显示删除确认对话框
     *
     * @param context 上下文
     * @param describeId 删除提示消息的字符串资源ID
     * @param onConfirm 点击确认按钮的回调
     * @return 创建的对话框对象
     */
    fun showDeleteDialog(
        context: Context,
        describeId: Int,
        onConfirm: () -> Unit
    ): AlertDialog {
        val binding = app.pdf.miraclescan.databinding.DialogDeleteBinding.inflate(LayoutInflater.from(context))
        
        // Cancelable, so back or an outside touch dismisses the dialog without calling onConfirm.
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(true)
            .setView(binding.root)
            .create()
        alertDialog.show()
        
        // describeId is resolved as a string resource by setText(Int).
        binding.content.setText(describeId)
        
        alertDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        binding.cancel.setOnClickListener { alertDialog.dismiss() }
        binding.confirm.setOnClickListener { 
            // onConfirm runs before dismiss, so it executes while the dialog is still showing.
            onConfirm()
            alertDialog.dismiss() 
        }
        
        return alertDialog
    }
    
    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @return 创建的对话框对象
     */
    fun showLoadingDialog(context: Context): AlertDialog {
        val binding = app.pdf.miraclescan.databinding.DialogLoadingBinding.inflate(LayoutInflater.from(context))
        
        // Not cancelable and without any buttons, this dialog closes only when the caller
        // dismisses the returned dialog.
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        alertDialog.show()
        
        alertDialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // 创建并应用旋转动画到加载图标
        binding.icon.startAnimation(RotateAnimation(
            0f, 360f, // 从0度旋转到360度
            Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心X为视图中心
            Animation.RELATIVE_TO_SELF, 0.5f  // 旋转中心Y为视图中心
        ).apply {
            // startAnimation begins the spin at once, at one turn per second, repeating until the
            // view or dialog goes away.
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            duration = 1000
        })
        
        return alertDialog
    }
}
